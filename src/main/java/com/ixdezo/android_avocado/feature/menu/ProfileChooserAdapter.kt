/*
 * Renders a profile chooser list in which a ProfilePlaceHolder entry offers profile creation and
 * every other entry must be a ChildData showing its avatar, name, lock and current-profile
 * selection. Taps produce ChildUsersActionEvent values that go to a weakly held LiveData installed
 * by setEventLiveData. If none is set, or it has been collected, taps are ignored. ListAdapter
 * computes updates with DiffCallback, which treats nickname as the row identity.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.databinding.ProfileChooserItemBinding
import com.ixdezo.android_avocado.feature.menu.profile.event.ChildUsersActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfilePlaceHolder
import com.ixdezo.android_avocado.feature.menu.profile.model.UserData
import com.ixdezo.android_avocado.helpers.extention.loadImage
import java.lang.ref.WeakReference

class ProfileChooserAdapter : ListAdapter<UserData, ProfileChooserAdapter.ProfileViewHolder>(DiffCallback) {

    /**
     * A weak reference, so the adapter never extends the LiveData's lifetime. A missing or cleared
     * target simply loses the event.
     */
    private var eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>? = null

    fun setEventLiveData(eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>?) {
        this.eventLiveData = eventLiveData
    }

    /**
     * The holder keeps no state of its own; each bind sets every view it uses.
     */
    class ProfileViewHolder(val layout: ProfileChooserItemBinding) : RecyclerView.ViewHolder(layout.root)
    /**
     * Every view a child bind touches is reset here, because RecyclerView can hand a holder last
     * used for a child profile to this placeholder position.
     */
    private fun bindPlaceholder(holder: ProfileViewHolder) {
        with(holder.layout) {
            root.setOnClickListener(::handleCreateClick)
            avatarContainer.isSelected = false
            lockIconView.setVisibleOrGone(false)
            usernameView.text = root.context.getString(R.string.child_profile_create_new_item)
            // Stops a pending avatar request for this view, so it cannot replace the add icon once
            // it completes.
            Glide.with(userAvatarView).clear(userAvatarView)
            userAvatarView.setImageResource(R.drawable.ic_wrapper_add)
        }
    }

    private fun handleCreateClick(view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserCreateActionEvent)
    }

    /**
     * Non-ChildData items fail the check with IllegalStateException. Passing it also smart-casts
     * item for the property reads that follow.
     */
    private fun bindChildUser(holder: ProfileViewHolder, item: UserData) {
        check(item is ChildData)

        with(holder.layout) {
            // Only profiles other than the current one get a listener. The current row's listener
            // is set to null, so any listener left from a previous binding is dropped.
            if (!item.isCurrent) {
                root.setOnClickListener { view: View ->
                    handleChildClick(item, view)
                }
            } else {
                root.setOnClickListener(null)
            }
            avatarContainer.isSelected = item.isCurrent
            lockIconView.setVisibleOrGone(item.isLocked)
            // Blank text replaces an empty nickname because ifEmpty yields null.
            usernameView.text = item.nickname.ifEmpty { null }

            // Here the placeholder is a fixed drawable rather than one resolved from a theme
            // attribute. When the avatar is null or blank, the chain yields null and the
            // empty-profile image is set. For a non-blank URL, also returns that URL, so the
            // fallback is skipped.
            item.avatar
                ?.takeIf(String::isNotBlank)
                ?.also { avatarUrl ->
                    userAvatarView.loadImage(
                        imgUri = avatarUrl,
                        placeHolderResId = R.drawable.ic_empty_profile_placeholder,
                        errorResId = com.velvetec.ecomsdk.R.color.transparent,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.b)
                    )
                }
                ?: userAvatarView.setImageResource(R.drawable.ic_empty_profile_v2)
        }

    }

    /**
     * Safe to cast only because bindChildUser attaches this listener after its ChildData check.
     */
    private fun handleChildClick(item: UserData, view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserSelectedActionEvent(item as ChildData))
    }

    private fun inflateViewHolder(parent: ViewGroup): ProfileViewHolder {
        return ProfileViewHolder(
            ProfileChooserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A single view type serves both kinds of row; the item's class chooses the bind routine each
     * time.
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
     * Identity is the nickname alone, so changing a nickname makes diffing remove the old row and
     * insert a new one. Contents are compared with UserData equals.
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
