/*
 * Reads the main categories and writes back their visibility, in the same way as
 * CategoriesRepository but over the whole MainCategories table. getCategories lists the visible
 * rows for the home grid. getAllCategories lists every row as a MAINMENU settings item.
 * saveMainCategoriesConfig updates the stored flag of each category the config names.
 */
package com.dev.mediaplayer.model.repository;

import com.dev.mediaplayer.model.MainCategoriesModel;
import com.dev.mediaplayer.model.SettingsItem;
import com.dev.mediaplayer.model.UserMainCategoriesModel;
import com.dev.mediaplayer.model.dao.MainCategoryDao;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.MainCategories;
import com.dev.mediaplayer.utils.SettingsItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Main categories of the home grid and their visibility.
 */
public class MainCategoryRepository {
    /**
     * Resolved at construction through getInstance, so MediaPlayerDatabase.context must already be
     * set.
     */
    private final MainCategoryDao mainCategoryDao = MediaPlayerDatabase.getInstance().mainCategoryDao();

    /**
     * The visible main categories.
     */
    public List<MainCategoriesModel> getCategories() {
        List<MainCategoriesModel> list = new ArrayList<>();
        // Rows come back in whatever order the DAO's getAll gives, and that order is kept.
        for (MainCategories category : mainCategoryDao.getAll()) {
            // Unboxes Visible; a null flag would throw, though new rows default to true.
            if (!category.getVisible())
                continue;
            MainCategoriesModel model = new MainCategoriesModel();
            model.setId(category.getId());
            model.setName(category.getName());
            model.setIconUrl(category.getIconUrl());
            model.setVisible(category.getVisible());
            list.add(model);
        }
        return list;
    }

    /**
     * Every main category as a row with its visibility checkbox.
     */
    public List<SettingsItem> getAllCategories() {
        List<SettingsItem> list = new ArrayList<>();
        // Includes hidden rows, so the settings screen can show and re-enable them.
        for (MainCategories category : mainCategoryDao.getAll()) {
            SettingsItem item = new SettingsItem();
            item.setId(category.getId());
            // CategoryId repeats the row id, as in CategoriesRepository.
            item.setCategoryId(category.getId());
            item.setName(category.getName());
            item.setItemType(SettingsItemType.MAINMENU);
            item.setVisible(category.getVisible());
            list.add(item);
        }
        return list;
    }

    public Boolean saveMainCategoriesConfig(UserMainCategoriesModel config) {
        // Looks each entry up by its Id; entries with no matching row are skipped, and earlier
        // updates stay saved.
        for (MainCategoriesModel model : config.getMainCategories()) {
            MainCategories category = mainCategoryDao.getById(model.getId());
            if (category != null) {
                category.setVisible(model.getVisible());
                mainCategoryDao.update(category);
            }
        }
        // Returns true whatever the outcome, so callers cannot tell if any row changed.
        return true;
    }
}
