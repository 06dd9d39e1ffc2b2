/*
 * Builds one shared Retrofit setup when the class loads and hands out its ApiService proxy and a
 * pretty-printing Gson, so every caller shares the same client, timeouts and interceptors.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.oz.base.HeaderInterceptor;

public class ApiClient {

    private static ApiService apiService;
    private static Retrofit retrofit;
    private static OkHttpClient httpClient;
    private static Gson gson;

    static {
        // Connect, write and read each time out after 20 seconds; the header interceptor is added
        // at network level, so it runs for each network request including redirects, while the
        // logging interceptor sees only the application call.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(HeaderInterceptor.createAuthInterceptor())
                .addInterceptor(createLoggingInterceptor())
                .build();
        // The base URL comes from the api.url system property, else the default; Retrofit rejects
        // a base URL that does not end in a slash, so an override must keep one.
        // StringConverterFactory is registered before Gson, so Retrofit asks it first for each
        // type.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://backend.example/api/"))
                .client(httpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        gson = new GsonBuilder().setPrettyPrinting().create();
    }

    public static ApiService getApiService() {
        return apiService;
    }

    public static Gson getGson() {
        return gson;
    }

    public static HttpLoggingInterceptor createLoggingInterceptor() {
        // Level NONE logs nothing, so the interceptor is in the chain but silent.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

}
