/*
 * Room data access interface; the @Dao annotation lets Room generate its implementation.
 */
package com.brimetec.data.search.local

import androidx.room.Dao

@Dao
interface SearchHistoryDao
