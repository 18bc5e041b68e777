/*
 * Room round-trips a payment label through Gson with these two methods.
 */
package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores PaymentLabel as JSON in one column.
 */
class PaymentLabelConverter {

    /**
     * Gson writes every property the label holds, including its nullable productId.
     */
    @TypeConverter
    fun fromType(value: PaymentLabel): String = Gson().toJson(value)

    @TypeConverter
    fun toType(value: String): PaymentLabel = Gson().fromJson(value, PaymentLabel::class.java)
}
