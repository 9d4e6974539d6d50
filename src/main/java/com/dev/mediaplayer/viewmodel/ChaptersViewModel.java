/*
 * Fetches one series' episodes from the remote API with Retrofit, turns them into TrackModel items
 * and publishes them in episodes; the stored user row supplies the credentials and is also exposed
 * for screens to observe. getInfo posts showLoading and queues the request, and the callbacks end
 * every outcome with hideLoading or hideLoading(message). Loading is therefore cleared after a
 * success, an HTTP error, a parsing exception or a network failure.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.Episodes;
import com.dev.mediaplayer.model.SeriesInfoResponse;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.service.Service;
import com.dev.mediaplayer.model.service.XtreamCodesApi;
import com.dev.mediaplayer.utils.StreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChaptersViewModel extends BaseViewModel {
    XtreamCodesApi apiservice = Service.getInstance().getApiService();
    MutableLiveData<List<TrackModel>> episodes = new MutableLiveData<>();
    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();
    LiveData<User> user = userDao.getUniqueLive();

    public LiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<List<TrackModel>> getEpisodes() {
        return episodes;
    }

    /**
     * Expects a non-null user; a null one throws while the request is being built, and the outer
     * catch turns that into a failure.
     */
    public void getInfo(User user, Integer seriesId) {
        try {
            showLoading();
            // enqueue returns at once and runs the callbacks later, on the main thread on Android,
            // so getInfo returns before any episodes arrive.
            apiservice.getSeriesInfo(user.getUserName(), user.getPassword(), "get_series_info", seriesId).enqueue(new Callback<SeriesInfoResponse>() {
                @Override
                public void onResponse(Call<SeriesInfoResponse> call, Response<SeriesInfoResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            List<Episodes> episodesList = new ArrayList<>();
                            List<TrackModel> trackitems = new ArrayList<>();

                            // Episodes come grouped by season; flatten them into one list
                            for (Map.Entry<String, List<Episodes>> entry : response.body().getEpisodes().entrySet()) {
                                // For seasons {1: [a, b], 2: [c]} the flattened list is [a, b, c],
                                // in the map's iteration order.
                                episodesList.addAll(entry.getValue());
                            }
                            for (Episodes episode : episodesList) {
                                TrackModel track = new TrackModel();
                                track.setStreamId(episode.getId());
                                track.setName(episode.getTitle());
                                // An episode without an info object throws here, and the catch
                                // below fails the whole list instead of skipping that episode.
                                track.setLogo(episode.getInfo().getMovie_image());
                                track.setStreamType(StreamType.SERIES);
                                track.setExtension(episode.getContainer_extension());
                                trackitems.add(track);

                            }
                            episodes.postValue(trackitems);
                            hideLoading();
                        } else {
                            // A non-2xx response reports its HTTP status message as the error.
                            hideLoading(response.message());
                        }

                    } catch (Exception ex) {
                        Log.d("MediaPlayer", String.valueOf(ex.getMessage()));
                        hideLoading(ex.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<SeriesInfoResponse> call, Throwable t) {
                    Log.d("MediaPlayer", String.valueOf(t.getMessage()));
                    hideLoading(t.getMessage());

                }
            });

        } catch (Exception ex) {
            Log.d("MediaPlayer", String.valueOf(ex.getMessage()));
            hideLoading(ex.getMessage());

        }
    }
}
