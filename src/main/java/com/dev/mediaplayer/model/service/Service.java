package com.dev.mediaplayer.model.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the Xtream Codes API at Config.BASE_URL; it is built again when
 * the setting changes.
 */
public class Service {
    private static Service instance;
    private final String baseUrl;
    private final XtreamCodesApi apiService;

    private Service(String baseUrl) {
        this.baseUrl = baseUrl;
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(XtreamCodesApi.class);
    }

    public static synchronized Service getInstance() {
        // The client is rebuilt whenever Config.BASE_URL differs from the URL it was built with.
        // The check is made on every call.
        if (instance == null || !instance.baseUrl.equals(Config.BASE_URL)) {
            instance = new Service(Config.BASE_URL);
        }
        return instance;
    }

    public XtreamCodesApi getApiService() {
        return apiService;
    }
}
