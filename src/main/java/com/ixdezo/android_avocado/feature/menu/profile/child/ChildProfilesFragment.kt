/*
 * Shows the household user's header and a list of child profiles, and opens a child's login screen
 * when the list asks for it. The view model observes the fragment's lifecycle and exposes LiveData
 * streams. Each stream is bound in onInitialViewState to a handler here: one updates the header
 * views, one feeds the Epoxy controller, one toggles loading and one routes action events. The
 * controller receives the event LiveData, and an OpenChildLogin event from it triggers navigation
 * with the child id in a bundle.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.ViewIds
import com.ixdezo.android_avocado.feature.menu.profile.event.ChildUsersActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.HouseholdData
import com.ixdezo.android_avocado.helpers.extention.loadImageWithPlaceholder
import app.ui.ext.setVisible
import extensions.observe
import java.lang.ref.WeakReference

class ChildProfilesFragment : Hilt_ChildProfilesFragment<ChildProfilesViewModel>() {
    override val layoutResId = R.layout.fragment_child_profiles
    override val viewModel by viewModels<ChildProfilesViewModel>()
    /**
     * One controller lives as long as the fragment and is attached to each new recycler view in
     * onContentViewInflated.
     */
    private val childUsersController = ChildUsersController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows this fragment's lifecycle
        lifecycle.addObserver(viewModel)
    }

    override fun onContentViewInflated(view: View) {
        // The fixed title is set after setupWithNavController, so it replaces any title the
        // navigation setup applied from the destination label.
        view.findViewById<Toolbar>(ViewIds.toolbarView).setupWithNavController(findNavController())
        view.findViewById<MaterialToolbar>(ViewIds.toolbarView).setTitle(R.string.profile_child_accounts)
        view.findViewById<EpoxyRecyclerView>(ViewIds.childProfilesRecyclerView).setController(childUsersController)
    }

    override fun onInitialViewState(restored: Boolean) {
        super.onInitialViewState(restored)

        with(viewModel) {
            observe(userProfileData, ::setUserInfo)
            // getChildProfiles() is called on each onInitialViewState, and whatever LiveData it
            // returns at that moment is observed.
            observe(getChildProfiles(), ::setChildInfo)
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
            observe(actionEventLiveData, ::onActionEvent)
        }

        // The controller holds only a weak reference to the event LiveData, so it never keeps it
        // alive. This runs on every onInitialViewState call, so the reference is replaced each time.
        childUsersController.eventLiveDataRef = WeakReference(viewModel.actionEventLiveData)
    }

    private fun setChildInfo(children: List<ChildData>?) {
        // A null emission is skipped, so the list keeps the models it last received.
        children ?: return

        childUsersController.setData(children)
    }

    private fun setUserInfo(data: HouseholdData?) {
        // A null value leaves the header showing its previous name, status and avatar.
        data ?: return

        requireView().findViewById<TextView>(ViewIds.userNameView).text = data.nickname
        requireView().findViewById<TextView>(ViewIds.userDescriptionView).text = data.status

        // The avatar URL may be missing; the empty-profile drawable and transparent colour are
        // passed so the view still shows something.
        requireView().findViewById<ImageView>(ViewIds.userAvatarView).loadImageWithPlaceholder(
            data.avatar,
            R.drawable.ic_empty_profile,
            R.color.transparent,
            imageScale = ImageView.ScaleType.CENTER_CROP
        )
    }

    /**
     * The spinner and list are shown one at a time, so true shows only the spinner and false only
     * the list. Null changes neither.
     */
    private fun onProgressStateChanged(isLoading: Boolean?) {
        isLoading?.let {
            requireView().findViewById<View>(ViewIds.progressBarContainer).setVisible(it)
            requireView().findViewById<View>(ViewIds.childProfilesRecyclerView).setVisible(!it)
        }
    }

    /**
     * Events other than OpenChildLogin are ignored here.
     */
    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is ChildUsersActionEvent.OpenChildLogin -> navigateToChildLogin(event.id)
            else -> {}
        }
    }

    private fun navigateToChildLogin(childUserId: String) {
        val bundle = Bundle()
        // The target screen can read the id only under this same companion-object key.
        bundle.putString(BUNDLE_CHILD_USER_ID, childUserId)
        findNavController().navigate(
            R.id.action_childProfilesFragment_to_childProfileLoginFragment,
            bundle
        )
    }

    companion object {
        const val BUNDLE_CHILD_USER_ID = "bundleChildUserId"
    }
}
