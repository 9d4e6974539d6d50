/*
 * Loads film tracks by category or by main category through TrackRepository off the main thread,
 * and also exposes the stored user row. Both loaders write to the same films LiveData and share
 * the inherited flags, so when two requests overlap, the one that finishes last decides what
 * observers see.
 */
package com.dev.mediaplayer.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.repository.TrackRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class FilmsViewModel extends BaseViewModel {

    MutableLiveData<List<TrackModel>> films = new MutableLiveData<>();
    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();
    private TrackRepository trackRepository = new TrackRepository();
    LiveData<User> user = userDao.getUniqueLive();

    public LiveData<User> getUser() {
        return user;
    }


    /**
     * Returned as LiveData so callers can observe the list but cannot set it.
     */
    public LiveData<List<TrackModel>> getFilms() {
        return films;
    }

    public void getFilmsByCategory(Integer categoryId) {
        // showLoading runs inside the callable, so it is posted from the io thread when the
        // request starts.
        Observable.fromCallable(() -> {
                    showLoading();
                    return trackRepository.getTracks(categoryId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    films.postValue(result);
                    hideLoading();
                }, error -> {
                    hideLoading(error.getMessage());

                });
    }

    public void getFilmsByMainCategory(Integer categoryId) {
        Observable.fromCallable(() -> {
                    showLoading();
                    return trackRepository.getTracksByMainCategory(categoryId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    films.postValue(result);
                    hideLoading();
                }, error -> {
                    hideLoading(error.getMessage());
                });
    }
}
