/*
 * Generic insert, update and delete that Room generates for each DAO extending this with a
 * concrete entity type.
 */
package com.ixdezo.android.data.storage.db.asset

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseAssetDao<T> {
    /**
     * REPLACE deletes and reinserts a row whose key already exists; returned row ids follow input
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssets(assets: List<T>): List<Long>

    /**
     * Rows are matched by primary key; the result counts rows actually changed.
     */
    @Update
    fun updateAssets(assetsToUpdate: List<T>): Int

    @Delete
    fun deleteAsset(asset: @JvmSuppressWildcards T)
}
