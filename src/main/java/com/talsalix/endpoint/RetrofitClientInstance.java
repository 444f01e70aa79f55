/*
 * Builds one shared Retrofit client with a lenient Gson converter and OkHttp timeouts, and the Api
 * interface is created from it.
 */
package com.talsalix.endpoint;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {
    private static Retrofit retrofit;
   public static final String BASE_URL = "https://cloud.example";
    /**
     * Lenient parsing lets Gson accept malformed JSON such as unquoted names or single-quoted
     * strings.
     */
    public static Gson gson = new GsonBuilder().setLenient().create();

    public static Retrofit getRetrofitInstance(String baseurl) {

        String j = Build.FINGERPRINT.replaceAll("/", "@j@");

        // callTimeout limits the whole call at two minutes, and the other three limits apply to
        // each phase.
        OkHttpClient.Builder okhttpbuilder=new OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // The client is built on the first call only; later calls return it unchanged and ignore
        // their baseurl.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseurl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okhttpbuilder.build())
                    .build();

        }
        return retrofit;
    }
}
