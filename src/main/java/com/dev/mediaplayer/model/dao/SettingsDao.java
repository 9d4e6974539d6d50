/*
 * Reads and clears the Settings table, which is kept to one row. The first row is returned as a
 * value or as LiveData, and the list queries sort by Id.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dev.mediaplayer.model.entity.Settings;

import java.util.List;

/**
 * DAO for the single Settings row; redeclares the inherited queries so they run against this
 * entity's table.
 */
@Dao
public interface SettingsDao extends BaseDao<Settings> {

    /**
     * LIMIT 1 yields the first row; the LiveData carries null while the table is empty.
     */
    @Query("SELECT * FROM ${TBL_NAME} LIMIT 1")
    LiveData<Settings> getUniqueLive();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} LIMIT 1")
    Settings getUnique();

    @Override
    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Id ASC")
    List<Settings> getAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Id ASC")
    LiveData<List<Settings>> getAllLive();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    Settings getById(int id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    Settings getById(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<Settings> getByIdLiveData(long id);
}
