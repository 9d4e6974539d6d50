/*
 * Holds one playable track as mutable fields with getter and setter pairs and no behaviour beyond
 * storage. Url starts as an empty string, while every other field starts null, so getUrl returns
 * null only after setUrl(null). The stream kind and live kind are held as the StreamType and
 * LiveType types from utils.
 */
package com.dev.mediaplayer.model;

import com.dev.mediaplayer.utils.LiveType;
import com.dev.mediaplayer.utils.StreamType;

public class TrackModel {
    private String Name;
    private String Logo;
    private Integer GroupId;
    private String Url = "";
    private Integer StreamId;
    private Integer MainGroupId;
    /**
     * The field shares its type's simple name, and Java resolves an ambiguous simple name as the
     * variable first, so inside this class an expression such as StreamType.X would read through
     * the field rather than the type.
     */
    private StreamType StreamType;
    private Integer SeriesId;
    private String Extension;
    /**
     * Same naming clash as StreamType: a bare LiveType in an expression here refers to this field.
     */
    private LiveType LiveType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        this.GroupId = groupId;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setUrl(String url) {
        Url = url;
    }

    public Integer getStreamId() {
        return StreamId;
    }

    public void setStreamId(Integer streamId) {
        StreamId = streamId;
    }

    public Integer getMainGroupId() {
        return MainGroupId;
    }

    public void setMainGroupId(Integer mainGroupId) {
        MainGroupId = mainGroupId;
    }

    public StreamType getStreamType() {
        return StreamType;
    }

    public void setStreamType(StreamType streamType) {
        StreamType = streamType;
    }

    public Integer getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(Integer seriesId) {
        SeriesId = seriesId;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public LiveType getLiveType() {
        return LiveType;
    }

    public void setLiveType(LiveType liveType) {
        LiveType = liveType;
    }
}
