package com.dev.mediaplayer.model.service;

import com.dev.mediaplayer.model.SeriesInfoResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Xtream Codes player API: player_api.php with the credentials, and an action for each list.
 */
public interface XtreamCodesApi {
    /**
     * Without an action the server answers the account: user_info.auth is 1 for valid credentials.
     */
    @GET("player_api.php")
    Call<JsonObject> getUserInfo(@Query("username") String username, @Query("password") String password);

    /**
     * Lists of get_live_categories, get_vod_categories, get_series_categories, get_live_streams,
     * get_vod_streams and get_series.
     */
    @GET("player_api.php")
    Call<JsonArray> getList(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    /**
     * Details of one series. series_id is the number stored as the track's seriesId.
     */
    @GET("player_api.php")
    Call<SeriesInfoResponse> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("series_id") Integer seriesId);
}
