/*
 * Declares the Room operations shared by the entity DAOs: single and bulk insert, update, delete,
 * lookups by Id, name-ordered listings and clearing the table. Every subinterface shown redeclares
 * all seven @Query methods with the same SQL.
 */
package com.dev.mediaplayer.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BaseDao<T> {
    /**
     * Uses Room's default conflict handling, so inserting a row whose key already exists fails
     * instead of overwriting it.
     */
    @Insert
    public Long insert(T model);

    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    LiveData<List<T>> getAllLive();

    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC")
    List<T> getAll();

    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    T getById(long id);

    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    LiveData<T> getByIdLiveData(long id);

    @Query("SELECT * FROM ${TBL_NAME} WHERE Id = :id")
    T getById(int id);

    @Query("SELECT * FROM ${TBL_NAME} ORDER BY Name ASC LIMIT 1")
    T getUnique();

    @Update
    void update(T model);

    @Delete
    void delete(T model);

    @Query("DELETE FROM ${TBL_NAME}")
    void deleteAll();

    /**
     * With REPLACE, a record whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<T> records);
}
