/*
 * Abstract Room database that hands callers the catalog DAO and the view-count DAO.
 */
package tv.oneplusone.shorts.data.database;

import androidx.room.RoomDatabase;

import dao.CatalogDao;
import dao.ViewCountDao;

public abstract class ShortsHistoryDb extends RoomDatabase {

    public abstract CatalogDao getCatalogDao();
    public abstract ViewCountDao getViewCountDao();

}
