/*
 * Writes EPG programs into the Room `programs` table. The constructor builds one reusable insert
 * adapter whose bind step maps a Program onto thirteen placeholders. Two converters turn the id
 * and play type into strings, and each boolean becomes 1 or 0. insertPrograms pushes the whole
 * list through that adapter inside one transaction, so a failure part way rolls every row back,
 * and it returns the new row ids. A second shared statement holds a delete by asset id and
 * start-time range.
 */
package com.ixdezo.android.data.storage.db.asset;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.live.epg.PlayTypeConverter;
import com.ixdezo.android.domain.model.live.epg.Program;
import com.ixdezo.android.domain.model.live.epg.UniqueIdTypeConverter;

import java.util.Collections;
import java.util.List;

public final class ProgramDao_Impl implements ProgramDao {
   private final RoomDatabase database;
   /**
    * Column 1 holds the string form of the program id, produced by this converter's fromType;
    * column 13 gets the same treatment from the play type converter below.
    */
   private final UniqueIdTypeConverter uniqueIdTypeConverter = new UniqueIdTypeConverter();
   private final PlayTypeConverter playTypeConverter = new PlayTypeConverter();
   private final EntityInsertionAdapter insertionAdapter;
   private final SharedSQLiteStatement deleteByAssetStatement;

   public ProgramDao_Impl(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      // INSERT OR REPLACE means a row that collides with an existing unique key is replaced rather
      // than failing the insert, so inserting a program again overwrites the stored one.
      this.insertionAdapter = new EntityInsertionAdapter<Program>(roomDatabase) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `programs` (`id`,`asset_id`,`start_time`,`finish_time`,`duration`,`title`,`desc`,`selected`,`instantPlay`,`needStartOver`,`epg_id`,`is_first`,`play_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Placeholder indexes follow the column list in createQuery one to one, from 1 for id to
         // 13 for play_type. asset_id, title and desc get an explicit NULL when missing, while id,
         // epg_id and play_type are bound with bindString with no null branch.
         protected void bind(SupportSQLiteStatement statement, Program program) {
            statement.bindString(1, ProgramDao_Impl.this.uniqueIdTypeConverter.fromType(program.getId()));
            if (program.getAssetId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, program.getAssetId());
            }

            statement.bindLong(3, program.getStart());
            statement.bindLong(4, program.getFinish());
            statement.bindLong(5, program.getDuration());
            if (program.getTitle() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, program.getTitle());
            }

            if (program.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, program.getDescription());
            }

            // One local is reused for all four boolean columns and set to 1 or 0 just before each
            // bind; a selected, non-instant program binds 1 to column 8 and 0 to column 9.
            long value;
            if (program.isSelected()) {
               value = 1L;
            } else {
               value = 0L;
            }

            statement.bindLong(8, value);
            if (program.isInstantPlay()) {
               value = 1L;
            } else {
               value = 0L;
            }

            statement.bindLong(9, value);
            if (program.getNeedStartOver()) {
               value = 1L;
            } else {
               value = 0L;
            }

            statement.bindLong(10, value);
            statement.bindString(11, program.getEpgId());
            if (program.isFirst()) {
               value = 1L;
            } else {
               value = 0L;
            }

            statement.bindLong(12, value);
            statement.bindString(13, ProgramDao_Impl.this.playTypeConverter.fromType(program.getPlayType()));
         }
      };
      // Parameters are asset id, lower start time, upper start time, and both bounds are
      // inclusive: with 100 and 200, programs starting exactly at 100 or at 200 are deleted too.
      this.deleteByAssetStatement = new SharedSQLiteStatement(roomDatabase) {
         public String createQuery() {
            return "DELETE FROM programs WHERE asset_id = ? AND start_time >= ? AND start_time <= ?";
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public List insertPrograms(List list) {
      // Room's guard that fails at once when this blocking call is made from inside a
      // coroutine-based transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List result;
      // endTransaction() sits in finally, so it runs even when the insert throws. setTransactionSuccessful() is reached only after insertAndReturnIdsList()
      // returns.
      try {
         // Yields one row id per program, in the order of the input list.
         result = this.insertionAdapter.insertAndReturnIdsList(list);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return result;
   }
}
