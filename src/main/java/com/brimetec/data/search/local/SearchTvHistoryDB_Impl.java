/*
 * Gives SearchTvHistoryDB its search_history schema and the pieces the RoomDatabase base class
 * asks for. The method h builds an OpenHelper whose RoomOpenHelper wraps an anonymous Delegate and
 * two hash strings; the delegate creates, drops, validates and opens the table while forwarding
 * events to the RoomDatabase.Callback list in the inherited field h. The table's primary key spans
 * uuid and user_id together, and all eight of its columns are NOT NULL. The hash stored in
 * room_master_table is the same literal passed first to RoomOpenHelper, and the other overrides
 * supply an invalidation tracker for search_history, empty collections and the DAO's converters.
 */
package com.brimetec.data.search.local;

import sqlite.Database;
import sqlite.OpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import dbutil.DbUtil;
import dbutil.TableInfo;

import searchhistory.SearchHistoryDao;
import searchhistory.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class SearchTvHistoryDB_Impl extends SearchTvHistoryDB {

    // Creates the helper via config.c.create from a builder given config.a, the name config.b and
    // a RoomOpenHelper callback built from config, the delegate and the hash pair, and returns it
    // as produced.
    @Override
    protected OpenHelper h(DatabaseConfiguration config) {
        OpenHelper _openHelper = config.c.create(
                OpenHelper.Builder
                        .builder(config.a)
                        .name(config.b)
                        .callback(
                                new RoomOpenHelper(
                                        config,
                                        new RoomOpenHelper.Delegate(7) {
                                            // Creates search_history, then room_master_table, then
                                            // the hash row; IF NOT EXISTS lets the two table
                                            // statements pass when those tables are already there.
                                            @Override
                                            public void a(Database db) {
                                                // The composite key lets one uuid appear once per
                                                // user: rows (X, A) and (X, B) can coexist, but a
                                                // second (X, A) violates the key; no column accepts
                                                // NULL.
                                                db.execSQL(
                                                        "CREATE TABLE IF NOT EXISTS `search_history` (`uuid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT NOT NULL, `purchased` INTEGER NOT NULL, `type` TEXT NOT NULL, `provider` TEXT NOT NULL, `image` TEXT NOT NULL, `adding_time` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `user_id`))"
                                                );
                                                db.execSQL(
                                                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                                                );
                                                // OR REPLACE means a repeat run overwrites the
                                                // existing row rather than failing on its key; the
                                                // literal matches the first hash string given to
                                                // RoomOpenHelper below.
                                                db.execSQL(
                                                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18a6ea3c7c08313b1b3a458f2c78e4bf')"
                                                );
                                            }

                                            // Drops search_history alone, keeping
                                            // room_master_table, and then calls b on each callback
                                            // in h with db.
                                            @Override
                                            public void b(Database db) {
                                                // IF EXISTS avoids an error when the table is
                                                // absent.
                                                db.execSQL("DROP TABLE IF EXISTS `search_history`");
                                                List<RoomDatabase.Callback> _callbacks = SearchTvHistoryDB_Impl.this.h;
                                                // A null h means the drop is the only effect.
                                                if (_callbacks != null) {
                                                    for (RoomDatabase.Callback _callback : _callbacks) {
                                                        _callback.b(db);
                                                    }
                                                }
                                            }

                                            // Issues no SQL; it only forwards db to each
                                            // callback's a in list order, skipping the loop when h
                                            // is null.
                                            @Override
                                            public void c(Database db) {
                                                List<RoomDatabase.Callback> _callbacks = SearchTvHistoryDB_Impl.this.h;
                                                if (_callbacks != null) {
                                                    for (RoomDatabase.Callback _callback : _callbacks) {
                                                        _callback.a(db);
                                                    }
                                                }
                                            }

                                            // Sets the inherited field a to db and runs x(db)
                                            // first, so every callback's c is called after both.
                                            @Override
                                            public void d(Database db) {
                                                SearchTvHistoryDB_Impl.this.a = db;
                                                SearchTvHistoryDB_Impl.this.x(db);
                                                List<RoomDatabase.Callback> _callbacks = SearchTvHistoryDB_Impl.this.h;
                                                if (_callbacks != null) {
                                                    for (RoomDatabase.Callback _callback : _callbacks) {
                                                        _callback.c(db);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void e(Database db) {
                                                //do nothing
                                            }

                                            // Only hands db to DbUtil.dropFtsSyncTriggers.
                                            @Override
                                            public void f(Database db) {
                                                DbUtil.dropFtsSyncTriggers(db);
                                            }

                                            // Builds the expected search_history layout, reads the
                                            // actual one from db, and reports failure with both
                                            // descriptions when they differ, otherwise success
                                            // with a null message.
                                            @Override
                                            public RoomOpenHelper.ValidationResult g(Database db) {
                                                // Capacity 8 matches the eight columns added below.
                                                final HashMap<String, TableInfo.Column> _columnsSearchHistory =
                                                        new HashMap<String, TableInfo.Column>(8);
                                                // uuid carries key position 1 and user_id position 2
                                                // in the fourth argument, the order of PRIMARY
                                                // KEY(`uuid`, `user_id`); every other column has 0.
                                                _columnsSearchHistory.put(
                                                        "uuid",
                                                        new TableInfo.Column("uuid", "TEXT", true, 1, null, 1)
                                                );
                                                _columnsSearchHistory.put(
                                                        "user_id",
                                                        new TableInfo.Column("user_id", "TEXT", true, 2, null, 1)
                                                );
                                                // From here on each column has true as its third
                                                // argument, since the CREATE statement marks every
                                                // column NOT NULL.
                                                _columnsSearchHistory.put(
                                                        "name",
                                                        new TableInfo.Column("name", "TEXT", true, 0, null, 1)
                                                );
                                                _columnsSearchHistory.put(
                                                        "purchased",
                                                        new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1)
                                                );
                                                _columnsSearchHistory.put(
                                                        "type",
                                                        new TableInfo.Column("type", "TEXT", true, 0, null, 1)
                                                );
                                                _columnsSearchHistory.put(
                                                        "provider",
                                                        new TableInfo.Column("provider", "TEXT", true, 0, null, 1)
                                                );
                                                _columnsSearchHistory.put(
                                                        "image",
                                                        new TableInfo.Column("image", "TEXT", true, 0, null, 1)
                                                );
                                                // adding_time is the last of the eight columns and,
                                                // like purchased, is INTEGER rather than TEXT.
                                                _columnsSearchHistory.put(
                                                        "adding_time",
                                                        new TableInfo.Column(
                                                                "adding_time",
                                                                "INTEGER",
                                                                true,
                                                                0,
                                                                null,
                                                                1
                                                        )
                                                );
                                                // search_history declares no foreign keys or
                                                // indices, so both expected sets stay empty.
                                                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory =
                                                        new HashSet<TableInfo.ForeignKey>(0);
                                                final HashSet<TableInfo.Index> _indicesSearchHistory =
                                                        new HashSet<TableInfo.Index>(0);
                                                // The expected description uses the same table name
                                                // as the CREATE and DROP statements.
                                                final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                                                final TableInfo _existingSearchHistory = TableInfo.read(
                                                        db,
                                                        "search_history"
                                                );
                                                // The failure message gives the table, an entity
                                                // class string, and then the expected and found
                                                // layouts on their own lines.
                                                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                                                    return new RoomOpenHelper.ValidationResult(
                                                            false,
                                                            "search_history(com.ixdezo.android.domain.model.search.SearchHistoryEntity).\n"
                                                                    + " Expected:\n"
                                                                    + _infoSearchHistory
                                                                    + "\n"
                                                                    + " Found:\n"
                                                                    + _existingSearchHistory
                                                    );
                                                }
                                                // Only reached when the expected and found layouts
                                                // are equal.
                                                return new RoomOpenHelper.ValidationResult(true, null);
                                            }

                                        },
                                        "18a6ea3c7c08313b1b3a458f2c78e4bf",
                                        "e1ad4859315b034fa72b77098c835975"
                                )
                        )
                        .build()
        );
        return _openHelper;
    }

    // Tracks search_history as its one table, with no shadow tables and no views.
    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "search_history");
    }

    // Ignores its argument and returns a new empty list on every call.
    @Override
    public List j(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // Returns a new empty set of classes on each call.
    @Override
    public Set p() {
        final HashSet<Class<?>> _autoMigrationSpecsSet =
                new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    // Holds one entry, SearchHistoryDao.class mapped to
    // SearchHistoryDao_Impl.getRequiredConverters(), in a fresh map each call.
    @Override
    protected Map q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap =
                new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
