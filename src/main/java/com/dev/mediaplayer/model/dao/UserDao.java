/*
 * Reads and clears the User table, which is kept to one row. The first row is returned directly or
 * as LiveData, and the list queries sort by UserName. The getById overloads look a row up by Id.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dev.mediaplayer.model.entity.User;

import java.util.List;

/**
 * DAO for the single User row; redeclares the inherited queries so they run against this
 * entity's table.
 */
@Dao
public interface UserDao extends BaseDao<User> {

    /**
     * Emits null while no user is stored, and the stored row once one is inserted.
     */
    @Query("SELECT * FROM ${TBL_NAME} LIMIT 1")
    LiveData<User> getUniqueLive();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} LIMIT 1")
    User getUnique();

    @Override
    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY UserName ASC")
    List<User> getAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY UserName ASC")
    LiveData<List<User>> getAllLive();

    /**
     * Both getById overloads share this query and differ only in parameter type.
     */
    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    User getById(int id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    User getById(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<User> getByIdLiveData(long id);
}
