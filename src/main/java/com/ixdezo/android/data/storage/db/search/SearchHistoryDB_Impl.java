/*
 * Room implementation of the search-history database: it builds one SearchHistoryDao lazily,
 * tracks changes to the search_history table, and gives RoomOpenHelper a delegate that creates,
 * drops, opens and validates that table. createOpenHelper only wires this up, and the delegate
 * methods run later, when the SQLite helper opens the database file.
 */
package com.ixdezo.android.data.storage.db.search;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchHistoryDB_Impl extends SearchHistoryDB {
    private volatile SearchHistoryDao searchHistoryDao;

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // Fast path: the volatile read lets a thread that already sees a built DAO skip the lock.
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        }
        // Double-checked lazy creation of the DAO
        SearchHistoryDao dao;
        synchronized (this) {
            // Rechecked under the lock so that two threads which both saw null build only one DAO.
            if (this.searchHistoryDao == null) {
                this.searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            dao = this.searchHistoryDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, and only search_history is watched, so writes
        // to it invalidate queries on that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "search_history");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 5, and RoomOpenHelper calls its methods on
        // create, upgrade, open and validation.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase connection) {
                // The composite primary key of uuid and user_id lets the same uuid be stored once
                // per user, while a repeat for the same user conflicts.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`uuid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT NOT NULL, `purchased` INTEGER NOT NULL, `type` TEXT NOT NULL, `provider` TEXT NOT NULL, `image` TEXT NOT NULL, `adding_time` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `user_id`))");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash, the same string passed to RoomOpenHelper
                // below, so a later open can detect a changed schema.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18a6ea3c7c08313b1b3a458f2c78e4bf')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase connection) {
                // Drops only the data table, and then each registered callback hears
                // onDestructiveMigration. A null callback list skips notification.
                connection.execSQL("DROP TABLE IF EXISTS `search_history`");
                if (SearchHistoryDB_Impl.this.mCallbacks != null) {
                    Iterator it = SearchHistoryDB_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(connection);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase connection) {
                if (SearchHistoryDB_Impl.this.mCallbacks != null) {
                    Iterator it = SearchHistoryDB_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(connection);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase connection) {
                // The connection is stored and invalidation tracking is set up before user
                // callbacks run, so callbacks see an open, tracked database.
                SearchHistoryDB_Impl.this.mDatabase = connection;
                SearchHistoryDB_Impl.this.internalInitInvalidationTracker(connection);
                if (SearchHistoryDB_Impl.this.mCallbacks != null) {
                    Iterator it = SearchHistoryDB_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(connection);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase connection) {
                // Removes FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase connection) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
                // Expected schema of eight non-null columns. The fourth Column argument is the
                // position in the primary key: 1 for uuid, 2 for user_id and 0 for the rest.
                HashMap hashMap = new HashMap(8);
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                hashMap.put("adding_time", new TableInfo.Column("adding_time", "INTEGER", true, 0, null, 1));
                // The two empty sets declare that the expected table has no foreign keys and no
                // indices.
                TableInfo tableInfo = new TableInfo("search_history", hashMap, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead = TableInfo.read(connection, "search_history");
                // Compares the expected table with what the file really holds. On a mismatch the
                // result is invalid, and its message shows both, labelled with the entity class.
                return !tableInfo.equals(tableInfoRead) ? new RoomOpenHelper.ValidationResult(false, "search_history(com.ixdezo.android.domain.model.search.SearchHistoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "18a6ea3c7c08313b1b3a458f2c78e4bf", "e1ad4859315b034fa72b77098c835975");
        // The helper takes its context and name from the caller's configuration, and
        // RoomOpenHelper is its callback, so the delegate runs when the file opens.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deletes every row of search_history; false tells Room there are no foreign keys to
        // handle.
        performClear(false, "search_history");
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the converters its implementation reports, so Room can check that
        // each required converter was supplied.
        hashMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
