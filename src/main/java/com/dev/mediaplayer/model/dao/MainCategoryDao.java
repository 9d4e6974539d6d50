/*
 * Room DAO for MainCategories rows that adds no queries of its own. It redeclares each inherited
 * BaseDao query with the same SQL and MainCategories return types, while insert, insertAll, update
 * and delete come unchanged from BaseDao.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dev.mediaplayer.model.entity.MainCategories;

import java.util.List;

@Dao
public interface MainCategoryDao extends BaseDao<MainCategories> {

    @Override
    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    List<MainCategories> getAll();

    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    LiveData<List<MainCategories>> getAllLive();

    /**
     * The int and long getById overloads run the same query against the Id column.
     */
    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    MainCategories getById(int id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    MainCategories getById(long id);

    @Override
    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<MainCategories> getByIdLiveData(long id);

    /**
     * Returns null when the table has no rows.
     */
    @Override
    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC LIMIT 1")
    MainCategories getUnique();

}
