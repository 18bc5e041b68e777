/*
 * Epoxy view holder for the child user row. Each property resolves its view by resource id through
 * the bind delegate, and ChildUserModel reads these views during binding.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class CrewInfoHolder : KotlinEpoxyHolder() {
    /**
     * The whole-row container that receives the click listener.
     */
    val childUserContainer by bind<View>(R.id.childUserContainer)
    val nicknameView by bind<TextView>(R.id.nicknameView)
    val childProfileAvatarView by bind<ImageView>(R.id.childProfileAvatarView)
    val householdTypeView by bind<TextView>(R.id.householdTypeView)
}
