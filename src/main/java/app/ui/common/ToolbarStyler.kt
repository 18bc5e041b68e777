/*
 * Styles a MaterialToolbar as a back bar whose title and navigation icon share one color picked by
 * the flag, and sends navigation clicks to the given callback.
 */
package app.ui.common

import com.google.android.material.appbar.MaterialToolbar
import com.ixdezo.android_avocado.R

fun MaterialToolbar.setupBackToolbar(useNavigationIconTint: Boolean, onBackPressed: () -> Unit) {

    setTitleTextAppearance(context, R.style.ToolbarTitle)
    setTitleTextColor(
        context.resources.getColor(
            if (useNavigationIconTint) R.color.onboarding_version_text_advanced
            else R.color.white
        )
    )

    setNavigationIcon(R.drawable.ic_back_btn)
    setNavigationIconTint(
        context.resources.getColor(
            if (useNavigationIconTint) R.color.onboarding_version_text_advanced
            else R.color.white
        )
    )
    setPadding(resources.getDimension(R.dimen.padding_16).toInt(), 0, 0, 0)
    // Zero inset and title margin leave the start padding set above as the only gap before the
    // icon and title.
    contentInsetStartWithNavigation = 0
    titleMarginStart = 0

    setTitle(R.string.common_empty)
    setNavigationOnClickListener { onBackPressed() }
}
