/*
 * Reads the categories of one main category and writes back their visibility. getCategories
 * returns only visible groups as CategoriesModel. getAllCategories returns every group as a
 * CATEGORY settings row with its flag. saveCategoriesConfig copies each chosen flag onto the
 * matching stored group. All three call the M3uGroup DAO synchronously on the calling thread.
 */
package com.dev.mediaplayer.model.repository;

import com.dev.mediaplayer.model.CategoriesModel;
import com.dev.mediaplayer.model.ConfigCategoryModel;
import com.dev.mediaplayer.model.SettingsItem;
import com.dev.mediaplayer.model.UserCategoriesModel;
import com.dev.mediaplayer.model.dao.M3uGroupDao;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.M3uGroup;
import com.dev.mediaplayer.utils.SettingsItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories of one main category and their visibility.
 */
public class CategoriesRepository {
    /**
     * Resolved when the repository is created, so MediaPlayerDatabase.context must be set first.
     */
    private final M3uGroupDao groupDao = MediaPlayerDatabase.getInstance().m3uGroupDao();

    /**
     * The visible categories of the main category.
     */
    public List<CategoriesModel> getCategories(Integer mainGroupId) {
        // An empty result, not null, when the main category has no groups or none are visible.
        List<CategoriesModel> list = new ArrayList<>();
        for (M3uGroup group : groupDao.getByMainGroupId(mainGroupId)) {
            // Unboxes Visible, so a group with a null flag would throw here.
            if (!group.getVisible())
                continue;
            CategoriesModel model = new CategoriesModel();
            model.setId(group.getId());
            // Id and CategoryId both get the group id.
            model.setCategoryId(group.getId());
            model.setMainGroupId(group.getMainGroupId());
            model.setName(group.getName());
            model.setVisible(group.getVisible());
            list.add(model);
        }
        return list;
    }

    /**
     * Every category of the main category as a row with its visibility checkbox.
     */
    public List<SettingsItem> getAllCategories(Integer mainGroupId) {
        List<SettingsItem> list = new ArrayList<>();
        // Unlike getCategories, hidden groups are included so the user can turn them back on.
        for (M3uGroup group : groupDao.getByMainGroupId(mainGroupId)) {
            SettingsItem item = new SettingsItem();
            item.setId(group.getId());
            item.setCategoryId(group.getId());
            item.setName(group.getName());
            item.setItemType(SettingsItemType.CATEGORY);
            // Kept boxed, so a null flag passes through to the row.
            item.setVisible(group.getVisible());
            list.add(item);
        }
        return list;
    }

    public Boolean saveCategoriesConfig(UserCategoriesModel config) {
        // Each entry is handled on its own; an id with no stored group is skipped, and earlier
        // updates stay saved.
        for (ConfigCategoryModel model : config.getCategories()) {
            M3uGroup group = groupDao.getById(model.getCategory_id());
            if (group != null) {
                group.setVisible(model.getVisible());
                groupDao.update(group);
            }
        }
        // Always true, even when no entry matched a group.
        return true;
    }
}
