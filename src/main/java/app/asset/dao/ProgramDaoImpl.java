package app.asset.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import A3.k_2;

import com.ixdezo.android.domain.model.live.epg.PlayTypeConverter;
import com.ixdezo.android.domain.model.live.epg.Program;
import com.ixdezo.android.domain.model.live.epg.UniqueIdTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `programs` table. The converters are created once per DAO and reused for every
 * row it binds.
 */
public final class ProgramDaoImpl implements SportEventInserter {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final UniqueIdTypeConverter uniqueIdConverter = new UniqueIdTypeConverter();
    private final PlayTypeConverter playTypeConverter = new PlayTypeConverter();
    private final SharedSQLiteStatement deleteStatement;

    public ProgramDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String e() {
                // REPLACE means a row that conflicts on a unique key is overwritten instead of
                // failing. The placeholder order must match bind indices 1 to 13.
                return "INSERT OR REPLACE INTO `programs` (`id`,`asset_id`,`start_time`,`finish_time`,`duration`,`title`,`desc`,`selected`,`instantPlay`,`needStartOver`,`epg_id`,`is_first`,`play_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bind(statement, (Program) value);
            }

            protected void bind(k_2 statement, Program value) {
                // The id and play type are stored as strings through the converters. Only asset
                // id, title and description may be bound as SQL NULL.
                statement.A0(1, uniqueIdConverter.fromType(value.getId()));
                if (value.getAssetId() == null) {
                    statement.h1(2);
                } else {
                    statement.A0(2, value.getAssetId());
                }
                statement.M0(3, value.getStart());
                statement.M0(4, value.getFinish());
                statement.M0(5, value.getDuration());
                if (value.getTitle() == null) {
                    statement.h1(6);
                } else {
                    statement.A0(6, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.h1(7);
                } else {
                    statement.A0(7, value.getDescription());
                }
                // Booleans are stored as 1 or 0 integers, so reads must treat any non-zero value
                // as true.
                statement.M0(8, value.isSelected() ? 1L : 0L);
                statement.M0(9, value.isInstantPlay() ? 1L : 0L);
                statement.M0(10, value.getNeedStartOver() ? 1L : 0L);
                statement.A0(11, value.getEpgId());
                statement.M0(12, value.isFirst() ? 1L : 0L);
                statement.A0(13, playTypeConverter.fromType(value.getPlayType()));
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                // Both bounds are inclusive, so a program starting exactly at either edge is
                // deleted.
                return "DELETE FROM programs WHERE asset_id = ? AND start_time >= ? AND start_time <= ?";
            }
        };
    }

    /**
     * This DAO declares no extra required type converters.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Inserts all programs in one transaction and returns their row ids.
    @Override
    public List insertEvents(List events) {
        this.database.d();
        this.database.e();
        try {
            List result = this.insertionAdapter.l(events);
            // This is reached only if every insert returned without throwing.
            this.database.F();
            return result;
        } finally {
            // This runs in finally, so it is reached on success and on exception alike.
            this.database.i();
        }
    }
}
