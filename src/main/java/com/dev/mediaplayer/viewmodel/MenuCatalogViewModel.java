/*
 * Lists the menu catalog entries of a group and creates, updates or deletes entries through
 * MenuCatalogRepository, with each call running on an io thread. Every method posts showLoading at
 * the start of its io work and ends with hideLoading or hideLoading(message), so screens can watch
 * onSuccess and failure to learn when a change has finished. The three write methods never post to
 * menuCatalog, so the list changes only when getMenuCatalog runs again.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.MenuCatalogModel;
import com.dev.mediaplayer.model.repository.MenuCatalogRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MenuCatalogViewModel extends BaseViewModel {

    private MenuCatalogRepository menuCatalogRepository = new MenuCatalogRepository();
    private MutableLiveData<List<MenuCatalogModel>> menuCatalog = new MutableLiveData<>();

    public MutableLiveData<List<MenuCatalogModel>> getMenuCatalogList() {
        return menuCatalog;
    }

    public void getMenuCatalog(Integer groupId) {
        Observable.fromCallable(() -> {
                    showLoading();
                    return menuCatalogRepository.getMenuCatalog(groupId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // hideLoading runs before the list is posted, so onSuccess is queued ahead of
                    // the new list.
                    hideLoading();
                    menuCatalog.postValue(result);
                }, error -> {
                    hideLoading(error.getMessage());
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                });
    }
    public void createImage(String filePath) {
        Observable.fromCallable(() -> {
                    showLoading();
                    menuCatalogRepository.createMenuItem(filePath);
                    // The callable returns true because RxJava 3 rejects a null value from
                    // fromCallable; the value itself is ignored.
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                }, error -> {
                    hideLoading(error.getMessage());
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                });
    }
    public void deleteImage(MenuCatalogModel menuItem) {
        Observable.fromCallable(() -> {
                    showLoading();
                    menuCatalogRepository.deleteMenuItem(menuItem);
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                }, error -> {
                    // Unlike the list and create calls, a delete or update error is reported but
                    // not logged.
                    hideLoading(error.getMessage());
                });
    }
    public void updateImage(MenuCatalogModel menuItem, String newImagePath) {
        Observable.fromCallable(() -> {
                    showLoading();
                    menuCatalogRepository.updateMenuItem(menuItem,newImagePath);
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                }, error -> {
                    hideLoading(error.getMessage());
                });
    }
}
