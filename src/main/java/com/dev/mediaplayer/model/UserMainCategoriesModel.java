/*
 * Pairs a user id with a list of MainCategoriesModel entries and has no logic beyond getters and
 * setters. The constructor sets UserId to an empty string, while MainCategories stays null until
 * it is set, so callers must check before iterating it.
 */
package com.dev.mediaplayer.model;

import java.util.List;

public class UserMainCategoriesModel {
    private String UserId;
    private List<MainCategoriesModel> MainCategories;

    public UserMainCategoriesModel() {
        this.UserId = "";
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<MainCategoriesModel> getMainCategories() {
        return MainCategories;
    }

    public void setMainCategories(List<MainCategoriesModel> mainCategories) {
        MainCategories = mainCategories;
    }

}
