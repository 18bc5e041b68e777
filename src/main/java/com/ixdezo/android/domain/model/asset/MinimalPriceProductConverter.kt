/*
 * Room calls fromType when it writes the column and toType when it reads it back.
 */
package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores MinimalPriceProduct as JSON in one column.
 */
class MinimalPriceProductConverter {

    /**
     * A null product is never handed to Gson, so the column stays NULL.
     */
    @TypeConverter
    fun fromType(value: MinimalPriceProduct?): String? = value?.let { Gson().toJson(it) }

    @TypeConverter
    fun toType(value: String): MinimalPriceProduct = Gson().fromJson(value, MinimalPriceProduct::class.java)
}
