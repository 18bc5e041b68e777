/*
 * Adapts the seasons screen for embedding inside another screen by hiding its toolbar, blocking
 * swipes, making the action bar and tabs transparent and letting the pager size to its content.
 * Season clicks that child fragments report under series_click_event_key are passed up to this
 * fragment's own parent under the same key, and the screen does not navigate away.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model.FragmentType
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import app.config2.setVisibleOrGone

class ChildSerialSeasonsFragment : InjectedSerialSeasonsFragment(), FragmentResultListener {

    override val fragmentType = FragmentType.CHILD_FRAGMENT

    private fun setViewPagerWrapContent() {
        // WRAP_CONTENT makes the pager take the height of its content instead of the height given
        // in the layout.
        layout.seasonsViewPager.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val assetId = result.getString("asset_uuid")
        // Only ids that pass the isNotBlank helper are forwarded, and setFragmentResult delivers
        // them to this fragment's parent fragment manager.
        if (assetId.isNotBlank()) {
            setFragmentResult("series_click_event_key", bundleOf("asset_uuid" to assetId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout.headerSection.toolbarView.setVisibleOrGone(false)
        // With swiping off, the pager changes page only through code, such as a selected tab
        // calling setCurrentItem.
        layout.seasonsViewPager.isUserInputEnabled = false
        layout.actionBar.setBackgroundColor(Color.TRANSPARENT)
        // The padding is cleared on all four sides so the action bar sits flush with the host
        // layout.
        layout.actionBar.setPadding(
            0,
            0,
            0,
            0
        )
        layout.seasonsGroupsTabs.setBackgroundColor(Color.TRANSPARENT)
        setViewPagerWrapContent()
        // The listener is registered on childFragmentManager with this fragment as lifecycle
        // owner, so results from page fragments reach onFragmentResult.
        childFragmentManager.setFragmentResultListener("series_click_event_key", this, this)
        super.onViewCreated(view, savedInstanceState)
    }
}
