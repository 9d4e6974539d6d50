/*
 * Stores the account's user name, password and location URL under a string key.
 */
package com.dev.mediaplayer.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored account; the table holds one row.
 */
@Entity
public class User {
    /**
     * The NonNull annotation lets Room use a String primary key.
     */
    @PrimaryKey
    @NonNull
    private String Id = "";
    private String UserName;
    private String Password;
    private String Url;

    @NonNull
    public String getId() {
        return Id;
    }

    public void setId(@NonNull String id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
