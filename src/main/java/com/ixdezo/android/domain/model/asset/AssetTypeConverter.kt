package com.ixdezo.android.domain.model.asset

import androidx.room.TypeConverter

class AssetTypeConverter {

    @TypeConverter
    fun fromType(type: Asset.AssetType): String = type.name

    /**
     * valueOf throws IllegalArgumentException for a name that is no AssetType constant.
     */
    @TypeConverter
    fun toType(data: String): Asset.AssetType = Asset.AssetType.valueOf(data)
}
