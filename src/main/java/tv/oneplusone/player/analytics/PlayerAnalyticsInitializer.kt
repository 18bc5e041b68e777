/*
 * App Startup entry that creates the shared AnalyticsComponent, casting the given context to
 * Application, with no prerequisite initializers.
 */
package tv.oneplusone.player.analytics

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class PlayerAnalyticsInitializer : Initializer<AnalyticsComponent> {
    override fun create(context: Context): AnalyticsComponent {
        return AnalyticsComponent.getOrCreate(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
