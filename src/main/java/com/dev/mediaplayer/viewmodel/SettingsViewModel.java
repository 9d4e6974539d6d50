/*
 * Exposes the stored user as LiveData and creates a user through the repository on an io thread.
 * Loading is shown before the repository call and hidden after it, or hidden with the error
 * message if the call fails.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.repository.UserRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingsViewModel extends BaseViewModel {
    private UserRepository userRepository = new UserRepository();
    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();
    LiveData<User> user = userDao.getUniqueLive();

    public LiveData<User> getUser() {
        return user;
    }

    public void login(com.dev.mediaplayer.model.User user) {
        Observable.fromCallable(() -> {
            showLoading();
            userRepository.createUser(user);

            // Reached only if createUser returns normally; if it throws, the error callback hides
            // loading instead.
            hideLoading();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }, error -> {
            // String.valueOf writes a null error message as the text "null".
            Log.d("MediaPlayer", String.valueOf(error.getMessage()));
            hideLoading(error.getMessage());
        });
    }
}
