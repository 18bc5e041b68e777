/*
 * Shows the seasons pager embedded inside another screen. It hides the toolbar, disables swiping
 * between seasons, clears backgrounds and padding, and lets the pager wrap its content height. A
 * series-item click that a child fragment reports under the series click key is passed on to this
 * fragment's parent, with the same key and asset id. This lets the hosting screen react to episode
 * taps.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model.FragmentType
import com.ixdezo.android_avocado.helpers.extention.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternalSerialSeasonsFragment :
	Hilt_InternalSerialSeasonsFragment(),
	FragmentResultListener {

	override val fragmentType = FragmentType.CHILD_FRAGMENT

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		layout.allSeriesToolbar.root.setVisibleOrGone(false)
		layout.seasonsViewPager.isUserInputEnabled = false
		layout.seasonsGroupsTabs.setBackgroundColor(Color.TRANSPARENT)
		layout.seasonsGroupsTabs.setPadding(0, 0, 0, 0)
		layout.root.setBackgroundColor(Color.TRANSPARENT)
		wrapPagerHeight()
		// The listener is registered on the child fragment manager, so only results set by child
		// fragments arrive here. It is bound to this fragment's lifecycle and is set before
		// super.onViewCreated runs.
		childFragmentManager.setFragmentResultListener("series_click_event_key", this, this)
		super.onViewCreated(view, savedInstanceState)
	}

	private fun wrapPagerHeight() {
		layout.seasonsViewPager.run {
			val layoutParams = layoutParams
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
			// Assigning layoutParams back makes the view apply the new height; changing the object
			// alone does not request a new layout.
			this.layoutParams = layoutParams
		}
	}

	override fun onFragmentResult(requestKey: String, result: Bundle) {
		// A missing or blank id is dropped. A non-blank id is republished to the parent fragment
		// manager.
		result.getString("asset_uuid").also { assetId ->
			if (assetId.isNotNullOrBlank()) {
				setFragmentResult(
					"series_click_event_key",
					bundleOf("asset_uuid" to assetId),
				)
			}
		}
	}
}
