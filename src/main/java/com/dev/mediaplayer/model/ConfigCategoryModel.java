/*
 * Carries one category's chosen visibility into CategoriesRepository.saveCategoriesConfig, which
 * finds the M3uGroup by Category_id and copies Visible onto it; Id is not read there.
 */
package com.dev.mediaplayer.model;

/**
 * Visibility chosen for one category.
 */
public class ConfigCategoryModel {
    private Integer Id;
    private Boolean Visible;
    /**
     * Must match an M3uGroup Id, or saveCategoriesConfig skips the entry.
     */
    private Integer Category_id;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }

    public Integer getCategory_id() {
        return Category_id;
    }

    public void setCategory_id(Integer category_id) {
        Category_id = category_id;
    }
}
