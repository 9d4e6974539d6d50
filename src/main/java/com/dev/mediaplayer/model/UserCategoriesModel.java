/*
 * Pairs a user id with that user's list of ConfigCategoryModel entries as plain mutable fields.
 * The constructor sets UserId to an empty string, while Categories stays null until setCategories
 * is called.
 */
package com.dev.mediaplayer.model;

import java.util.List;

public class UserCategoriesModel {
    private String UserId;
    private List<ConfigCategoryModel> Categories;

    public UserCategoriesModel() {
        this.UserId = "";
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<ConfigCategoryModel> getCategories() {
        return Categories;
    }

    public void setCategories(List<ConfigCategoryModel> categories) {
        Categories = categories;
    }
}
