/*
 * Creates the two activity-scoped fragment holders and wraps a set of holders in a dispatcher,
 * which gives each fragment to the first holder matching its class.
 */
package app.injection

import android.app.Activity
import live.epg.injection.DayEpgInjector
import player.binding.LivePlayerBinder

class InjectionModule {

    fun createActivityInjector(activity: Activity): FragmentHolder = DayEpgInjector(activity)

    fun createAlternateActivityInjector(
        activity: Activity
    ): FragmentHolder = LivePlayerBinder(activity)

    fun createFragmentInjectors(
        set: Set<FragmentHolder>
    ) = FragmentInjectionDispatcher(set.toList())
}
