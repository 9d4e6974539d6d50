/*
 * Reads tracks through the DAO of MediaPlayerDatabase and turns each stored M3uTrack into a
 * TrackModel. The public queries differ only in the DAO call and its arguments. getSearchTracks
 * maps a SearchType value to which one of main category, category or stream type is passed, and
 * leaves the others null. Every result goes through toModels.
 */
package com.dev.mediaplayer.model.repository;

import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.dao.M3uTrackDao;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.M3uTrack;
import com.dev.mediaplayer.utils.LiveType;
import com.dev.mediaplayer.utils.SearchType;
import com.dev.mediaplayer.utils.StreamType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks of a category, of a main category, and searched by name.
 */
public class TrackRepository {
    private final M3uTrackDao trackDao = MediaPlayerDatabase.getInstance().m3uTrackDao();

    public List<TrackModel> getTracks(Integer categoryId) {
        return toModels(trackDao.getAllByCategory(categoryId));
    }

    public List<TrackModel> getTracksByMainCategory(Integer mainCategoryId) {
        return toModels(trackDao.search("", mainCategoryId, null, null));
    }

    /**
     * Tracks whose name contains the filter, within the scope of the search type: every track,
     * the main category or the category given by categoryId, or the series.
     */
    public List<TrackModel> getSearchTracks(String filter, Integer searchType, Integer categoryId) {
        // For ALL none of the three is set. MAINCATEGORY or CATEGORY puts categoryId into only the
        // matching slot, and SERIES sets only the stream type, so categoryId is then ignored.
        Integer mainCategory = searchType == SearchType.MAINCATEGORY.getValue() ? categoryId : null;
        Integer category = searchType == SearchType.CATEGORY.getValue() ? categoryId : null;
        String streamType = searchType == SearchType.SERIES.getValue() ? StreamType.SERIES.name() : null;
        return toModels(trackDao.search(filter, mainCategory, category, streamType));
    }

    private static List<TrackModel> toModels(List<M3uTrack> tracks) {
        List<TrackModel> list = new ArrayList<>();
        for (M3uTrack track : tracks) {
            TrackModel model = new TrackModel();
            model.setName(track.getName());
            model.setLogo(track.getLogo());
            model.setGroupId(track.getGroupId());
            model.setMainGroupId(track.getMainGroupId());
            model.setStreamId(track.getStreamId());
            model.setSeriesId(track.getSeriesId());
            model.setExtension(track.getExtension());
            // UserRepository stores stream and live types with name(), so valueOf gets the enum
            // back. StreamType's toString gives the URL segment instead and would not match a
            // stored name.
            model.setStreamType(StreamType.valueOf(track.getStreamType()));
            model.setLiveType(LiveType.valueOf(track.getLiveType()));
            list.add(model);
        }
        return list;
    }
}
