/*
 * Writes Program rows into the programs table with Room's statement helpers. The constructor
 * builds an insertion adapter, whose bind maps each Program to thirteen positional parameters, and
 * a shared delete statement for one asset's programs within a start-time range. insertEvents
 * passes a whole list to the adapter inside one transaction.
 */
package app.asset.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.live.epg.PlayTypeConverter;
import com.ixdezo.android.domain.model.live.epg.Program;
import com.ixdezo.android.domain.model.live.epg.UniqueIdTypeConverter;

import java.util.Collections;
import java.util.List;

public final class ProgramDaoImpl implements SportEventInserter {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Turn the id and play type into the strings stored in columns 1 and 13.
     */
    private final UniqueIdTypeConverter uniqueIdConverter = new UniqueIdTypeConverter();
    private final PlayTypeConverter playTypeConverter = new PlayTypeConverter();
    /**
     * Takes asset_id, then lower and upper start_time bounds, both inclusive: bounds 100 and 200
     * delete rows starting at 100 through 200.
     */
    private final SharedSQLiteStatement deleteStatement;

    public ProgramDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // On a constraint conflict the existing row is replaced rather than the insert
                // failing; the placeholder order is the index order used by bind.
                return "INSERT OR REPLACE INTO `programs` (`id`,`asset_id`,`start_time`,`finish_time`,`duration`,`title`,`desc`,`selected`,`instantPlay`,`needStartOver`,`epg_id`,`is_first`,`play_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // Room passes elements untyped; an element that is not a Program fails this cast.
                bind(statement, (Program) value);
            }

            protected void bind(SupportSQLiteStatement statement, Program value) {
                // Columns 1, 11 and 13 are bound without a null check, so the converted id, the
                // epg id and the converted play type must not be null.
                statement.bindString(1, uniqueIdConverter.fromType(value.getId()));
                // Asset id, title and description may be null and are stored as SQL NULL.
                if (value.getAssetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAssetId());
                }
                statement.bindLong(3, value.getStart());
                statement.bindLong(4, value.getFinish());
                statement.bindLong(5, value.getDuration());
                if (value.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDescription());
                }
                // Flags are stored as integers: true as 1, false as 0.
                statement.bindLong(8, value.isSelected() ? 1L : 0L);
                statement.bindLong(9, value.isInstantPlay() ? 1L : 0L);
                statement.bindLong(10, value.getNeedStartOver() ? 1L : 0L);
                statement.bindString(11, value.getEpgId());
                statement.bindLong(12, value.isFirst() ? 1L : 0L);
                statement.bindString(13, playTypeConverter.fromType(value.getPlayType()));
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM programs WHERE asset_id = ? AND start_time >= ? AND start_time <= ?";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Inserts all programs in one transaction and returns their row ids.
    @Override
    public List insertEvents(List events) {
        // Fails fast when called from inside a suspending Room transaction, where this blocking
        // transaction is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List result = this.insertionAdapter.insertAndReturnIdsList(events);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            // If the insert throws, the success mark is skipped, so ending the transaction rolls
            // back every row of the batch.
            this.database.endTransaction();
        }
    }
}
