/*
 * Plain copy of a MainCategories row. MainCategoryRepository.getCategories fills it from the
 * table, and saveMainCategoriesConfig reads it back, using Id to find the row and Visible to
 * update it.
 */
package com.dev.mediaplayer.model;

/**
 * Entry of the app's own top menu.
 */
public class MainCategoriesModel {
    private Integer Id;
    private String Name;
    private String IconUrl;
    /**
     * Copied from the row; getCategories only builds models for visible rows, so it is true there.
     */
    private Boolean Visible;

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

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }
}
