/*
 * Runs the main screen's background work: it loads main categories, exposes the stored settings
 * row, and saves the stored or entered user through UserRepository. DownloadData and login call
 * the repository on an io thread and post showLoading and hideLoading around the call themselves.
 * On any error they log it, mark the settings row as not loaded through updateSettings(false), and
 * post the failure message. updateSettings is called only from those error paths, and on success
 * it clears only the loading flag.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.MainCategoriesModel;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.SettingsDao;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.Settings;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.repository.MainCategoryRepository;
import com.dev.mediaplayer.model.repository.UserRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class MainViewModel extends BaseViewModel {


    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();

    private SettingsDao settingsDao = MediaPlayerDatabase.getInstance().settingsDao();
    private MutableLiveData<List<MainCategoriesModel>> categories = new MutableLiveData<>();
    private UserRepository userRepository = new UserRepository();

    private MainCategoryRepository mainCategoryRepository = new MainCategoryRepository();
    private LiveData<Settings> settings = settingsDao.getUniqueLive();

    public MutableLiveData<List<MainCategoriesModel>> getCategories() {
        return categories;
    }

    public LiveData<Settings> getSettings() {
        return settings;
    }

    /**
     * No loading flag is set here; only errors are reported.
     */
    public void getMainCategories() {
        Observable.fromCallable(() -> {
                    return mainCategoryRepository.getCategories();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    categories.postValue(result);
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });
    }

    private void updateSettings(Boolean value) {
        Observable.fromCallable(() -> {
                    // Without a settings row nothing is written, but the callable still returns
                    // true, so the success branch runs either way.
                    Settings settings = settingsDao.getUnique();
                    if (settings != null) {
                        settings.setFileLoadded(value);
                        // The timestamp is the current time in milliseconds since the epoch, and
                        // it is recorded even when the flag passed in is false.
                        settings.setLastFileUpdate(Calendar.getInstance().getTimeInMillis());
                        settingsDao.update(settings);
                    }
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only hides loading: the error that triggered this update stays the outcome.
                    getLoading().postValue(false);
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });
    }

    public void DownloadData() {
        Observable.fromCallable(() -> {
                    User user = userDao.getUnique();

                    // Throwing here sends the error branch a fixed message and skips showLoading,
                    // so a missing user never sets loading.
                    if (user == null) {
                        throw new Exception("No existen datos de usuario");
                    }
                    showLoading();
                    // The fully qualified name is needed because User already refers to the
                    // imported database entity; the entity's id, name and password are copied into
                    // the model that the repository takes.
                    com.dev.mediaplayer.model.User userModel = new com.dev.mediaplayer.model.User();
                    userModel.setId(user.getId());
                    userModel.setUserName(user.getUserName());
                    userModel.setPassword(user.getPassword());
                    userRepository.createUser(userModel);
                    // showLoading and hideLoading are posted back to back from the io thread, so
                    // observers may get only the final values; the empty success handler relies on
                    // hideLoading having run here.
                    hideLoading();

                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    // updateSettings does its own async write, so its loading-only update may
                    // arrive after hideLoading(message) and leaves the failure state as it is.
                    updateSettings(false);
                    hideLoading(error.getMessage());
                });
    }

    public void login(com.dev.mediaplayer.model.User user) {
        Observable.fromCallable(() -> {
                    showLoading();
                    userRepository.createUser(user);
                    hideLoading();
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    updateSettings(false);
                    hideLoading(error.getMessage());
                });
    }
}
