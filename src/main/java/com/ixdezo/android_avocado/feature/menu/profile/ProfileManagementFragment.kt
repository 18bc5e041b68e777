/*
 * Lists the non-admin child profiles from ChildProfilesViewModel and lets the user open one or
 * create a new profile. The binding is set in onContentViewInflated and then used to wire the
 * toolbar, list and create button. onInitialViewState attaches the observers. Navigation events
 * come back through onActionEvent, which opens the chosen child or starts profile creation. The
 * create button is shown only while the profile count is below the configured maximum.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileManagmentBinding
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.widget.ListDividerDecoration
import app.event.NavigationEvent
import extensions.observe
import app.ui.ext.setVisibleOrGone
import app.menu.CompactChildItemAdapter
import navigation.navigateTo
import navigation.navigateWithDirections
import appbar.ToolbarBinder
import unnamed.lazyFragment
import java.lang.ref.WeakReference

class ProfileManagementFragment : Hilt_ProfileManagementFragment<ChildProfilesViewModel>() {

    override val layoutResId: Int = R.layout.fragment_profile_managment
    override val viewModel by viewModels<ChildProfilesViewModel>()

    private var layout: FragmentProfileManagmentBinding by lazyFragment()
    /**
     * Kotlin's lazy creates the adapter once per fragment instance, so the same adapter is reused
     * if the view is created again.
     */
    private val adapter by lazy { CompactChildItemAdapter() }

    override fun onContentViewInflated(view: View) {
        layout = FragmentProfileManagmentBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addObserver accepts only a LifecycleObserver, so the view model receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.run {
            ToolbarBinder.bind(toolbarBinding.toolbar, findNavController())
            toolbarBinding.toolbar.setTitle(R.string.profile_management_title)
            childProfileRecyclerView.addItemDecoration(ListDividerDecoration(requireContext()))
            childProfileRecyclerView.adapter = adapter
            createProfileButton.setOnClickListener { onCreateProfileClicked() }
        }
    }

    override fun onInitialViewState(restored: Boolean) {
        super.onInitialViewState(restored)
        viewModel.run {
            observe(getChildProfiles(), ::setChildInfo)
            observe(failureEvent, ::handleFailure)
            observe(getNavigationEvent(), ::onActionEvent)
            // The adapter gets the navigation LiveData only through a WeakReference, so it does
            // not keep that LiveData from being collected.
            adapter.setListenerRef(WeakReference<MutableLiveData<NavigationEvent?>>(getNavigationEvent()))
        }
    }

    private fun setChildInfo(list: List<ChildData>?) {
        // A null list leaves both the shown items and the button state unchanged.
        list ?: return
        // Admin profiles are not listed
        adapter.submitList(list.filterNot { it.isAdmin })
        // The limit counts the whole list, admins included. For example, with
        // maxAdditionalAccounts 4 and a list of 1 admin and 3 children, size 4 is not below 4, so
        // the button is hidden.
        layout.createProfileButton.setVisibleOrGone(list.size < viewModel.getProfileSettings().maxAdditionalAccounts)
    }

    private fun onActionEvent(action: ActionEvent) {
        // Other ActionEvent types are ignored. EmptyEvent is handled like a press of the create
        // button.
        when (action) {
            is NavigationEvent.ChildUserSelectedActionEvent -> navigateToChildProfile(action.childUser)
            is NavigationEvent.EmptyEvent -> onCreateProfileClicked()
        }
    }

    private fun onCreateProfileClicked() {
        // Tracking is recorded before navigating, whether the button was pressed or an EmptyEvent
        // arrived.
        viewModel.trackScreenSource("profile_management_screen")
        navigateTo(R.id.to_userProfileCreationFragment)
    }

    private fun navigateToChildProfile(child: ChildData) {
        // The selected ChildData is passed as the navigation argument.
        val action = ProfileManagementFragmentDirections.toChildProfile(child)
        navigateWithDirections(action)
    }
}
