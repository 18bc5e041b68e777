/*
 * Wraps a Context so callers can read strings, plurals, dimensions, booleans, colors, screen
 * density and drawable ids without touching Resources directly.
 */
package com.ixdezo.android.core.resources

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat

class ResourcesProvider(private val context: Context) {
    fun getQuantityString2(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    fun getDimensionPixelSize2(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    fun getBoolean2(resId: Int): Boolean = context.resources.getBoolean(resId)

    fun getString2(resId: Int, vararg formatArgs: Any): String = context.resources.getString(resId, *formatArgs)

    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getDensity(): Float = context.resources.displayMetrics.density

    fun getDrawableId(name: String?): Int {
        // Null or empty names return 0, the same value getIdentifier gives for an unknown name.
        if (name == null || TextUtils.isEmpty(name)) {
            return 0
        }

        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * Any failure, such as an unknown id, becomes an empty string instead of an exception.
     */
    fun getStringOrEmpty(resId: Int) = runCatching { context.resources.getString(resId) }.getOrDefault("")
}
