/*
 * Declares a Room DAO interface with no query methods.
 */
package com.brimetec.data.content.local

import androidx.room.Dao

@Dao
interface ContentAreaDao {
}
