package common

import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.appbar.MaterialToolbar
import com.ixdezo.android_avocado.R

/** Shows the back icon only when [backEnabled]; a tap on the navigation area always runs [backClickAction]. */
fun setupBackToolbar(toolbar: MaterialToolbar, backEnabled: Boolean, backClickAction: () -> Unit) {
    toolbar.navigationIcon = if (backEnabled) AppCompatResources.getDrawable(toolbar.context, R.drawable.ic_back_btn) else null
    toolbar.setNavigationOnClickListener { backClickAction() }
}
