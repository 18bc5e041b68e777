/*
 * Shows an asset's cast and crew in a RecyclerView, fed by the asset detail view model it shares
 * with its grandparent fragment. onCreateView inflates the binding. onViewCreated then creates the
 * controller and attaches its adapter, starts observing asset data, and sets a grid or list
 * layout. Each asset update that carries castAndCrew goes to the controller's setData.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.castAndCrew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentCastAndCrewListBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew.AbstractCastAndCrewAssetItemController
import com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew.AssetCastAndCrewController
import com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew.CastAndCrewTabletController
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.ContentGroupsBaseFragment
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.util.isPhoneFragment
import com.ixdezo.android_avocado.util.isTablet
import extensions.observe
import java.lang.ref.WeakReference
import unnamed.fragmentProperty

class CastAndCrewListFragment : ContentGroupsBaseFragment() {
    private val layoutId = R.layout.recycler_layout

    // Shared with the asset detail screen two fragment levels up
    private val viewModel: AssetDetailViewModel by viewModels(ownerProducer = {
        this.requireParentFragment().requireParentFragment()
    })

    private var layout: FragmentCastAndCrewListBinding? by fragmentProperty()
    /**
     * Null until setupController runs; once set it is kept, so later setupController calls do
     * nothing.
     */
    private var controller: AbstractCastAndCrewAssetItemController? = null

    fun initLiveData() {
        // Without a view the call returns and nothing is observed.
        if (view == null) return
        observe(viewModel.assetData, ::handleAssetModelData)
    }

    private fun handleAssetModelData(assetModel: AssetModel?) {
        assetModel?.castAndCrew?.let {
            // Data can arrive before a controller exists, so one is created first to give setData
            // a target.
            if (controller == null) {
                setupController()
                controller?.setData(it)
            } else {
                controller?.setData(it)
            }
        }
    }

    private fun setupController() {
        if (controller == null) {
            // The controller type follows isPhoneFragment, while the layout manager below follows
            // isTablet; the two checks are separate.
            val newController = if (isPhoneFragment) {
                AssetCastAndCrewController()
            } else {
                CastAndCrewTabletController()
            }
            // A WeakReference means the controller does not keep the view model's result LiveData
            // reachable by itself.
            newController.setEventLiveDataRef(WeakReference(viewModel.resultLiveData))
            layout?.recyclerView?.adapter = newController.adapter
            controller = newController
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The super result is ignored; the binding root is returned as the view.
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentCastAndCrewListBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is built before observing, so the first asset emission reaches an adapter
        // already on the RecyclerView.
        setupController()
        initLiveData()
        // On tablets the grid's span count comes from R.integer.grid_spans_count; otherwise the
        // list is a single vertical column.
        val gridLayoutManager = if (isTablet) {
            GridLayoutManager(requireContext(), resources.getInteger(R.integer.grid_spans_count))
        } else {
            val gridLayoutManager = LinearLayoutManager(requireContext())
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            gridLayoutManager
        }
        layout?.recyclerView?.layoutManager = gridLayoutManager
        controller?.let { layout?.recyclerView?.setController(it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
