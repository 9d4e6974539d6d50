/*
 * Room DAO for M3uGroup rows that adds lookups by MAIN_GROUP_ID to the BaseDao operations. The
 * LiveData variant re-emits whenever the table changes, while the List variant runs once and, by
 * default, Room rejects it on the main thread.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dev.mediaplayer.model.entity.M3uGroup;

import java.util.List;

@Dao
public interface M3uGroupDao extends BaseDao<M3uGroup> {

    @Query("SELECT * FROM ${TBL_NAME} WHERE MAIN_GROUP_ID = :mainGroupId")
    LiveData<List<M3uGroup>> getByMainGroupIdLiveData(long mainGroupId);

    /**
     * Neither MAIN_GROUP_ID query has an ORDER BY, so the row order is unspecified.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE MAIN_GROUP_ID = :mainGroupId")
    List<M3uGroup> getByMainGroupId(long mainGroupId);

    /**
     * The inherited queries are redeclared from here on with unchanged SQL and M3uGroup return
     * types.
     */
    @Override
    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    List<M3uGroup> getAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    LiveData<List<M3uGroup>> getAllLive();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    M3uGroup getById(int id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    M3uGroup getById(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<M3uGroup> getByIdLiveData(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC LIMIT 1")
    M3uGroup getUnique();

}
