/*
 * One model serves two kinds of rows. CategoriesRepository fills it with CATEGORY and
 * MainCategoryRepository with MAINMENU, and both set Id and CategoryId to the same row id.
 */
package com.dev.mediaplayer.model;

import com.dev.mediaplayer.utils.SettingsItemType;

/**
 * A settings tile or a row with a visibility checkbox.
 */
public class SettingsItem {
    private Integer Id;
    private String Name;
    /**
     * Tells which repository built the item, and so which table Id and CategoryId refer to.
     */
    private SettingsItemType ItemType;
    /**
     * Copied from the row's Visible column.
     */
    private Boolean Visible;
    /**
     * Equal to Id in every item the shown repositories build.
     */
    private Integer CategoryId;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public SettingsItemType getItemType() {
        return ItemType;
    }

    public void setItemType(SettingsItemType itemType) {
        ItemType = itemType;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }
}
