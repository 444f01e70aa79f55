/*
 * Holds six client configuration values as private Strings, with a getter and setter for each.
 * Nothing is set at construction, so every getter returns null until its setter runs.
 */
package com.talsalix.model;

public class ServerPojo {

    /**
     * Field names join capitalised words with underscores, and the accessors repeat them unchanged
     * after get and set, for example getClient_Server_URL.
     */
    private String Client_Server_URL;
    private String Client_Logo_For_Login_Screen;
    private String Client_Server_Cloud_Code;
    private String Mobile_Client_Name;
    private String Mobile_License_Code;
    private String Client_Logo_For_Home_Screen;

    public String getClient_Logo_For_Home_Screen() {
        return Client_Logo_For_Home_Screen;
    }

    /**
     * The parameter shadows the field of the same name, so the assignment needs this. to reach the
     * field; every other setter here works the same way.
     */
    public void setClient_Logo_For_Home_Screen(String Client_Logo_For_Home_Screen) {
        this.Client_Logo_For_Home_Screen = Client_Logo_For_Home_Screen;
    }

    public String getMobile_License_Code() {
        return Mobile_License_Code;
    }

    public void setMobile_License_Code(String Mobile_License_Code) {
        this.Mobile_License_Code = Mobile_License_Code;
    }

    public String getMobile_Client_Name() {
        return Mobile_Client_Name;
    }

    public void setMobile_Client_Name(String Mobile_Client_Name) {
        this.Mobile_Client_Name = Mobile_Client_Name;
    }

    public String getClient_Server_Cloud_Code() {
        return Client_Server_Cloud_Code;
    }

    public void setClient_Server_Cloud_Code(String Client_Server_Cloud_Code) {
        this.Client_Server_Cloud_Code = Client_Server_Cloud_Code;
    }

    public String getClient_Logo_For_Login_Screen() {
        return Client_Logo_For_Login_Screen;
    }

    public void setClient_Logo_For_Login_Screen(String Client_Logo_For_Login_Screen) {
        this.Client_Logo_For_Login_Screen = Client_Logo_For_Login_Screen;
    }

    public String getClient_Server_URL() {
        return Client_Server_URL;
    }

    public void setClient_Server_URL(String Client_Server_URL) {
        this.Client_Server_URL = Client_Server_URL;
    }
}
