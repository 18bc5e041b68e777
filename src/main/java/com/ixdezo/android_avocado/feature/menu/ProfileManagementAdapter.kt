/*
 * Lists profiles for management. A ProfilePlaceHolder row acts as a "create new" entry, and all
 * other rows must be ChildData showing an avatar, a nickname and a user type. Row taps are sent as
 * ChildUsersActionEvent values to a LiveData that is passed in through setEventLiveData and held
 * only weakly. Taps are lost while no LiveData is set or after it is collected. DiffCallback
 * drives ListAdapter updates, matching rows by nickname.
 */
package com.ixdezo.android_avocado.feature.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kyivstar.tv.mobile.R
import com.bumptech.glide.Glide
import com.ixdezo.android_avocado.databinding.ManageProfileItemBinding
import com.ixdezo.android_avocado.feature.menu.profile.event.ChildUsersActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfilePlaceHolder
import com.ixdezo.android_avocado.feature.menu.profile.model.UserData
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.resolveAttrResId
import java.lang.ref.WeakReference

class ProfileManagementAdapter : ListAdapter<UserData, ProfileManagementAdapter.ProfileViewHolder>(DiffCallback) {

    /**
     * Kept weak so this adapter does not hold the LiveData in memory. Each tap reads it again and
     * does nothing if it is gone.
     */
    private var eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>? = null

    fun setEventLiveData(eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>?) {
        this.eventLiveData = eventLiveData
    }

    class ProfileViewHolder(val layout: ManageProfileItemBinding) : RecyclerView.ViewHolder(layout.root)

    /**
     * A reused holder may still show a child profile, so the listener, the user type text, the
     * name, any pending image load and the avatar image are all reset here.
     */
    private fun bindPlaceholder(holder: ProfileViewHolder) {
        with(holder.layout) {
            root.setOnClickListener(::handleCreateClick)
            // Clears a user type left over from a child binding, since the placeholder has none.
            userTypeView.text = null
            usernameView.text = root.context.getString(R.string.child_profile_create_new_item)
            // Cancels an outstanding Glide request on this view, so a late avatar cannot replace
            // the add icon.
            Glide.with(userAvatarView).clear(userAvatarView)
            userAvatarView.setImageResource(R.drawable.ic_wrapper_add)
        }
    }

    private fun handleCreateClick(view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserCreateActionEvent)
    }

    private fun bindChildUser(holder: ProfileViewHolder, item: UserData) {
        // Throws IllegalStateException for any non-placeholder item that is not ChildData. The
        // check also smart-casts item so its fields can be read.
        check(item is ChildData)

        with(holder.layout) {
            // The current profile's row has its listener removed, so tapping it emits no selection
            // event.
            if (!item.isCurrent) {
                root.setOnClickListener { view: View ->
                    handleChildClick(item, view)
                }
            } else {
                root.setOnClickListener(null)
            }
            // An empty nickname is shown as blank text.
            usernameView.text = item.nickname.ifEmpty { null }
            userTypeView.text = item.userType

            // This loadImage call passes no request options, unlike the other profile adapters. A
            // null or blank avatar falls through to the empty-profile drawable. A non-blank one
            // loads with a placeholder resolved from the theme, and also hands back the URL, so
            // the fallback is skipped.
            item.avatar
                ?.takeIf(String::isNotBlank)
                ?.also { avatarUrl ->
                    userAvatarView.loadImage(
                        imgUri = avatarUrl,
                        placeHolderResId = userAvatarView.context.resolveAttrResId(R.attr.icAvatarPlaceholder),
                        errorResId = com.velvetec.ecomsdk.R.color.transparent,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                }
                ?: userAvatarView.setImageResource(R.drawable.ic_empty_profile_v2)
        }
    }

    /**
     * The cast relies on the ChildData check made in bindChildUser before this listener was
     * attached.
     */
    private fun handleChildClick(item: UserData, view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserSelectedActionEvent(item as ChildData))
    }

    private fun inflateViewHolder(parent: ViewGroup): ProfileViewHolder {
        return ProfileViewHolder(
            ManageProfileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Rows share one view type, and which bind runs depends on the item's class at bind time.
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ProfilePlaceHolder) {
            bindPlaceholder(holder)
        } else {
            bindChildUser(holder = holder, item = item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        inflateViewHolder(parent)

    /**
     * Nickname is the row identity, so a rename appears to diffing as one row removed and another
     * inserted. Contents are compared with UserData equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<UserData>() {
        override fun areItemsTheSame(
            oldItem: UserData,
            newItem: UserData
        ): Boolean = oldItem.nickname == newItem.nickname

        override fun areContentsTheSame(
            oldItem: UserData,
            newItem: UserData
        ): Boolean = oldItem == newItem
    }
}
