/*
 * Stores one main menu entry with a name, an icon path and a visibility flag.
 * MainCategoryRepository lists the visible rows and writes the flag back.
 */
package com.dev.mediaplayer.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Entry of the app's own top menu.
 */
@Entity
public class MainCategories {
    @PrimaryKey
    private int Id;
    private String Name;
    private String IconUrl;
    /**
     * New entries start visible; getCategories skips rows set to false.
     */
    private Boolean Visible = true;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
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
