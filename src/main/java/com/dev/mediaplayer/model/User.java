/*
 * Holds the credentials as plain fields with the same names as the stored User entity. Id starts
 * as an empty string, not null.
 */
package com.dev.mediaplayer.model;

/**
 * Credentials entered by the user; Id stays "" until the user has been stored.
 */
public class User {
    /**
     * Defaults to an empty string, so getId never returns null unless setId is given null.
     */
    private String Id = "";
    private String UserName;
    private String Password;
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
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
