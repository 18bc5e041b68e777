/*
 * Epoxy list row for one child user. bind copies the nickname and household type into the holder's
 * text views. It loads avatarUrl into the image view and falls back to an empty-profile drawable
 * when loading fails. It also wires a row click that posts a selection event carrying userData.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.menu.profile.event.ChildUsersActionEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class ChildUserModel : ListModel<CrewInfoHolder>() {

    /**
     * This property must be assigned before the row is clicked. The click handler reads it, and an
     * unassigned lateinit property throws when read.
     */
    @EpoxyAttribute
    lateinit var userData: ChildData

    @EpoxyAttribute
    var nickname: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var householdType: String = ""

    override fun bind(holder: CrewInfoHolder) {
        holder.nicknameView.text = nickname
        holder.householdTypeView.text = householdType
        holder.childProfileAvatarView.loadFromUrl(avatarUrl) {
            error(R.drawable.ic_empty_profile)
        }
        holder.childUserContainer.setOnClickListener {
            // The click does nothing when liveDataRef or the value it holds is null.
            liveDataRef?.get()?.value = ChildUsersActionEvent.ChildUserSelectedActionEvent(userData)
        }
    }
}
