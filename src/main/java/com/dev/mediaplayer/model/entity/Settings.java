/*
 * Records whether the catalogue file has been loaded and when it was last updated, in a table kept
 * to one row.
 */
package com.dev.mediaplayer.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * State of the downloaded catalogue; the table holds one row.
 */
@Entity
public class Settings {
    @PrimaryKey
    private int Id;
    /**
     * Starts false, so a new row reads as not loaded.
     */
    private Boolean FileLoadded = false;
    /**
     * Boxed, so it stays null until it is set.
     */
    private Long LastFileUpdate;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public Boolean getFileLoadded() {
        return FileLoadded;
    }

    public void setFileLoadded(Boolean fileLoadded) {
        FileLoadded = fileLoadded;
    }

    public Long getLastFileUpdate() {
        return LastFileUpdate;
    }

    public void setLastFileUpdate(Long lastFileUpdate) {
        LastFileUpdate = lastFileUpdate;
    }
}
