/*
 * Logs in through the Xtream Codes API and rebuilds the local catalogue from its lists. createUser
 * first checks the account. It then fills one shared list of groups and one of tracks through a
 * Catalog for each stream kind: live, movies and series, in that order. Only after all of that
 * does it write the user, groups, tracks and Settings inside a single Room transaction. A failed
 * request or a rejected login throws before the transaction starts, so the stored data stays as it
 * was.
 */
package com.dev.mediaplayer.model.repository;

import com.dev.mediaplayer.model.User;
import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.entity.M3uGroup;
import com.dev.mediaplayer.model.entity.M3uTrack;
import com.dev.mediaplayer.model.entity.MainCategories;
import com.dev.mediaplayer.model.entity.Settings;
import com.dev.mediaplayer.model.service.Service;
import com.dev.mediaplayer.model.service.XtreamCodesApi;
import com.dev.mediaplayer.utils.LiveType;
import com.dev.mediaplayer.utils.StreamType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import retrofit2.Response;

/**
 * Logs in to the Xtream Codes server and replaces the stored user and catalogue with a fresh
 * download. Runs on a background thread.
 */
public class UserRepository {
    /** Main category of the streams the server marks is_adult; it is behind the parental key. */
    public static final int ADULT_CATEGORY_ID = 5;

    private final MediaPlayerDatabase db = MediaPlayerDatabase.getInstance();

    /**
     * Checks the credentials, downloads categories and streams, then stores the user, the
     * catalogue and a loaded Settings row in one transaction. Throws with a message to show when
     * the credentials are wrong or the server cannot be reached; nothing is stored then.
     */
    public void createUser(User user) throws Exception {
        XtreamCodesApi api = Service.getInstance().getApiService();
        JsonObject account = body(api.getUserInfo(user.getUserName(), user.getPassword()).execute());
        JsonElement auth = account.has("user_info") ? account.getAsJsonObject("user_info").get("auth") : null;
        // Passes only when user_info exists and its auth is the number 1. A missing user_info, a
        // JSON null or any other value ends the login with this message.
        if (auth == null || auth.isJsonNull() || auth.getAsInt() != 1) {
            throw new Exception("Usuario o contraseña incorrectos");
        }

        // The three Catalogs share both lists, so group ids keep counting across main categories.
        // With two live categories, for example, the first movie category gets id 3.
        List<M3uGroup> groups = new ArrayList<>();
        List<M3uTrack> tracks = new ArrayList<>();
        Catalog live = new Catalog(1, StreamType.LIVE, LiveType.LIVE, groups, tracks);
        // Groups are added before tracks because addTracks drops any stream whose category_id this
        // catalog has not listed.
        live.addGroups(list(api, user, "get_live_categories"));
        live.addTracks(list(api, user, "get_live_streams"), "stream_id", "stream_icon");
        Catalog movies = new Catalog(2, StreamType.MOVIE, LiveType.VOD, groups, tracks);
        movies.addGroups(list(api, user, "get_vod_categories"));
        movies.addTracks(list(api, user, "get_vod_streams"), "stream_id", "stream_icon");
        Catalog series = new Catalog(3, StreamType.SERIES, LiveType.VOD, groups, tracks);
        series.addGroups(list(api, user, "get_series_categories"));
        series.addTracks(list(api, user, "get_series"), "series_id", "cover");

        com.dev.mediaplayer.model.entity.User entity = new com.dev.mediaplayer.model.entity.User();
        // An existing id is kept, and a null or empty one gets a random UUID.
        entity.setId(user.getId() == null || user.getId().isEmpty() ? UUID.randomUUID().toString() : user.getId());
        entity.setUserName(user.getUserName());
        entity.setPassword(user.getPassword());
        entity.setUrl(user.getUrl());

        db.runInTransaction(() -> {
            // Deleting every user first leaves the new user as the only stored one.
            db.userDao().deleteAll();
            db.userDao().insert(entity);
            // Main categories are written only into an empty table, so visibility chosen for them
            // earlier survives a new login.
            if (db.mainCategoryDao().getAll().isEmpty()) {
                db.mainCategoryDao().insertAll(mainCategories());
            }
            // Categories hidden before stay hidden in the new download.
            Set<String> hidden = new HashSet<>();
            for (M3uGroup group : db.m3uGroupDao().getAll()) {
                if (!group.getVisible())
                    hidden.add(group.getMainGroupId() + "|" + group.getName());
            }
            for (M3uGroup group : groups) {
                group.setVisible(!hidden.contains(group.getMainGroupId() + "|" + group.getName()));
            }
            db.m3uGroupDao().deleteAll();
            db.m3uGroupDao().insertAll(groups);
            db.m3uTrackDao().deleteAll();
            db.m3uTrackDao().insertAll(tracks);
            // The stored row is reused when there is one, so in it only the loaded flag and the
            // time of this update change.
            Settings settings = db.settingsDao().getUnique();
            if (settings == null)
                settings = new Settings();
            settings.setFileLoadded(true);
            settings.setLastFileUpdate(Calendar.getInstance().getTimeInMillis());
            db.settingsDao().insertAll(Collections.singletonList(settings));
        });
    }

