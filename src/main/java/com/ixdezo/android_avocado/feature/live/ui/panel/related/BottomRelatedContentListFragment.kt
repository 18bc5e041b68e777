/*
 * Shows the related assets of the playing VOD in a horizontal carousel, or a footer text when the
 * related list is empty. Asset data and the action LiveData come from a VodPlayerViewModel scoped
 * to the grandparent fragment, so both are shared with the fragments under it. On view creation
 * the fragment picks a kids or regular controller by profile style, observes the asset LiveData,
 * and sets a centering horizontal layout manager. Item clicks reach the view model's viewActions
 * through the controller's weak reference.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.span.ContentGroupSpans
import app.ui.binding.CarouselListBinding
import com.ixdezo.android_avocado.util.isTablet
import extensions.observe
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.AbstractRelatedAssetItemController
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.KidsRelatedAssetItemController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.player.mobile.settings.CenterLayoutManager
import java.lang.ref.WeakReference
import javax.inject.Inject

class BottomRelatedContentListFragment : Hilt_BottomRelatedContentListFragment() {
    @Inject
    lateinit var profileStyleProvider: ProfileStyleProvider

    /**
     * Set in onCreateView; every later access uses safe calls.
     */
    private var binding: CarouselListBinding? = null
    /**
     * Built only while null, so one controller is kept for the fragment's life and reused when the
     * view is recreated.
     */
    private var controller: AbstractRelatedAssetItemController? = null
    /**
     * requireParentFragment throws if this fragment or its parent has no parent fragment.
     */
    private val viewModel: VodPlayerViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    private fun setupController() {
        val contentGroupSpanConfig = ContentGroupSpans.getLargePosterSpanConfig(requireContext())
        // Tablets take the carousel item count from resources; phones pass null.
        val placeHolderCount: Int? = if (isTablet()) {
            requireContext().resources.getInteger(R.integer.carousel_items_count)
        } else {
            null
        }

        if (controller == null) {
            controller = if (isKidsMode()) {
                KidsRelatedAssetItemController(contentGroupSpanConfig, placeHolderCount).apply {
                    eventLiveDataRef = WeakReference(viewModel.viewActions as MutableLiveData<ActionEvent>)
                    // The binding already exists here because onCreateView runs first;
                    // onViewCreated attaches the controller again anyway.
                    binding?.listView?.setController(this)
                }
            } else {
                BottomRelatedAssetItemController(placeHolderCount).apply {
                    eventLiveDataRef = WeakReference(viewModel.viewActions as MutableLiveData<ActionEvent>)
                    binding?.listView?.setController(this)
                }
            }
        }
    }

    private fun handleAssetModelData(assetInfo: BaseAssetModel) {
        Logger.debug("handleAssetModelData: $assetInfo")
        // Only AssetModel updates the views; other BaseAssetModel types leave them unchanged.
        when (assetInfo) {
            is AssetModel -> {
                // An empty list hides the carousel and shows the footer. A null list takes the
                // else branch, so the carousel stays visible and setData(null) gives it no items.
                if (assetInfo.related?.isEmpty() == true) {
                    binding?.listView?.setVisibleOrGone(false)
                    binding?.footerText?.setVisibleOrGone(true)
                } else {
                    binding?.listView?.setVisibleOrGone(true)
                    binding?.footerText?.setVisibleOrGone(false)
                    controller?.setData(assetInfo.related)
                }
            }
        }
    }

    private fun isKidsMode(): Boolean = profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile

    fun initLiveData() {
        // Without a view there is nothing to bind, so observation is left to the call from
        // onViewCreated.
        if (view == null) return
        observe(viewModel.getAssetLiveData(), ::handleAssetModelData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = CarouselListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller must exist before observing starts: if a value is delivered at once,
        // controller?.setData would drop it when the controller is null.
        setupController()
        initLiveData()
        binding?.run {
            val centerLayoutManager = CenterLayoutManager(listView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            listView.layoutManager = centerLayoutManager

            controller?.let {
                // Binds the kept controller to this view's list, which covers a controller created
                // for an earlier view.
                listView.setController(it)
            }

            // Spacing between items comes from the content_spacing dimension, cut to whole pixels.
            listView.setItemSpacingPx(resources.getDimension(R.dimen.content_spacing).toInt())
        }
    }
}
