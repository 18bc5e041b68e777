/*
 * Keeps the selected tab in step with scrolling. Each scroll reads the first visible item position
 * and passes it to the container only when it differs from the last one. Because the last position
 * starts at 0, nothing is sent until the first visible item is something other than 0.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android_avocado.databinding.FragmentTabbedSubscriptionListBinding

class TabPageScrollListener(private val binding: FragmentTabbedSubscriptionListBinding) : RecyclerView.OnScrollListener() {

    private var lastPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // GridLayoutManager extends LinearLayoutManager, so the cast works for both the tablet and
        // phone layouts.
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemPosition = lm.findFirstVisibleItemPosition()

        if (visibleItemPosition != lastPosition) {
            lastPosition = visibleItemPosition
            binding.container.selectTab(visibleItemPosition)
        }
    }
}
