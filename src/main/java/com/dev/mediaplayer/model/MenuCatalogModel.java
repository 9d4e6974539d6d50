package com.dev.mediaplayer.model;

/**
 * One image of the menu catalogue; Url is the path of its file.
 */
public class MenuCatalogModel {
    /**
     * Both fields start null; nothing here assigns them.
     */
    private Integer Id;
    private String Url;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
