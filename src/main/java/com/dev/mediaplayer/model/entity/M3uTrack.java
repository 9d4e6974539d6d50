/*
 * Stores one stream or series of the server. Each row is tied to an M3uGroup and to a main
 * category, and carries the server's identifiers and a file extension. Id is local and assigned on
 * insert, while StreamId and SeriesId come from the server. StreamType and LiveType are kept as
 * plain text columns.
 */
package com.dev.mediaplayer.model.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stream or series of the server. StreamId is the server's stream id, or its series id for a
 * series; STREAM_TYPE and LIVE_TYPE hold the names of StreamType and LiveType.
 */
@Entity
public class M3uTrack {
    /**
     * Local key; Room assigns it on insert when the value is 0, and it is unrelated to StreamId.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;
    private String Name;
    private String Logo;
    /**
     * Holds the Id of the owning M3uGroup.
     */
    @ColumnInfo(name = "GROUP_ID")
    private int GroupId;
    /**
     * Repeats the main category id, so tracks can be selected by main category without reading the
     * group.
     */
    @ColumnInfo(name = "MAIN_GROUP_ID")
    private int MainGroupId;
    /**
     * Plain text, so reading it back means converting the stored name to a StreamType value.
     */
    @ColumnInfo(name = "STREAM_TYPE")
    private String StreamType;
    @ColumnInfo(name = "LIVE_TYPE")
    private String LiveType;
    /**
     * Boxed, so it may be null.
     */
    private Integer StreamId;
    /**
     * Boxed like StreamId, so it may be null.
     */
    private Integer SeriesId;
    private String Extension;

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

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getMainGroupId() {
        return MainGroupId;
    }

    public void setMainGroupId(int mainGroupId) {
        MainGroupId = mainGroupId;
    }

    public String getStreamType() {
        return StreamType;
    }

    public void setStreamType(String streamType) {
        StreamType = streamType;
    }

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String liveType) {
        LiveType = liveType;
    }

    public Integer getStreamId() {
        return StreamId;
    }

    public void setStreamId(Integer streamId) {
        StreamId = streamId;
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
}
