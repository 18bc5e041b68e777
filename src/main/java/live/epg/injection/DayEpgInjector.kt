/*
 * Fragment holder for the day EPG page. When the page is attached, it gives the page the
 * controller taken from an AnalyticsComponent resolved from the activity.
 */
package live.epg.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import app.injection.FragmentHolder
import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgPageFragment
import kotlin.reflect.KClass

class DayEpgInjector(activity: Activity) : FragmentHolder {

    /**
     * Resolved once, at construction, so every fragment attached through this holder gets its
     * controller from the same component.
     */
    private val component: AnalyticsComponent =
        Ki.b_2.a(activity, AnalyticsComponent::class.java)

    override val presenter: KClass<out Fragment>
        get() = DayEpgPageFragment::class

    override fun attachFragment(fragment: Fragment) {
        // The cast throws ClassCastException for any fragment whose class is not the one presenter
        // names.
        injectDayPage(fragment as DayEpgPageFragment)
    }

    fun injectDayPage(fragment: DayEpgPageFragment) {
        fragment.setDayEpgController(component.dayEpgController)
    }
}
