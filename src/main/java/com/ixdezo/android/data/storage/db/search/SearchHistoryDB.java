/*
 * Abstract Room database whose single abstract getter supplies the search-history DAO.
 */
package com.ixdezo.android.data.storage.db.search;

import androidx.room.RoomDatabase;

public abstract class SearchHistoryDB extends RoomDatabase {

    public abstract SearchHistoryDao getSearchHistoryDao();
}
