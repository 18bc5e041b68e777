/*
 * Shows household members as compact avatar headers, and draws a HeaderItem as a back row. For
 * each child, the nickname is the subtitle and the status is the title. Binding branches on the
 * item type, and non-header items must be ChildData. Tapping the header or an inactive child posts
 * a NavigationEvent to a LiveData reached through a weak reference set by setListenerRef. Without
 * that reference, taps are dropped.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.NavigationEvent
import app.profile.model.HeaderItem
import app.profile.model.HouseholdMember
import app.ui.binding.AvatarHeaderBinding
import com.bumptech.glide.Glide
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import java.lang.ref.WeakReference

/**
 * Variant of [ChildItemAdapter] that also shows each child's status as the title text.
 */
class CompactChildItemAdapter :
    ListAdapter<HouseholdMember, CompactChildItemAdapter.CompactChildItemViewHolder>(
        CompactChildItemAdapter.CompactChildItemDiffCallback
    ) {

    /**
     * This reference needs exactly MutableLiveData<NavigationEvent?>, unlike the in-projected one
     * in ChildItemAdapter. A null or cleared reference silently drops taps.
     */
    private var listenerRef: WeakReference<MutableLiveData<NavigationEvent?>>? = null

    fun setListenerRef(ref: WeakReference<MutableLiveData<NavigationEvent?>>?) {
        listenerRef = ref
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompactChildItemViewHolder {
        val binding = AvatarHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompactChildItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompactChildItemViewHolder, position: Int) {
        // Every row uses the same holder type, so each branch overwrites every field that a
        // recycled holder may still carry.
        when (val item = getItem(position)) {
            is HeaderItem -> bindHeader(holder)
            else -> bindChild(holder, item)
        }
    }

    private fun bindHeader(holder: CompactChildItemViewHolder) {
        val binding = holder.binding
        binding.root.setOnClickListener { onHeaderClick(this, it) }
        // Clears a status left behind by a child row that used this holder earlier.
        binding.title.text = null
        binding.subtitle.text = binding.root.context.getString(R.string.title_menu_back)
        Glide.with(binding.avatar).clear(binding.avatar)
        binding.avatar.setImageResource(R.drawable.ic_menu_left_arrow)
    }

    private fun bindChild(holder: CompactChildItemViewHolder, member: HouseholdMember) {
        val binding = holder.binding
        // Throws IllegalStateException for a non-header item that is not ChildData. The check also
        // smart-casts member for the reads below.
        check(member is ChildData)

        // The active child cannot be tapped. Setting null removes any listener left by a recycled
        // row.
        if (!member.isActive) {
            binding.root.setOnClickListener { onChildClick(this, member, it) }
        } else {
            binding.root.setOnClickListener(null)
        }

        // An empty nickname is set as null, so the subtitle shows no text.
        binding.subtitle.text = member.nickname.ifEmpty { null }
        binding.title.text = member.status

        val avatarUrl = member.avatar
        if (!avatarUrl.isNullOrBlank()) {
            // The placeholder comes from a theme attribute, so it follows the current theme. No
            // disk cache policy is passed here, unlike ChildItemAdapter.
            // The theme's placeholder is a drawable, as Glide's placeholder takes it.
            binding.avatar.loadFromUrl(avatarUrl) {
                // A failed load falls back to the text_on_accent color.
                withPlaceholder(R.attr.profilePlaceholderAvatarRoundCorner, binding.avatar.context).error(R.color.text_on_accent).centerCrop()
            }
        } else {
            binding.avatar.setImageResource(R.drawable.ic_child_bn_avatar)
        }
    }

    object CompactChildItemDiffCallback : DiffUtil.ItemCallback<HouseholdMember>() {
        override fun areItemsTheSame(oldItem: HouseholdMember, newItem: HouseholdMember): Boolean {
            // Identity is the nickname alone. Renaming a child produces a remove-and-insert
            // change, and duplicate nicknames confuse the diff.
            return oldItem.nickname == newItem.nickname
        }

        override fun areContentsTheSame(oldItem: HouseholdMember, newItem: HouseholdMember): Boolean {
            // Content equality uses equals, so any changed field rebinds the row.
            return oldItem == newItem
        }
    }

    class CompactChildItemViewHolder(val binding: AvatarHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun onChildClick(
            adapter: CompactChildItemAdapter,
            member: ChildData,
            view: View
        ) {
            // postValue hands the event to the main thread. Only the last of several quick posts
            // reaches observers.
            adapter.listenerRef?.get()?.postValue(
                NavigationEvent.ChildUserSelectedActionEvent(member)
            )
        }

        private fun onHeaderClick(
            adapter: CompactChildItemAdapter,
            view: View
        ) {
            adapter.listenerRef?.get()?.postValue(NavigationEvent.EmptyEvent)
        }
    }
}
