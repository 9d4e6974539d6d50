/*
 * Room DAO for M3uTrack rows. On top of BaseDao it adds filters by GROUP_ID, MAIN_GROUP_ID and
 * LIVE_TYPE, a substring name search and a bulk STREAM_TYPE update per group. Every list query
 * here sorts by Name ascending. Arguments bind to placeholders by name rather than position, so a
 * method's parameter order need not match the order of the columns in its WHERE clause.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dev.mediaplayer.model.entity.M3uTrack;

import java.util.List;

@Dao
public interface M3uTrackDao extends BaseDao<M3uTrack> {
    /**
     * A null categoryId matches no rows, because GROUP_ID = NULL is never true in SQL.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE GROUP_ID =:categoryId ORDER BY Name ASC ")
    LiveData<List<M3uTrack>> getAllLiveByCategory(Integer categoryId);

    @Query("SELECT * FROM ${TBL_NAME} WHERE GROUP_ID =:categoryId ORDER BY Name ASC ")
    List<M3uTrack> getAllByCategory(Integer categoryId);

    @Query("SELECT * FROM ${TBL_NAME} WHERE MAIN_GROUP_ID =:mainCategoryId ORDER BY Name ASC ")
    LiveData<List<M3uTrack>> getAllLiveByMainCategory(Integer mainCategoryId);

    /**
     * The type string comes first and the id second, the reverse of the column order in the WHERE
     * clause.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE MAIN_GROUP_ID =:mainCategoryId AND LIVE_TYPE =:type ORDER BY Name ASC ")
    List<M3uTrack> filterByMainCategory(String type, Integer mainCategoryId);

    /**
     * Tracks of one live type (Room refuses a parameter that the query does not read).
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE LIVE_TYPE =:liveType ORDER BY Name ASC ")
    List<M3uTrack> filterByLiveType(String liveType);

    /**
     * Rewrites STREAM_TYPE on every track in the group and returns nothing; a null groupId changes
     * no rows.
     */
    @Query("UPDATE ${TBL_NAME} SET STREAM_TYPE =:streamType WHERE GROUP_ID =:groupId")
    void updateByCategory(Integer groupId, String streamType);

    /**
     * As with filterByMainCategory, the live type comes before the group id.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE GROUP_ID =:groupId AND LIVE_TYPE =:type ORDER BY Name ASC ")
    List<M3uTrack> filterByCategory(String type, Integer groupId);

    /**
     * Runs the same SQL as filterByLiveType.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE LIVE_TYPE =:type ORDER BY Name ASC ")
    List<M3uTrack> filter(String type);

    /**
     * Tracks whose name contains the text, ignoring case; each null scope argument leaves that
     * column unfiltered.
     */
    @Query("SELECT * FROM ${TBL_NAME} WHERE Name LIKE '%' || :text || '%' AND (:mainCategoryId IS NULL OR MAIN_GROUP_ID = :mainCategoryId) AND (:categoryId IS NULL OR GROUP_ID = :categoryId) AND (:streamType IS NULL OR STREAM_TYPE = :streamType) ORDER BY Name ASC")
    List<M3uTrack> search(String text, Integer mainCategoryId, Integer categoryId, String streamType);

    /**
     * The inherited queries are redeclared from here on with unchanged SQL and M3uTrack return
     * types.
     */
    @Override
    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    List<M3uTrack> getAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    LiveData<List<M3uTrack>> getAllLive();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    M3uTrack getById(int id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    M3uTrack getById(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<M3uTrack> getByIdLiveData(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC LIMIT 1")
    M3uTrack getUnique();
}
