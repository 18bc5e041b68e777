/*
 * Holder exposing the RadioButton with id dayTitleView to Epoxy models that bind day or group
 * titles.
 */
package app.channel

import android.widget.RadioButton
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class DayTitleHolder : BaseEpoxyHolder() {
    val dayTitleView by bind<RadioButton>(R.id.dayTitleView)
}
