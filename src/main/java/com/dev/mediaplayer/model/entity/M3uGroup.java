/*
 * Stores one server category under a main category, with a visibility flag the repositories read
 * and write. MAIN_GROUP_ID ties it to its main category. The Visible flag decides whether
 * CategoriesRepository.getCategories lists it.
 */
package com.dev.mediaplayer.model.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of the server under one main category; its tracks name it in GROUP_ID.
 */
@Entity
public class M3uGroup {
    /**
     * Room assigns the Id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;
    private String Name;
    /**
     * Stored as MAIN_GROUP_ID, the column that getByMainGroupId filters on.
     */
    @ColumnInfo(name = "MAIN_GROUP_ID")
    private int MainGroupId;
    /**
     * New groups start visible; a false value hides the group from getCategories but not from
     * getAllCategories.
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

    public int getMainGroupId() {
        return MainGroupId;
    }

    public void setMainGroupId(int mainGroupId) {
        MainGroupId = mainGroupId;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }
}
