/*
 * Reads and saves visibility settings for main categories and for the categories of a group, using
 * MainCategoryRepository and CategoriesRepository off the main thread. Both loaders publish
 * SettingsItem lists into the single categories LiveData, so a screen sees whichever list loaded
 * last. The loaders set no loading flag and only report errors. The two save methods wrap the
 * write in showLoading and hideLoading, so onSuccess signals that a save has finished.
 */
package com.dev.mediaplayer.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dev.mediaplayer.model.ConfigCategoryModel;
import com.dev.mediaplayer.model.MainCategoriesModel;
import com.dev.mediaplayer.model.SettingsItem;
import com.dev.mediaplayer.model.UserCategoriesModel;
import com.dev.mediaplayer.model.UserMainCategoriesModel;
import com.dev.mediaplayer.model.repository.CategoriesRepository;
import com.dev.mediaplayer.model.repository.MainCategoryRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ItemSettingsViewModel extends BaseViewModel {

    private MainCategoryRepository mainCategoryRepository = new MainCategoryRepository();
    private CategoriesRepository categoriesRepository = new CategoriesRepository();
    private MutableLiveData<List<SettingsItem>> categories = new MutableLiveData<>();

    public MutableLiveData<List<SettingsItem>> getCategories() {
        return categories;
    }

    public void getMainCategories() {
        Observable.fromCallable(() -> {
                    return mainCategoryRepository.getAllCategories();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    categories.postValue(result);
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });
    }

    /**
     * showLoading is posted before the io work starts, and the list is iterated later on an io
     * thread, so it should not change until the save reports back.
     */
    public void saveMainCategoriesConfig(List<SettingsItem> categories) {
        showLoading();
        Observable.fromCallable(() -> {
                    UserMainCategoriesModel usercategories = new UserMainCategoriesModel();
                    List<MainCategoriesModel> items = new ArrayList<>();
                    for (SettingsItem item : categories) {
                        MainCategoriesModel category = new MainCategoriesModel();
                        // The item's category id becomes the model's id here, whereas
                        // saveCategoriesConfig uses the item's own id; an item with id 7,
                        // categoryId 12 and visible false is sent as id 12, visible false.
                        category.setId(item.getCategoryId());
                        category.setVisible(item.getVisible());
                        items.add(category);
                    }
                    usercategories.setMainCategories(items);
                    // The repository's return value only passes through; a null return makes
                    // RxJava report an error instead of success.
                    return mainCategoryRepository.saveMainCategoriesConfig(usercategories);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });
    }

    /**
     * groupId goes straight to the repository; a successful load neither sets nor clears loading.
     */
    public void getCategories(Integer groupId) {
        Observable.fromCallable(() -> {
                    return categoriesRepository.getAllCategories(groupId);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    categories.postValue(result);
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });

    }
    public void saveCategoriesConfig(List<SettingsItem> categories) {
        showLoading();
        Observable.fromCallable(() -> {
                    UserCategoriesModel usercategories = new UserCategoriesModel();
                    List<ConfigCategoryModel> items = new ArrayList<>();
                    for (SettingsItem item : categories) {
                        ConfigCategoryModel category = new ConfigCategoryModel();
                        // Both ids are kept, so the same item with id 7 and categoryId 12 becomes
                        // id 7 with category_id 12.
                        category.setId(item.getId());
                        category.setVisible(item.getVisible());
                        category.setCategory_id(item.getCategoryId());
                        items.add(category);
                    }
                    usercategories.setCategories(items);
                    return categoriesRepository.saveCategoriesConfig(usercategories);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                }, error -> {
                    Log.d("MediaPlayer", String.valueOf(error.getMessage()));
                    hideLoading(error.getMessage());
                });
    }
}
