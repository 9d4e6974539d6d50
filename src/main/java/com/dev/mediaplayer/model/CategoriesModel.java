/*
 * Holds one category as plain mutable fields with getter and setter pairs and no other logic. Only
 * Name gets a default, an empty string set by the constructor, while the Integer and Boolean
 * fields start null, so callers must check before unboxing them.
 */
package com.dev.mediaplayer.model;

public class CategoriesModel {
    private String Name;
    private Integer MainGroupId;
    private Integer Id;
    private Boolean Visible;
    private Integer CategoryId;

    public CategoriesModel() {
        this.Name = "";
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getMainGroupId() {
        return MainGroupId;
    }

    public void setMainGroupId(Integer mainGroupId) {
        MainGroupId = mainGroupId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    /**
     * Returns the Boolean wrapper, which stays null until setVisible is called.
     */
    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }
}
