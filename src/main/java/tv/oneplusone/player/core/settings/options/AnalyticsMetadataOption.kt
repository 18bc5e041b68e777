/*
 * A singleton Option whose name is its own simple class name, read through Java reflection.
 */
package tv.oneplusone.player.core.settings.options

import com.ixdezo.android.domain.model.play.config.Option

object AnalyticsMetadataOption : Option {
    fun getName(): String {
        return AnalyticsMetadataOption::class.java.simpleName
    }
}
