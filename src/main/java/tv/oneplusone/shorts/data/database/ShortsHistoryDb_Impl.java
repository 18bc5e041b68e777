/*
 * Room database with two tables: shorts_catalog, keyed by an integer id and holding a text hash,
 * and short_view_count, keyed by a text shortId and holding an integer count. createOpenHelper
 * wraps a delegate that creates, drops and validates these tables and passes lifecycle events to
 * registered callbacks. The platform helper factory from the configuration builds the helper
 * around that delegate. The invalidation tracker watches the same two tables. Each DAO is created
 * lazily and only once, under the database's own lock.
 */
package tv.oneplusone.shorts.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CatalogDao;
import dao.CatalogDaoImpl;
import dao.ViewCountDao;
import dao.ViewCountDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShortsHistoryDb_Impl extends ShortsHistoryDb {
    /**
     * Volatile so that the getter's unlocked first read sees an instance fully published by the
     * synchronized block.
     */
    private volatile CatalogDao catalogDao;
    private volatile ViewCountDao viewCountDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Change notifications cover only these two tables, so the names must match the tables
        // created below.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "shorts_catalog", "short_view_count");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 and the two hashes passed after the delegate identify this schema. The first
        // hash must equal the value written into room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These columns, NOT NULL flags and primary keys must match what onValidateSchema expects
                // exactly, or validation fails when the database opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS `shorts_catalog` (`id` INTEGER NOT NULL, `hash` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `short_view_count` (`shortId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`shortId`))");
                // INSERT OR REPLACE lets the single row with id 42 be rewritten on a later create
                // without a duplicate-key failure.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a536ee90bbc5ff11440801c0f5f65c53')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drop order does not matter, because validation expects no foreign keys between
                // the tables.
                db.execSQL("DROP TABLE IF EXISTS `shorts_catalog`");
                db.execSQL("DROP TABLE IF EXISTS `short_view_count`");
                // Callbacks hear of the destructive migration only after both tables are gone; a
                // null list means none were registered.
                List callbacks = ShortsHistoryDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    RoomDatabase.Callback callback;
                    // The update clause runs after the body assigns callback, so each callback is
                    // notified once, in list order.
                    for(Iterator iterator = callbacks.iterator(); iterator.hasNext(); callback.onDestructiveMigration(db)) {
                        callback = (RoomDatabase.Callback)iterator.next();
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List callbacks = ShortsHistoryDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    RoomDatabase.Callback callback;
                    // Same loop shape as above: each registered callback gets onCreate once, in
                    // list order.
                    for(Iterator iterator = callbacks.iterator(); iterator.hasNext(); callback.onCreate(db)) {
                        callback = (RoomDatabase.Callback)iterator.next();
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the tracker initialised before any callback runs, so
                // callbacks see an open, tracked database.
                ShortsHistoryDb_Impl.this.mDatabase = db;
                ShortsHistoryDb_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = ShortsHistoryDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    RoomDatabase.Callback callback;
                    for(Iterator iterator = callbacks.iterator(); iterator.hasNext(); callback.onOpen(db)) {
                        callback = (RoomDatabase.Callback)iterator.next();
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step, so FTS sync triggers are removed before the
                // schema changes.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected TableInfo is compared with what TableInfo.read finds. The first
                // mismatch returns failure with both descriptions, so short_view_count is checked
                // only if shorts_catalog matches.
                Map columns = new HashMap(2);
                // Primary-key position 1 marks id as the key. hash has position 0, so it is not
                // part of the key.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
                Set foreignKeys = new HashSet(0);
                Set indices = new HashSet(0);
                TableInfo info = new TableInfo("shorts_catalog", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "shorts_catalog");
                if (!info.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "shorts_catalog(tv.oneplusone.shorts.data.database.entity.ShortsCatalogEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
                } else {
                    columns = new HashMap(2);
                    // shortId, a text column, is the sole primary key, and count is a plain NOT
                    // NULL integer.
                    columns.put("shortId", new TableInfo.Column("shortId", "TEXT", true, 1, null, 1));
                    columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                    foreignKeys = new HashSet(0);
                    indices = new HashSet(0);
                    info = new TableInfo("short_view_count", columns, foreignKeys, indices);
                    existing = TableInfo.read(db, "short_view_count");
                    if (!info.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, "short_view_count(tv.oneplusone.shorts.data.database.entity.ShortViewCountEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
                    } else {
                        // Reached only when both tables match exactly.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
            }
        }, "a536ee90bbc5ff11440801c0f5f65c53", "4b5d16001b8b6176b56d15f574d439f8");
        // openHelper is the callback here, so every open, create and migrate goes through the
        // delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The factory from the configuration decides which SQLite helper is actually built.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Empties both tables named in the tracker; the tables themselves remain.
        performClear(false, "shorts_catalog", "short_view_count");
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // An empty list: this database declares no auto-migrations, so schema changes need manual
        // migrations or destructive fallback.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // An empty set: no auto-migration specs are needed.
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Maps each DAO interface to the converters its implementation reports as required.
        Map result = new HashMap();
        result.put(ViewCountDao.class, ViewCountDaoImpl.getRequiredConverters());
        result.put(CatalogDao.class, CatalogDaoImpl.getRequiredConverters());
        return result;
    }

    @Override
    public CatalogDao getCatalogDao() {
        // Double-checked locking: a fast unlocked return, then a re-check under the lock. With it,
        // concurrent first calls create only one CatalogDaoImpl.
        if (this.catalogDao != null) {
            return this.catalogDao;
        }
        CatalogDao dao;
        synchronized (this) {
            if (this.catalogDao == null) {
                this.catalogDao = new CatalogDaoImpl(this);
            }
            dao = this.catalogDao;
        }
        return dao;
    }

    @Override
    public ViewCountDao getViewCountDao() {
        // Same double-checked pattern as getCatalogDao, so at most one ViewCountDaoImpl is ever
        // created.
        if (this.viewCountDao != null) {
            return this.viewCountDao;
        }
        ViewCountDao dao;
        synchronized (this) {
            if (this.viewCountDao == null) {
                this.viewCountDao = new ViewCountDaoImpl(this);
            }
            dao = this.viewCountDao;
        }
        return dao;
    }
}
