/*
 * Provides one Room database over the User, Settings, MainCategories, M3uGroup and M3uTrack tables
 * and their DAOs. getInstance builds the database from the static context and rebuilds it whenever
 * that context is a different object. Callers reach every DAO through getInstance.
 */
package com.dev.mediaplayer.model.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dev.mediaplayer.model.entity.M3uGroup;
import com.dev.mediaplayer.model.entity.M3uTrack;
import com.dev.mediaplayer.model.entity.MainCategories;
import com.dev.mediaplayer.model.entity.Settings;
import com.dev.mediaplayer.model.entity.User;

/**
 * The app's Room database. AppController sets context when the application starts; getInstance
 * opens the database for that context.
 */
@Database(entities = {User.class, Settings.class, MainCategories.class, M3uGroup.class, M3uTrack.class}, version = 1, exportSchema = false)
public abstract class MediaPlayerDatabase extends RoomDatabase {
    // Must be assigned before the first getInstance call, which passes it straight to
    // Room.databaseBuilder.
    public static Context context;
    private static MediaPlayerDatabase instance;
    private static Context instanceContext;

    // Synchronized, so two threads calling at once get the same instance.
    public static synchronized MediaPlayerDatabase getInstance() {
        // Contexts are compared by reference; assigning a new context causes the next call to
        // build a new instance in place of the old one.
        if (instance == null || instanceContext != context) {
            // The builder sets no migrations and does not allow main thread queries, so DAO calls
            // run from a background thread.
            instance = Room.databaseBuilder(context, MediaPlayerDatabase.class, "mediaplayer.db").build();
            instanceContext = context;
        }
        return instance;
    }

    public abstract UserDao userDao();

    public abstract SettingsDao settingsDao();

    public abstract MainCategoryDao mainCategoryDao();

    public abstract M3uGroupDao m3uGroupDao();

    public abstract M3uTrackDao m3uTrackDao();
}
