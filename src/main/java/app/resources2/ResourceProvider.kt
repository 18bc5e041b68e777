/*
 * Wraps a Context to resolve strings, plurals, colors, dimensions, screen density and drawable ids
 * from the app's resources. The single-id getString overload and the locale-specific overload
 * catch failures and return an empty string. The other lookups pass Resources exceptions on to the
 * caller. The locale overload builds a separate configuration context, so it does not change the
 * wrapped context.
 */
package app.resources2

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import androidx.core.content.ContextCompat
import java.util.Locale

class ResourceProvider(private val context: Context) {

    companion object {
        // Columns of the home page's content-area preview grid.
        const val SPAN_COUNT = 8
    }

    // Returns an empty string when the resource cannot be resolved.
    fun getString(resId: Int): String = runCatching {
        context.resources.getString(resId)
    }.getOrNull().orEmpty()

    /**
     * Delegates to getString(resId), so it also returns an empty string when lookup fails.
     */
    fun getStringOrEmpty(resId: Int): String = getString(resId)

    fun getBoolean(resId: Int): Boolean = context.resources.getBoolean(resId)

    /**
     * Unlike the single-argument overload, this one does not catch errors, so an unknown id or bad
     * format arguments throw. Kotlin resolves getString(resId) with no extra arguments to the
     * non-vararg overload.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String = context.resources.getString(resId, *formatArgs)

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    // Resolves the string in the given locale; returns an empty string on failure.
    fun getString(resId: Int, locale: Locale, vararg formatArgs: Any?): String {
        // The configuration is copied before the locale is set, so the wrapped context's own
        // configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }

        val localizedContext = context.createConfigurationContext(configuration)

        return runCatching {
            // With no arguments the raw string is returned without formatting, so literal percent
            // signs in the text cannot cause a format error.
            if (formatArgs.isEmpty()) {
                localizedContext.resources.getString(resId)
            } else {
                localizedContext.resources.getString(resId, *formatArgs)
            }
        }.getOrDefault("")
    }

    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getBoolean2(resId: Int): Boolean = context.resources.getBoolean(resId)

    fun getDimensionPixelSize2(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    /**
     * This is the dp-to-pixel scale. For example, at density 2.0 a 16dp size is 32 pixels.
     */
    fun getDensity(): Float = context.resources.displayMetrics.density

    /**
     * Returns 0 for a null or empty name. getIdentifier also returns 0 when no drawable has that
     * name in this package.
     */
    fun getDrawableId(drawableName: String?): Int {
        if (drawableName == null || TextUtils.isEmpty(drawableName)) {
            return 0
        }
        return context.resources.getIdentifier(drawableName, "drawable", context.packageName)
    }
}
