/*
 * Holds a public, reassignable base URL for the server API.
 */
package com.talsalix.endpoint;

public class AppConfig {

     public static String BASE_URL = "https://cloud.example/erp/";

}
