/*
 * Holds one episode with getters only, so its fields are set by a reader that fills them by field
 * name. The nested Info carries the episode's image.
 */
package com.dev.mediaplayer.model;

/**
 * Episode of get_series_info, with the Xtream Codes field names.
 */
public class Episodes {
    private Integer id;
    private String title;
    private String container_extension;
    private Info info;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * Nested object of the episode; only movie_image is kept from it.
     */
    public static class Info {
        private String movie_image;

        public String getMovie_image() {
            return movie_image;
        }
    }
}
