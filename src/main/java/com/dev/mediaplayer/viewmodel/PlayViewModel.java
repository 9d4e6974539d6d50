/*
 * Exposes the single stored user row from the local database as LiveData, alongside the inherited
 * status flags.
 */
package com.dev.mediaplayer.viewmodel;

import androidx.lifecycle.LiveData;

import com.dev.mediaplayer.model.dao.MediaPlayerDatabase;
import com.dev.mediaplayer.model.dao.UserDao;
import com.dev.mediaplayer.model.entity.User;

public class PlayViewModel extends BaseViewModel {
    private UserDao userDao = MediaPlayerDatabase.getInstance().userDao();
    LiveData<User> user = userDao.getUniqueLive();

    public LiveData<User> getUser() {
        return user;
    }

}
