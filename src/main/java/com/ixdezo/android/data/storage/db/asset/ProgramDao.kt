/*
 * Bulk insert of EPG programs; REPLACE overwrites key conflicts and ids follow input order.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.ixdezo.android.domain.model.live.epg.Program

@Dao
interface ProgramDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrograms(programs: List<Program>): List<Long>
}
