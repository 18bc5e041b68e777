/*
 * Shows an asset's related content as a grid in a fragment nested two levels below the one that
 * owns the asset-detail view model. When the view is created it builds the item controller,
 * observes the view model's asset data, and sets a grid layout whose span count the controller
 * also uses. Each non-null asset model pushes its related list into the controller.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentRelatedContentListBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.RelatedAssetItemController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.helpers.extention.getThemeDimensionPixelSize
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.widget.SpacingItemDecoration
import java.lang.ref.WeakReference
import extensions.observe
import app.content.span.ContentGroupSpanConfig
import app.content.span.getLargePosterSpanConfig
import app.content.span.getPhoneCompactSpanConfig
import unnamed.fragmentProperty

class RelatedContentListFragment : Hilt_RelatedContentListFragment() {

    private val layoutId: Int = R.layout.fragment_epoxy_recycler

    // The view model is shared with the grandparent fragment
    private val viewModel: AssetDetailViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    private var controller: RelatedAssetItemController? = null

    private var layout: FragmentRelatedContentListBinding? by fragmentProperty()
    /**
     * Uses the large-poster configuration when an activity is attached, otherwise the
     * phone-compact one; the lazy delegate fixes the choice on first access.
     */
    private val spanConfig: ContentGroupSpanConfig by lazy {
        activity?.run {
            getLargePosterSpanConfig()
        } ?: getPhoneCompactSpanConfig()
    }

    /**
     * Builds the controller only once per fragment instance; later views attach the existing one
     * through setController in onViewCreated.
     */
    private fun setupController() {
        if (controller == null) {
            val newController = RelatedAssetItemController(spanConfig, viewModel.userSessionState2.isKidsProfile())
            // The controller holds the view model's result live data only through a weak
            // reference.
            newController.eventLiveDataRef = WeakReference(viewModel.resultLiveData)
            layout?.list?.setAdapter(newController.adapter)
            controller = newController
        }
    }

    private fun handleAssetModelData(model: AssetModel?) {
        // A null model leaves the current items unchanged.
        model?.related?.let { controller?.setData(it) }
    }

    /**
     * 12 columns on tablets, 6 elsewhere; the same value goes to both the controller and the
     * GridLayoutManager so item spans match the grid.
     */
    fun spanCount(): Int =
        when {
            isTablet() -> 12
            else -> 6
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentRelatedContentListBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the layout manager is built, because the span size lookup comes from the
        // controller and would otherwise be null.
        setupController()
        initLiveData()
        layout?.run {
            controller?.setSpanCount(spanCount())
            list.layoutManager =
                GridLayoutManager(requireContext(), spanCount()).apply { spanSizeLookup = controller?.spanSizeLookup }

            controller?.let {
                list.setController(it)
            }

            // The same theme padding is passed for both spacing arguments.
            list.addItemDecoration(
                SpacingItemDecoration(
                    requireContext().getThemeDimensionPixelSize(R.attr.defaultBottomPadding),
                    requireContext().getThemeDimensionPixelSize(R.attr.defaultBottomPadding)
                )
            )
        }
    }

    fun initLiveData() {
        // Observes only once the fragment's view exists.
        getView()?.let { observe(viewModel.assetData, this::handleAssetModelData) }
    }
}