    /**
     * The app's own top menu: one entry per kind of stream, the adult content and the menu
     * catalogue.
     */
    private static List<MainCategories> mainCategories() {
        // Each id is its position plus one. Ids 1 to 3 are live, movies and series, as the
        // Catalogs use them. The null skips id 4. Id 5 is ADULT_CATEGORY_ID and id 6 matches
        // MenuCatalogRepository.MENU_CATALOG_ID.
        String[] names = {"TV en vivo", "Películas", "Series", null, "Adultos", "Menú"};
        List<MainCategories> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null)
                continue;
            MainCategories category = new MainCategories();
            category.setId(i + 1);
            category.setName(names[i]);
            category.setVisible(true);
            list.add(category);
        }
        return list;
    }

    private static JsonArray list(XtreamCodesApi api, User user, String action) throws IOException {
        return body(api.getList(user.getUserName(), user.getPassword(), action).execute());
    }

    /**
     * An HTTP error status or an empty body becomes an IOException carrying the code and message,
     * so a null body is never returned.
     */
    private static <T> T body(Response<T> response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Error del servidor: " + response.code() + " " + response.message());
        }
        return response.body();
    }

    private static String text(JsonObject item, String name) {
        JsonElement value = item.get(name);
        // Gives null both when the field is absent and when it is JSON null. Other values are read
        // as strings, so numeric ids come back as text.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Turns the lists of one kind of stream into groups and tracks of its main category; adult
     * streams go to a copy of their category under the adult main category.
     */
    private static class Catalog {
        private final int mainGroupId;
        private final StreamType streamType;
        private final LiveType liveType;
        private final List<M3uGroup> groups;
        private final List<M3uTrack> tracks;
        /**
         * names maps this kind's category_id to category_name. byKey finds the group already made
         * for a pair of main category and category, so each pair gets one group.
         */
        private final Map<String, String> names = new HashMap<>();
        private final Map<String, M3uGroup> byKey = new HashMap<>();

        Catalog(int mainGroupId, StreamType streamType, LiveType liveType, List<M3uGroup> groups, List<M3uTrack> tracks) {
            this.mainGroupId = mainGroupId;
            this.streamType = streamType;
            this.liveType = liveType;
            this.groups = groups;
            this.tracks = tracks;
        }

        void addGroups(JsonArray categories) {
            for (JsonElement element : categories) {
                JsonObject category = element.getAsJsonObject();
                names.put(text(category, "category_id"), text(category, "category_name"));
                // The name is stored first because group reads it when it creates the group. A
                // repeated category_id updates names but returns the group already made, which
                // keeps its first name.
                group(text(category, "category_id"), mainGroupId);
            }
        }

        void addTracks(JsonArray streams, String idField, String logoField) {
            for (JsonElement element : streams) {
                JsonObject stream = element.getAsJsonObject();
                String categoryId = text(stream, "category_id");
                if (!names.containsKey(categoryId))
                    continue;
                // Only the text "1" marks an adult stream. That stream goes to a group with the
                // same category name under ADULT_CATEGORY_ID, created on first use.
                boolean adult = "1".equals(text(stream, "is_adult"));
                M3uTrack track = new M3uTrack();
                track.setName(text(stream, "name"));
                track.setLogo(text(stream, logoField));
                track.setGroupId(group(categoryId, adult ? ADULT_CATEGORY_ID : mainGroupId).getId());
                track.setMainGroupId(adult ? ADULT_CATEGORY_ID : mainGroupId);
                track.setStreamType(streamType.name());
                track.setLiveType(liveType.name());
                // Live and movie lists carry the id in stream_id, and series in series_id. For
                // series the same number also becomes the series id.
                track.setStreamId(stream.get(idField).getAsInt());
                if (streamType == StreamType.SERIES)
                    track.setSeriesId(track.getStreamId());
                track.setExtension(text(stream, "container_extension"));
                tracks.add(track);
            }
        }

        private M3uGroup group(String categoryId, int main) {
            String key = main + "|" + categoryId;
            M3uGroup group = byKey.get(key);
            if (group == null) {
                group = new M3uGroup();
                // Ids run 1, 2, 3 in order of creation over the shared list, adult copies
                // included.
                group.setId(groups.size() + 1);
                group.setName(names.get(categoryId));
                group.setMainGroupId(main);
                group.setVisible(true);
                groups.add(group);
                byKey.put(key, group);
            }
            return group;
        }
    }
}
