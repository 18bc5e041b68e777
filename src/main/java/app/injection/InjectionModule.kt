package app.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import live.epg.injection.DayEpgInjector
import player.binding.LivePlayerBinder

class InjectionModule {

    fun createActivityInjector(activity: Activity): FragmentInjector<*> = DayEpgInjector(activity)

    fun createAlternateActivityInjector(
        activity: Activity
    ): FragmentInjector<*> = LivePlayerBinder(activity)

    /**
     * Copied to a list, so the set's iteration order decides which injector is tried first.
     */
    fun createFragmentInjectors(
        set: Set<FragmentInjector<Fragment>>
    ) = FragmentInjectionDispatcher(set.toList())
}
