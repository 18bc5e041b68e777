package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.observe
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.ViewIds
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildUserModel
import com.ixdezo.android_avocado.feature.menu.profile.model.HouseholdData
import com.ixdezo.android_avocado.feature.menu.profile.navigation.event.ChildLoginEvent
import com.ixdezo.android_avocado.helpers.image.loadImage
import java.lang.ref.WeakReference
import org.koin.android.viewmodel.ext.android.viewModel

class ChildProfilesFragment : BaseFragment<ChildProfilesViewModel>() {
    override val layoutId = R.layout.fragment_child_profiles
    override val viewModel by viewModel<ChildProfilesViewModel>()
    /**
     * One controller lives as long as the fragment and is attached to each new recycler view in
     * onViewCreated.
     */
    private val childUsersController = ChildUsersController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows this fragment's lifecycle
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(ViewIds.toolbarView).setupWithNavController(findNavController())
        // The title is set after setupWithNavController, so it replaces the destination label that
        // the navigation setup writes into the toolbar.
        view.findViewById<MaterialToolbar>(ViewIds.toolbarView).setTitle(R.string.profile_child_accounts)
        view.findViewById<EpoxyRecyclerView>(ViewIds.childProfilesRecyclerView).setController(childUsersController)
    }

    override fun initLiveData(reload: Boolean) {
        super.initLiveData(reload)

        with(viewModel) {
            observe(householdLiveData, ::setUserInfo)
            observe(childUsersLiveData, ::setChildInfo)
            observe(loadingLiveData, ::onProgressStateChanged)
            observe(failureLiveData, ::handleFailure)
            observe(actionEventLiveData, ::onActionEvent)
        }

        // The controller holds only a weak reference to the event LiveData, so it never keeps it
        // alive. This runs on every initLiveData call, so the reference is replaced each time.
        childUsersController.setEventLiveDataRef(WeakReference(viewModel.actionEventLiveData))
    }

    /**
     * A null list is ignored, so the controller keeps its previous data.
     */
    private fun setChildInfo(children: List<ChildUserModel>?) {
        children ?: return

        childUsersController.setData(children)
    }

    /**
     * Null household data is ignored, so the last shown name, description and avatar stay on
     * screen.
     */
    private fun setUserInfo(data: HouseholdData?) {
        data ?: return

        requireView().findViewById<TextView>(ViewIds.userNameView).text = data.name
        requireView().findViewById<TextView>(ViewIds.userDescriptionView).text = data.description

        requireView().findViewById<ImageView>(ViewIds.userAvatarView).loadImage(
            data.avatarUrl,
            R.drawable.ic_empty_profile,
            R.color.transparent,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    /**
     * The progress container and the list are never visible together. A null state changes
     * neither.
     */
    private fun onProgressStateChanged(isLoading: Boolean?) {
        isLoading?.let {
            requireView().findViewById<View>(ViewIds.progressBarContainer).setVisible(it)
            requireView().findViewById<View>(ViewIds.childProfilesRecyclerView).setVisible(!it)
        }
    }

    /**
     * Events other than ChildLoginEvent are ignored here.
     */
    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is ChildLoginEvent -> navigateToChildLogin(event.childUserId)
            else -> {}
        }
    }

    private fun navigateToChildLogin(childUserId: String) {
        val bundle = Bundle()
        bundle.putString(BUNDLE_CHILD_USER_ID, childUserId)
        findNavController().navigate(
            R.id.action_childProfilesFragment_to_childProfileLoginFragment,
            bundle
        )
    }

    companion object {
        /**
         * The child login screen must read the id under this same key.
         */
        const val BUNDLE_CHILD_USER_ID = "bundleChildUserId"
    }
}
