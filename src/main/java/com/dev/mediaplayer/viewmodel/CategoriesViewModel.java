/*
 * Loads the categories of a group through CategoriesRepository off the main thread and publishes
 * them in categories, with the inherited flags reporting progress and errors. The repository call
 * and showLoading run on an io thread, and the result or error is handled on the main thread.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.CategoriesModel;
import com.dev.mediaplayer.model.repository.CategoriesRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CategoriesViewModel extends BaseViewModel {
    private MutableLiveData<List<CategoriesModel>> categories = new MutableLiveData<>();

    private CategoriesRepository categoriesRepository = new CategoriesRepository();

    public MutableLiveData<List<CategoriesModel>> getCategoriesList() {
        return categories;
    }

    public void getCategories(Integer groupId) {
        // If the repository returns null, RxJava 3 treats it as an error and the error branch
        // runs.
        Observable.fromCallable(() -> {
                    showLoading();
                    return categoriesRepository.getCategories(groupId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    categories.postValue(result);
                }, error -> {
                    hideLoading(error.getMessage());
                    // String.valueOf turns a null message into the text null for the log.
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));


                });

    }


}
