/*
 * Shows user profiles in a RecyclerView. A ProfilePlaceHolder item is drawn as a "create new"
 * entry, and every other item must be a ChildData, drawn with its avatar, name, lock and selection
 * state. Clicks become ChildUsersActionEvent values handed to a LiveData that the owner supplies
 * through setEventLiveData. Until that call is made, or once the LiveData has been collected,
 * clicks do nothing. List updates go through ListAdapter diffing with DiffCallback, which keys
 * rows by nickname.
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
import com.ixdezo.android_avocado.databinding.ProfileItemBinding
import com.ixdezo.android_avocado.feature.menu.profile.event.ChildUsersActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfilePlaceHolder
import com.ixdezo.android_avocado.feature.menu.profile.model.UserData
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.resolveAttrResId
import java.lang.ref.WeakReference

class ProfileAdapter : ListAdapter<UserData, ProfileAdapter.ProfileViewHolder>(DiffCallback) {

    /**
     * Held weakly so the adapter does not keep the LiveData alive. Each click reads it again and
     * drops the event if the reference is null or cleared.
     */
    private var eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>? = null

    /**
     * Can be called at any time, since listeners look up the reference on each click rather than
     * capturing it at bind time; passing null turns click events off.
     */
    fun setEventLiveData(eventLiveData: WeakReference<MutableLiveData<ChildUsersActionEvent>>?) {
        this.eventLiveData = eventLiveData
    }

    class ProfileViewHolder(val layout: ProfileItemBinding) : RecyclerView.ViewHolder(layout.root)

    /**
     * A recycled holder may still carry a child row's state, so this resets everything that
     * bindChildUser may have set: the listener, text, any pending Glide load, the image, the
     * selection and the lock icon.
     */
    private fun bindPlaceholder(holder: ProfileViewHolder) {
        with(holder.layout) {
            root.setOnClickListener(::handleCreateClick)
            usernameView.text = root.context.getString(R.string.child_profile_create_new_item)
            // Cancels any in-flight avatar load for this view, so a late result cannot overwrite
            // the add icon set on the next line.
            Glide.with(userAvatarView).clear(userAvatarView)
            userAvatarView.setImageResource(R.drawable.ic_wrapper_add)
            avatarContainer.isSelected = false
            lockIconView.setVisibleOrGone(false)
        }
    }

    private fun handleCreateClick(view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserCreateActionEvent)
    }

    private fun bindChildUser(holder: ProfileViewHolder, item: UserData) {
        // A non-placeholder item that is not ChildData throws IllegalStateException here. The
        // check also smart-casts item, which makes isCurrent, isLocked and avatar reachable below.
        check(item is ChildData)

        with(holder.layout) {
            // The current profile has its listener cleared here, so tapping it sends no selection event.
            if (!item.isCurrent) {
                root.setOnClickListener { view: View ->
                    handleChildClick(item, view)
                }
            } else {
                root.setOnClickListener(null)
            }
            // For example, isCurrent true gives a selected row with no click listener.
            avatarContainer.isSelected = item.isCurrent
            lockIconView.setVisibleOrGone(item.isLocked)
            // An empty nickname becomes null text, which the view shows as blank.
            usernameView.text = item.nickname.ifEmpty { null }

            // A null or blank avatar skips loadImage and shows the empty-profile drawable.
            // Otherwise the URL loads with a placeholder resolved from the theme attribute and a
            // transparent colour on error. The also block returns the non-null URL, so the elvis
            // fallback never runs after a load.
            item.avatar
                ?.takeIf(String::isNotBlank)
                ?.also { avatarUrl ->
                    userAvatarView.loadImage(
                        imgUri = avatarUrl,
                        placeHolderResId = userAvatarView.context.resolveAttrResId(R.attr.icAvatarPlaceholder),
                        errorResId = com.velvetec.ecomsdk.R.color.transparent,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.b)
                    )
                }
                ?: userAvatarView.setImageResource(R.drawable.ic_empty_profile_v2)
        }

    }

    /**
     * The cast holds for rows bound through bindChildUser, because its check already required
     * ChildData.
     */
    private fun handleChildClick(item: UserData, view: View) {
        eventLiveData?.get()?.n(ChildUsersActionEvent.ChildUserSelectedActionEvent(item as ChildData))
    }

    private fun inflateViewHolder(parent: ViewGroup): ProfileViewHolder {
        return ProfileViewHolder(
            ProfileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * There is only one view type, and placeholder versus child is decided on each bind, so the
     * same holder can be rebound as either kind.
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
     * Rows with equal nicknames count as the same item, so a renamed profile is diffed as a
     * removal plus an insertion. Content comparison relies on UserData equals.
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
