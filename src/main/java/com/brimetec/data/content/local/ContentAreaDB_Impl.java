/*
 * Gives ContentAreaDB its single-table content_area schema and the pieces the RoomDatabase base
 * class asks for. The method h builds an OpenHelper through config.c.create, giving it a
 * RoomOpenHelper that wraps an anonymous Delegate and two hash strings. The delegate's methods
 * create or drop the table, notify callbacks, record the opened database and validate the on-disk
 * layout. The create step stores in room_master_table the same hash literal that is passed first
 * to RoomOpenHelper, so the two strings are kept identical. Callbacks come from the inherited
 * field h, a possibly null list of RoomDatabase.Callback, and are notified in list order, while
 * the remaining overrides return the invalidation tracker for content_area, empty collections and
 * the DAO's required converters.
 */
package com.brimetec.data.content.local;

import sqlite.Database;
import sqlite.OpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import contentarea.ContentAreaDao;
import contentarea.ContentAreaDao_Impl;

import dbutil.DbUtil;
import dbutil.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ContentAreaDB_Impl extends ContentAreaDB {

    // Builds and returns the OpenHelper: a builder seeded with config.a and named config.b gets a
    // RoomOpenHelper callback that combines config, the delegate below and two hash strings, and
    // config.c.create turns the built configuration into the helper that is returned unchanged.
    @Override
    protected OpenHelper h(DatabaseConfiguration config) {
        OpenHelper _openHelper = config.c.create(
                OpenHelper.Builder
                        .builder(config.a)
                        .name(config.b)
                        .callback(
                                new RoomOpenHelper(
                                        config,
                                        new RoomOpenHelper.Delegate(14) {
                                            // Creates the schema in three statements: the
                                            // content_area table with areaId as its sole primary
                                            // key, then room_master_table, then the row holding
                                            // the hash; IF NOT EXISTS keeps the first two from
                                            // raising an error when the tables already exist.
                                            @Override
                                            public void a(Database db) {
                                                // Every identifier is backquoted, which the column
                                                // `order` needs because ORDER is an SQL keyword; the
                                                // nullable columns are exactly the four written
                                                // without NOT NULL: uuid, tag, image and image16x9.
                                                db.execSQL(
                                                        "CREATE TABLE IF NOT EXISTS `content_area` (`areaId` TEXT NOT NULL, `uuid` TEXT, `ralteNexId` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `tag` TEXT, `image` TEXT, `image16x9` TEXT, `pinProtected` INTEGER NOT NULL, `pinValidated` INTEGER NOT NULL, `landing` TEXT NOT NULL, `is_match_center` INTEGER NOT NULL, `not_in_menu` INTEGER NOT NULL, PRIMARY KEY(`areaId`))"
                                                );
                                                // Created with IF NOT EXISTS as well, so a file that
                                                // already holds this table is left as it is.
                                                db.execSQL(
                                                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                                                );
                                                // INSERT OR REPLACE overwrites a row with the same
                                                // id instead of failing on the primary key, so
                                                // running this again still leaves one row; the hash
                                                // literal equals the first string passed to
                                                // RoomOpenHelper further down, and changing one
                                                // without the other leaves them out of step.
                                                db.execSQL(
                                                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c541946633cb016c5bbe7c9d3edf6c74')"
                                                );
                                            }

                                            // Removes content_area only, leaving room_master_table
                                            // untouched, and afterwards hands db to the b method
                                            // of each callback in h.
                                            @Override
                                            public void b(Database db) {
                                                // IF EXISTS turns the drop into a no-op instead of
                                                // an error when the table is missing.
                                                db.execSQL("DROP TABLE IF EXISTS `content_area`");
                                                List<RoomDatabase.Callback> _callbacks = ContentAreaDB_Impl.this.h;
                                                // h can be null; then the method ends after the drop
                                                // without notifying any callback.
                                                if (_callbacks != null) {
                                                    for (RoomDatabase.Callback _callback : _callbacks) {
                                                        _callback.b(db);
                                                    }
                                                }
                                            }

                                            // Runs no SQL; it only passes db to the a method of
                                            // every callback in h, in list order, and does nothing
                                            // when h is null.
                                            @Override
                                            public void c(Database db) {
                                                List<RoomDatabase.Callback> _callbacks = ContentAreaDB_Impl.this.h;
                                                if (_callbacks != null) {
                                                    for (RoomDatabase.Callback _callback : _callbacks) {
                                                        _callback.a(db);
                                                    }
                                                }
                                            }

                                            // Records db in the inherited field a and calls x(db)
                                            // before any callback's c method runs, so each
                                            // callback is reached only after both steps have
                                            // finished.
                                            @Override
                                            public void d(Database db) {
                                                ContentAreaDB_Impl.this.a = db;
                                                ContentAreaDB_Impl.this.x(db);
                                                List<RoomDatabase.Callback> _callbacks = ContentAreaDB_Impl.this.h;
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

                                            // Passes db straight to DbUtil.dropFtsSyncTriggers and
                                            // does nothing else.
                                            @Override
                                            public void f(Database db) {
                                                DbUtil.dropFtsSyncTriggers(db);
                                            }

                                            // Validates the existing table: it rebuilds the
                                            // expected content_area layout column by column, reads
                                            // the real layout from db, and returns a failing
                                            // ValidationResult with both descriptions on any
                                            // mismatch, or a passing one with a null message.
                                            @Override
                                            public RoomOpenHelper.ValidationResult g(Database db) {
                                                // Initial capacity 14 equals the number of columns
                                                // put below, one per column of the CREATE statement.
                                                final HashMap<String, TableInfo.Column> _columnsContentArea = new HashMap<String, TableInfo.Column>(
                                                        14);
                                                // The third argument is true exactly for the NOT
                                                // NULL columns and the fourth gives the primary-key
                                                // position: areaId alone has 1 and every other
                                                // column 0, mirroring PRIMARY KEY(`areaId`).
                                                _columnsContentArea.put(
                                                        "areaId",
                                                        new TableInfo.Column("areaId", "TEXT", true, 1, null, 1)
                                                );
                                                // uuid gets false as its third argument because its
                                                // CREATE clause lacks NOT NULL.
                                                _columnsContentArea.put(
                                                        "uuid",
                                                        new TableInfo.Column("uuid", "TEXT", false, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "ralteNexId",
                                                        new TableInfo.Column("ralteNexId", "TEXT", true, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "name",
                                                        new TableInfo.Column("name", "TEXT", true, 0, null, 1)
                                                );
                                                // The map key and column name are the bare word
                                                // order; the backquotes exist only in the SQL text.
                                                _columnsContentArea.put(
                                                        "order",
                                                        new TableInfo.Column("order", "INTEGER", true, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "type",
                                                        new TableInfo.Column("type", "TEXT", true, 0, null, 1)
                                                );
                                                // tag, image and image16x9 are, with uuid, the only
                                                // columns marked false here, matching their CREATE
                                                // clauses.
                                                _columnsContentArea.put(
                                                        "tag",
                                                        new TableInfo.Column("tag", "TEXT", false, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "image",
                                                        new TableInfo.Column("image", "TEXT", false, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "image16x9",
                                                        new TableInfo.Column("image16x9", "TEXT", false, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "pinProtected",
                                                        new TableInfo.Column("pinProtected", "INTEGER", true, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "pinValidated",
                                                        new TableInfo.Column("pinValidated", "INTEGER", true, 0, null, 1)
                                                );
                                                _columnsContentArea.put(
                                                        "landing",
                                                        new TableInfo.Column("landing", "TEXT", true, 0, null, 1)
                                                );
                                                // is_match_center and not_in_menu keep the
                                                // snake_case spelling of the CREATE statement,
                                                // unlike the camelCase columns before them, so their
                                                // keys and names are copied exactly.
                                                _columnsContentArea.put(
                                                        "is_match_center",
                                                        new TableInfo.Column(
                                                                "is_match_center",
                                                                "INTEGER",
                                                                true,
                                                                0,
                                                                null,
                                                                1
                                                        )
                                                );
                                                _columnsContentArea.put(
                                                        "not_in_menu",
                                                        new TableInfo.Column(
                                                                "not_in_menu",
                                                                "INTEGER",
                                                                true,
                                                                0,
                                                                null,
                                                                1
                                                        )
                                                );
                                                // content_area declares no foreign keys and no
                                                // indices, so both expected sets are created empty
                                                // and stay empty.
                                                final HashSet<TableInfo.ForeignKey> _foreignKeysContentArea = new HashSet<TableInfo.ForeignKey>(
                                                        0);
                                                final HashSet<TableInfo.Index> _indicesContentArea =
                                                        new HashSet<TableInfo.Index>(0);
                                                // The expected description uses the same table name
                                                // as the CREATE and DROP statements.
                                                final TableInfo _infoContentArea = new TableInfo("content_area", _columnsContentArea, _foreignKeysContentArea, _indicesContentArea);
                                                // Reads what db actually holds for content_area;
                                                // this becomes the Found half of any failure
                                                // message.
                                                final TableInfo _existingContentArea = TableInfo.read(
                                                        db,
                                                        "content_area"
                                                );
                                                // The failure message names the table and an entity
                                                // class string, then prints the expected and found
                                                // descriptions on separate lines.
                                                if (!_infoContentArea.equals(_existingContentArea)) {
                                                    return new RoomOpenHelper.ValidationResult(
                                                            false,
                                                            "content_area(com.brimetec.data.content.local.ContentAreaEntity).\n"
                                                            + " Expected:\n"
                                                            + _infoContentArea
                                                            + "\n"
                                                            + " Found:\n"
                                                            + _existingContentArea
                                                    );
                                                }
                                                // Reached only when the expected and found
                                                // descriptions are equal.
                                                return new RoomOpenHelper.ValidationResult(true, null);
                                            }

                                        },
                                        "c541946633cb016c5bbe7c9d3edf6c74",
                                        "7c7b27796dd1851739532cf56fa269a5"
                                )
                        )
                        .build()
        );
        return _openHelper;
    }

    // Watches content_area as its only table, with empty maps for shadow tables and view-to-table
    // links because the schema declares neither.
    @Override
    protected InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(
                this, _shadowTablesMap, _viewTables,
                "content_area"
        );
    }

    // Ignores autoMigrationSpecs and returns a fresh empty ArrayList on every call.
    @Override
    public List j(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // Returns a new, empty set of classes each time; none are ever added.
    @Override
    public Set p() {
        final HashSet<Class<?>> _autoMigrationSpecsSet =
                new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    // Builds a new map on each call with one entry, from ContentAreaDao.class to the list that
    // ContentAreaDao_Impl.getRequiredConverters returns.
    @Override
    protected Map q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap =
                new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContentAreaDao.class, ContentAreaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
