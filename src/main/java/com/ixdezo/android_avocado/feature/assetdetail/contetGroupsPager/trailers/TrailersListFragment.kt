/*
 * Shows an asset's trailers in a recycler view driven by an AssetTrailersController, using data
 * from the asset-detail view model shared with the grandparent fragment. On view creation the
 * controller is built once and set as the adapter, the asset data is observed, and the controller
 * is attached to the recycler view. Each asset update passes the model's trailers to the
 * controller, creating the controller first if it does not exist yet.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentTrailersListBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.adapter.AssetTrailersController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import extensions.observe
import java.lang.ref.WeakReference
import unnamed.fragmentProperty

class TrailersListFragment : Hilt_TrailersListFragment() {

    // Shares the view model of the grandparent fragment
    private val viewModel by viewModels<AssetDetailViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Holds the view binding; it is set in onCreateView, and every use after that goes through
     * safe calls.
     */
    private var layout: FragmentTrailersListBinding? by fragmentProperty()

    private val layoutId = R.layout.fragment_trailers_list

    /**
     * Kept in a field so that a recreated view reuses the existing controller instead of building
     * a new one.
     */
    private var trailersController: AssetTrailersController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentTrailersListBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so the non-null assertion holds here.
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupController()
        initLiveData()
        // Runs after setupController, so on a fresh controller the adapter is already set; on a
        // recreated view this is what attaches the reused controller to the new recycler view.
        trailersController?.let { layout?.recyclerView?.setController(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupController() {
        // Guard that keeps setupController idempotent; it is called from both onViewCreated and
        // handleAssetModelData.
        if (trailersController != null) return
        val controller = AssetTrailersController(
            viewModel.resourceProviderParameter,
            WeakReference(viewModel.resultLiveData)
        )
        layout?.recyclerView?.adapter = controller.adapter
        trailersController = controller
    }

    fun initLiveData() {
        // Observation is only registered while a view exists.
        if (view != null) {
            observe(viewModel.assetData, ::handleAssetModelData)
        }
    }

    private fun handleAssetModelData(model: AssetModel?) {
        // A null model yields null trailers, which are still passed on to setData.
        val trailers = model?.trailers
        // Both branches end in setData; the first also creates the controller if an update arrives
        // before one exists.
        if (trailersController == null) {
            setupController()
            trailersController?.setData(trailers)
        } else {
            trailersController?.setData(trailers)
        }
    }
}
