/*
 * Runs track searches off the main thread and publishes each result list through filmList,
 * alongside a live view of the stored user. Each call to getFilms cancels any search still
 * pending, so only the newest query can post a result. A failed search posts an empty list and
 * passes the error message to hideLoading. The pending search is disposed when the ViewModel is
 * cleared.
 */
package com.dev.mediaplayer.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.repository.TrackRepository;
import com.dev.mediaplayer.utils.SearchType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    /**
     * Holds at most one search subscription at a time, because getFilms clears it before adding a
     * new one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    MutableLiveData<List<TrackModel>> filmList = new MutableLiveData<>();
    TrackRepository trackRepository = new TrackRepository();
    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();
    /**
     * Obtained once at construction from the DAO, so observers of getUser all share this one
     * LiveData.
     */
    LiveData<User> user = userDao.getUniqueLive();

    public MutableLiveData<List<TrackModel>> getFilmList() {
        return filmList;
    }

    public LiveData<User> getUser() {
        return user;
    }

    public void getFilms(String filter, SearchType searchType, Integer categoryId) {
        // clear() drops the previous search but keeps the container usable; dispose() here would
        // make every later add be disposed at once.
        compositeDisposable.clear();
        compositeDisposable.add(
                Observable
                        .fromCallable
                                (() -> {
                                    // Runs on an io thread; a null searchType throws here and so
                                    // ends in the error branch.
                                    return trackRepository.getSearchTracks(filter, searchType.getValue(), categoryId);
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    this.filmList.postValue(result);
                                }, error -> {
                                    // A failed search empties the list, so the previous query's
                                    // results are not shown for it.
                                    this.filmList.postValue(new ArrayList<>());
                                    hideLoading(error.getMessage());
                                }
                        )
        );
    }

    @Override
    protected void onCleared() {
        // Stops a still-running search so it cannot post into filmList after the ViewModel is
        // gone.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
