/*
 * Turns a material toolbar into a back bar: a left-arrow icon, zero padding and insets so the icon
 * and title sit flush, a return title, and a navigation click that invokes onBackPressed.
 */
package app.ui.toolbar

import Fj.a_2
import com.google.android.material.appbar.MaterialToolbar
import com.ixdezo.android_avocado.R

fun MaterialToolbar.setupBackToolbar(onBackPressed: a_2) {
    N(context, R.style.PrimaryBackgroundTheme)
    setNavigationIcon(R.drawable.arrow_left_16dp)
    setPadding(0, 0, 0, 0)
    contentInsetStartWithNavigation = 0
    titleMarginStart = 0
    setTitle(R.string.settings_action_return)
    setNavigationOnClickListener { onBackPressed.invoke() }
}
