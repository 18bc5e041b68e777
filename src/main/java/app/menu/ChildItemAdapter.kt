/*
 * Renders household members as profile cards in a RecyclerView, and draws a HeaderItem as a back
 * row. Each bind chooses header or child rendering, and every non-header item must be ChildData.
 * Tapping the header, or a child that is not active, posts a NavigationEvent to a LiveData reached
 * through a weak reference. Taps reach no one until setListenerRef is called, and the adapter
 * never keeps that LiveData alive.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.profile.model.HeaderItem
import app.profile.model.HouseholdMember
import app.ui.binding.ProfileCardBinding
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import java.lang.ref.WeakReference

class ChildItemAdapter :
    ListAdapter<HouseholdMember, ChildItemAdapter.ChildItemViewHolder>(
        ChildItemAdapter.ChildItemDiffCallback
    ) {

    /**
     * The in-projection accepts a LiveData of any supertype of NavigationEvent?. If the reference
     * is null or has been cleared, taps do nothing.
     */
    private var listenerRef: WeakReference<MutableLiveData<in NavigationEvent?>>? = null

    fun setListenerRef(ref: WeakReference<MutableLiveData<in NavigationEvent?>>?) {
        listenerRef = ref
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemViewHolder {
        val binding = ProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item is HeaderItem) {
            bindHeader(holder)
        } else {
            bindChild(holder, item)
        }
    }

    private fun bindHeader(holder: ChildItemViewHolder) {
        val binding = holder.binding
        binding.root.setOnClickListener { onHeaderClick(this, it) }
        binding.contentLayout.isSelected = false
        binding.iconImage.setVisibleOrGone(false)
        binding.nameText.text = binding.root.context.getString(R.string.title_menu_back)
        // Clears any pending or finished Glide load from a recycled child row. Without this, that
        // load could replace the arrow drawable when it completes.
        Glide.with(binding.avatar).clear(binding.avatar)
        binding.avatar.setImageResource(R.drawable.ic_menu_left_arrow)
    }

    private fun bindChild(holder: ChildItemViewHolder, member: HouseholdMember) {
        val binding = holder.binding
        // Any non-header item that is not ChildData throws IllegalStateException. The check also
        // smart-casts member for the fields read below.
        check(member is ChildData)

        // Only inactive children can be tapped. The active one gets a null listener on purpose,
        // because a recycled holder would otherwise keep an earlier row's listener.
        if (!member.isActive) {
            binding.root.setOnClickListener { onChildClick(this, member, it) }
        } else {
            binding.root.setOnClickListener(null)
        }

        binding.contentLayout.isSelected = member.isActive
        binding.iconImage.setVisibleOrGone(member.hasPassword)
        binding.nameText.text = member.nickname.ifEmpty { null }

        val avatarUrl = member.avatar
        if (!avatarUrl.isNullOrBlank()) {
            // The theme's placeholder is a drawable, as Glide's placeholder takes it.
            binding.avatar.loadFromUrl(avatarUrl) {
                // Disk caching is off for avatars, and a failed load shows the text_on_accent
                // color.
                withPlaceholder(R.attr.profilePlaceholderAvatarRoundCorner, binding.avatar.context)
                    .error(R.color.text_on_accent).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
            }
        } else {
            binding.avatar.setImageResource(R.drawable.ic_child_bn_avatar)
        }
    }

    object ChildItemDiffCallback : DiffUtil.ItemCallback<HouseholdMember>() {
        override fun areItemsTheSame(oldItem: HouseholdMember, newItem: HouseholdMember): Boolean {
            // Members are matched by nickname alone. A renamed child diffs as a removal plus an
            // insertion, and two children with the same nickname count as one item.
            return oldItem.nickname == newItem.nickname
        }

        override fun areContentsTheSame(oldItem: HouseholdMember, newItem: HouseholdMember): Boolean {
            return oldItem == newItem
        }
    }

    class ChildItemViewHolder(val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun onChildClick(
            adapter: ChildItemAdapter,
            member: ChildData,
            view: View
        ) {
            // postValue delivers on the main thread. If several posts arrive before delivery,
            // observers see only the last one.
            adapter.listenerRef?.get()?.postValue(
                NavigationEvent.ChildUserSelectedActionEvent(member)
            )
        }

        private fun onHeaderClick(
            adapter: ChildItemAdapter,
            view: View
        ) {
            adapter.listenerRef?.get()?.postValue(NavigationEvent.EmptyEvent)
        }
    }
}
