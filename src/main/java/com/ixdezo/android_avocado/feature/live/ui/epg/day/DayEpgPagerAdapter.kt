/*
 * Backs a ViewPager2 with one DayEpgPageFragment per EpgItem, one page per day. Each page gets its
 * flags through arguments, and receives its programs and event reference directly when created.
 * Created pages are kept by position so updateEpgItems can push a new list into them, and
 * getFormattedDate gives the label for a page.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.day

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.util.formatDayLabel
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import java.lang.ref.WeakReference
import androidx.viewpager2.adapter.FragmentStateAdapter
import timber.log.Timber

class DayEpgPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val resourceProvider: ResourcesProvider,
    lifecycle: Lifecycle,
    private var epgItems: List<EpgItem> = mutableListOf()
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must be set before the pager asks for its first page, or createFragment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>
    /**
     * Keyed by pager position; an entry is overwritten when a page at that position is created
     * again.
     */
    private val fragments = SparseArray<DayEpgPageFragment>()

    override fun createFragment(position: Int): Fragment {
        Timber.tag("LIVE_CONTENT").d("Create fragment at position=$position")
        val item = epgItems[position]
        val fragment = DayEpgPageFragment.newInstance(item.isCatchupExist, item.isVirtual)
        fragment.eventLiveDataRef = eventLiveDataRef
        fragment.programs = item.displayProgramList

        fragments.put(position, fragment)

        return fragment
    }

    override fun getItemCount(): Int = epgItems.size

    fun getFormattedDate(position: Int): String {
        val date = epgItems[position].date
        return DateUtils.formatDayLabel(resourceProvider, date)
    }

    fun updateEpgItems(epgItems: List<EpgItem>) {
        this.epgItems = epgItems
        notifyDataSetChanged()

        // Refresh the pages that already exist
        for (index in 0 until fragments.size()) {
            val position = fragments.keyAt(index)
            val fragment = fragments.valueAt(index)
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // getOrNull passes null to pages whose position lies past the end of the new list,
                // which empties them; pages not yet CREATED are skipped.
                fragment.bindEpgItem(epgItems.getOrNull(position))
            }
        }
    }
}
