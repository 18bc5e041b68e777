package com.ixdezo.android_avocado

import com.kyivstar.tv.mobile.R

/**
 * The ids under which ChildProfilesFragment looks its views up (fragment_child_profiles).
 */
object ViewIds {
    val toolbarView = R.id.toolbarView
    val childProfilesRecyclerView = R.id.childProfilesRecyclerView
    val userNameView = R.id.userNameView
    val userDescriptionView = R.id.userDescriptionView
    val userAvatarView = R.id.userAvatarView
    val progressBarContainer = R.id.progressBarContainer
}
