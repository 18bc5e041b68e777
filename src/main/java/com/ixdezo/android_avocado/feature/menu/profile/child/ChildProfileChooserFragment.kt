/*
 * Lets a household pick which child profile to continue with, or routes straight to Home when no
 * choice is needed. onCreate syncs the stored profile type and may leave the screen at once.
 * onInitialViewState then connects the view model's LiveData streams to handlers: the child list,
 * loading state, failures, and navigation and snackbar events drive list rendering, progress,
 * error screens or navigation. The adapter gets a weak reference to the navigation LiveData, and
 * events from it come back through onActionEvent. Every route to Home goes through navigateToHome,
 * which records the profile type in profileConfigManager before navigating.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import app.menu.ChildItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import app.profile.model.HeaderItem
import app.profile.model.HouseholdMember
import childmodel.isHouseholdMember
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.android.flexbox.AlignItems
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindError
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.base.ui.SnackBarType
import app.ui.binding.ErrorContainerBinding
import com.ixdezo.android_avocado.databinding.FragmentChildProfileChooserBinding
import com.ixdezo.android_avocado.databinding.LayoutChooserErrorScreenBinding
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import app.event.NavigationEvent
import app.event.SnackBarActionEvent
import app.ui.ext.gone
import extensions.observe
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import java.lang.ref.WeakReference
import javax.inject.Inject
import logging.Logger
import navigation.navigateTo
import profile2.ProfileContext
import unnamed.fragmentProperty
import unnamed.lazyFragment

class ChildProfileChooserFragment: Hilt_ChildProfileChooserFragment<ChildProfilesViewModel>() {
    override val viewModel: ChildProfilesViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_child_profile_chooser
    override val errorLayoutId: Int = R.layout.layout_chooser_error_screen
    /**
     * Created once per fragment instance, so it outlives view recreation; onViewCreated attaches
     * it to each new RecyclerView.
     */
    private val childAdapter = ChildItemAdapter()

    /**
     * Assigned in onContentViewInflated. setChildInfo and onViewCreated read it, so they depend on
     * the content view having been inflated first.
     */
    private var layout: FragmentChildProfileChooserBinding by lazyFragment()
    /**
     * Stays null until bindErrorWrappedLayout runs, so setChooserErrorHidden does nothing before
     * then.
     */
    private var chooserErrorScreenBinding: LayoutChooserErrorScreenBinding? by fragmentProperty()
    /**
     * Records which view lifecycle owner already observes the current profile, so onStart on the
     * same view does not add a second observer. A recreated view has a new owner and subscribes
     * again.
     */
    private var currentProfileOwner: LifecycleOwner? = null

    /**
     * Besides the profile type, this manager holds the isChooserActive and isRecreating flags that
     * syncProfileType and navigateToHomeOffline read and write.
     */
    @Inject
    lateinit var profileConfigManager: UserProfileTypeConfigurationManager

    /**
     * Receives both the navigation stream and the snackbar stream. Any event type not matched
     * below is ignored.
     */
    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is NavigationEvent.ChildUserSelectedActionEvent -> {
                with (event.childUser) {
                    // A password-protected child opens the passcode sheet with its id; any other
                    // child is switched to at once.
                    if (hasPassword) {
                        navigateToChildUserDetails(id)
                    } else {
                        switchToChild(this)
                    }
                }
            }

            is NavigationEvent.EmptyEvent -> {
                // Goes to onboarding through openLaunchScreen, which also records the screen
                // source.
                openLaunchScreen()
            }

            is NavigationEvent.AnonymousUserNavigateHomeEvent -> navigateToHome(ProfileContext.DefaultProfileContext(), fadeAnimation = true)
            is SnackBarActionEvent -> onSnackBarEvent(event)
            else -> Unit
        }
    }

    /**
     * A null loading state leaves the current UI unchanged.
     */
    private fun onProgressStateChanged(loadingState: Boolean?) {
        when (loadingState) {
                true -> showLoading()
                false -> showContent()
                null -> Unit
            }
    }

    /**
     * Only the slow-connection type has a reaction; other snackbar types are dropped.
     */
    private fun onSnackBarEvent(event: SnackBarActionEvent) {
        when (event.snackBarType) {
            SnackBarType.SLOW_INTERNET_CONNECTION -> showSlowInternetConnectionError()
            else -> Unit
        }
    }

    private fun switchToChild(selectedChild: ChildData) = viewModel.switchToChildProfile(selectedChild.id)

    /**
     * A null list means there is no child to choose from, so the pin code status is reset and Home
     * opens as the main profile, without fade and not offline.
     */
    private fun setChildInfo(childList: List<ChildData>?) {
        if (childList == null) {
            viewModel.resetPinCodeStatus()
            navigateToHome(ProfileContext.MainProfileContext(), false, false)
            return
        }
        // Exactly one child skips the chooser and switches to that child directly. Zero or two or
        // more children fall through to the list.
        if (childList.size == 1) {
            viewModel.switchToChildProfile(childList.first().id)
            return
        }
        // The chooser controls are shown only on this path, after both early returns.
        with(layout) {
            // Picks the title variant from the number of children, not counting the add tile.
            childProfilesTitle.text = profileTitle(childList.size)
            childProfilesTitle.show()
            logOutButton.show()
            brandLogo.show()
            setDefaultProfileCheckBox.show()
            setDefaultProfileHint.show()
        }
        // Children and the add tile share one list of household members. The add tile is
        // appended only while the view model still allows another profile.
        val listItems = ArrayList<HouseholdMember>()
        listItems.addAll(childList)
        // Example: three children with adding allowed gives four items, the last being the add
        // tile.
        if (viewModel.canAddChildProfile(childList.size)) {
            listItems.add(HeaderItem)
        }
        // toList hands the adapter a new list that is separate from listItems.
        childAdapter.submitList(listItems.toList())
        // With zero children and no add tile the list is empty, so any visible error view stays as
        // it is.
        if (listItems.isNotEmpty()) {
            hideEmptyView()
        }
    }

    private fun showLogoutDialog() {
        // Both callbacks close the dialog. Only dismissal resubscribes to switch results.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.profile_logout_dialog_title)
            .setMessage(R.string.profile_logout_dialog_details)
            .setPositiveButton(R.string.profile_logout_dialog_confirmation_btn_title, null)
            .setOnCancelListener { viewModel.subscribeToSwitchResults() }
            .show()
    }

    /**
     * The inner container binding becomes requestErrorLayout and errorView, which the
     * slow-connection screen and the error handling use. The outer binding is kept for
     * setChooserErrorHidden.
     */
    override fun bindErrorWrappedLayout(errorLayoutView: View) {
        // Bind the inflated error frame
        val binding = LayoutChooserErrorScreenBinding.bind(errorLayoutView)
        ErrorContainerBinding.bind(binding.errorScreenBinding.root).also {
            requestErrorLayout = it
            errorView = it.root
        }
        chooserErrorScreenBinding = binding
    }

    override fun bindProgressBarLayout(progressBarOverlay: View) { }

    override fun onContentViewInflated(contentView: View) {
        layout = FragmentChildProfileChooserBinding.bind(contentView)
    }

    /**
     * A null failure is ignored. A network connection failure goes to Home offline without an
     * active session. Any other failure first makes the chooser's error frame visible, then shows
     * the request error.
     */
    override fun handleFailure(failure: Failure?) {
        when (failure) {
            null -> Unit
            is General.NetworkConnection -> navigateToHomeOffline()
            else -> {
                setChooserErrorHidden(false)
                showRequestError(failure)
            }
        }
    }

    /**
     * Progress and content are hidden, and the error layout is inflated before binding, so
     * requestErrorLayout is set by the time bindErrorModel is called.
     */
    private fun showSlowInternetConnectionError() {
        hideProgressBar()
        hideContent()
        inflateRequestError()
        // The secondary (offline) action continues with an active session, which is unlike a
        // plain network failure.
        requestErrorLayout?.bindErrorModel(
            errorModel = ErrorModel(
                errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo,
                errorMessage = AlignmentText(text = resources.getString(R.string.no_internet_connection)),
                errorTitle = resources.getString(R.string.child_profile_chooser_request_animation_slow_header_text),
                errorAction = resources.getString(R.string.child_profile_chooser_request_animation_slow_btn),
                secondaryErrorAction = resources.getString(R.string.child_profile_chooser_request_animation_slow_info_text)
            ),
            errorAction = {
                showLoading()
                viewModel.retryLastRequest()
            },
            secondaryErrorAction = { continueOffline() }
        )
        // Shown only after the model and actions are bound.
        errorView?.show()
    }

    /**
     * The primary action retries only for ServerError500; for any other failure it goes to Home
     * offline. The center button always retries.
     */
    override fun bindErrorScreen(
        layoutErrorScreen: ErrorContainerBinding,
        error: Failure,
        retryVisible: Boolean
    ) {
        layoutErrorScreen.bindError(
            context = requireContext(),
            errorPayload = buildErrorPayload(error),
            errorAction = {
                when (error) {
                    is General.ServerError500 -> {
                        showLoading()
                        viewModel.retryLastRequest()
                    }
                    else -> navigateToHomeOffline()
                }
            },
            centerButtonAction = {
                showLoading()
                viewModel.retryLastRequest()
            }
        )
    }
    /**
     * Example: four children give the counted title, and five or more give the short one.
     */
    private fun profileTitle(listSize: Int): String = when (listSize < 5) {
        true -> getString(R.string.child_profile_chooser_title_counted)
        false -> getString(R.string.child_profile_chooser_title_short)
    }

    private fun hideEmptyView() {
        hideErrorView()
    }

    private fun setChooserErrorHidden(hidden: Boolean) {
        chooserErrorScreenBinding?.let {
            it.errorScreenBinding.root.setVisibleOrGone(!hidden)
        }
    }

    /**
     * While the chooser is active this returns and the fragment stays. Otherwise it always
     * navigates to Home with the user's role. It first switches the stored type to kids if needed,
     * and opens downloads when the manager reports it is recreating.
     */
    private fun syncProfileType() {
        if (profileConfigManager.isChooserActive) return

        if (isProfileTypeChangeNeeded()) {
            profileConfigManager.applyProfileType(viewModel.getUserRoleState().toProfileType())
        }
        navigateToHome(
            profile = viewModel.getUserRoleState(),
            fadeAnimation = false,
            offlineMode = profileConfigManager.isRecreating
        )
    }

    /**
     * Sets the fade exit transition only when asked. It stores the profile type, then builds Home
     * arguments with the admin nickname, which is null when there is no admin user, and the
     * downloads flag taken from offlineMode.
     */
    private fun navigateToHome(profile: ProfileContext, fadeAnimation: Boolean, offlineMode: Boolean = false) {
        Logger.tag("CHILD_PROFILE").debug("Navigate to Home: $profile")
        if (fadeAnimation) {
            exitTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.fade)
        }

        profileConfigManager.updateProfileType(profile.toProfileType())

        val homeBundle = HomeFragmentArgs.Builder()
            .setProfileNickName(viewModel.getAdminUser()?.nickname)
            .setNavigateToDownloads(offlineMode)
            .build()
            .toBundle()

        val navController = findNavController()
        // From onboarding, a one-shot listener is registered that repeats the same navigation once
        // fragmentMenu is reached and then removes itself. The navigation is also issued right
        // away.
        if (navController.currentDestination?.id == R.id.fragmentOnboarding) {
            navController.addOnDestinationChangedListener(
                object : NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(
                        controller: NavController,
                        destination: NavDestination,
                        arguments: Bundle?
                    ) {
                        if (destination.id == R.id.fragmentMenu) {
                            controller.removeOnDestinationChangedListener(this)
                            navigateTo(R.id.action_childProfileChooserFragment_to_homeFragment, homeBundle)
                        }
                    }
                }
            )
            navigateTo(R.id.action_childProfileChooserFragment_to_homeFragment, homeBundle)
        } else {
            navigateTo(R.id.action_childProfileChooserFragment_to_homeFragment, homeBundle)
        }
    }

    /**
     * The child id is passed to the passcode bottom sheet under the key "bundleChildUserId".
     */
    private fun navigateToChildUserDetails(childId: String) {
        val bundle = Bundle()
        bundle.putString("bundleChildUserId", childId)
        navigateTo(R.id.action_childProfileChooserFragment_to_childPasscodeBottomSheet, bundle)
    }

    private fun continueOffline() {
        navigateToHomeOffline(true)
    }

    /**
     * A household member only gets the recreating flag and the profile type applied, with no
     * navigation here. Other users go to Home in offline mode. With no current user the problem is
     * logged to Crashlytics and Home opens as the main profile, not offline.
     */
    private fun navigateToHomeOffline(hasActiveSession: Boolean = false) {
        FirebaseCrashlytics.getInstance().log("Navigate to Home in offline mode")

        viewModel.getCurrentUser()?.let { user ->
            if (isHouseholdMember(user)) {
                profileConfigManager.isRecreating = hasActiveSession
                profileConfigManager.applyProfileType(mapUserType(user.userType).toProfileType())
            } else {
                // The comparison with true treats a null admin flag as not admin.
                val profileType = if (user.isAdmin == true) {
                    ProfileContext.MainProfileContext()
                } else {
                    mapUserType(user.userType)
                }
                profileConfigManager.updateProfileType(profileType.toProfileType())
                navigateToHome(profileType, false, true)
            }
            return
        }
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Current user is not available"))
        navigateToHome(ProfileContext.MainProfileContext(), false)
    }

    private fun openLaunchScreen() {
        viewModel.trackScreenSource("launch_screen")
        navigateTo(R.id.action_childProfileChooserFragment_to_fragmentOnboarding)
    }

    /**
     * Returns true only when the user is KIDS and the stored type differs. Example: stored admin
     * maps to ADULT, so a KIDS user gives true. An ADULT user always gives false.
     */
    private fun isProfileTypeChangeNeeded(): Boolean {
        val currentType = profileConfigManager.getCurrentProfileType().toUserType()
        val userType = viewModel.getUserType()
        return currentType != userType && userType == UserType.KIDS
    }

    /**
     * Every type other than the kids one maps to ADULT.
     */
    private fun UserProfileType.toUserType(): UserType = if (this is UserProfileType.KidsProfileType) {
        UserType.KIDS
    } else {
        UserType.ADULT
    }

    /**
     * The default context maps to the undefined profile type.
     */
    private fun ProfileContext.toProfileType(): UserProfileType = when (this) {
        is ProfileContext.MainProfileContext -> UserProfileType.AdminProfileType()
        is ProfileContext.AdultProfileContext -> UserProfileType.AdultProfileType()
        is ProfileContext.KidsProfileContext -> UserProfileType.KidsProfileType()
        is ProfileContext.DefaultProfileContext -> UserProfileType.UndefinedProfileType()
    }

    /**
     * The bottom bar is hidden and the view model is registered as a lifecycle observer before
     * syncProfileType, which may navigate away before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavVisible(false)
        lifecycle.addObserver(viewModel)
        syncProfileType()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes only when a session is active and this view's owner is not already
        // subscribed; the identity check compares owner instances.
        if (viewModel.isSessionActive() && currentProfileOwner !== viewLifecycleOwner) {
            currentProfileOwner = viewLifecycleOwner
            with(viewModel.getCurrentProfile()) {
                // Each non-null profile emitted triggers a switch to that profile's accountId.
                observe(viewLifecycleOwner) { profile ->
                    profile?.let { viewModel.switchToChildProfile(it.accountId) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tiles are laid out in centered rows that wrap.
        with(layout.childProfilesRecyclerView) {
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = childAdapter
        }
        layout.logOutButton.setOnClickListener {
            showLogoutDialog()
        }
        // The checkbox state is passed on as the admin flag.
        layout.setDefaultProfileCheckBox.setOnCheckedChangeListener { _, isAdmin ->
            viewModel.setProfileAdmin(isAdmin)
        }
    }

    override fun onInitialViewState(isInitialState: Boolean) {
        super.onInitialViewState(isInitialState)
        // The navigation and snackbar streams share onActionEvent. The adapter holds the
        // navigation LiveData only through a weak reference.
        with(viewModel) {
            observe(getChildProfiles(), ::setChildInfo)
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
            observe(getNavigationEvent(), ::onActionEvent)
            observe(getSnackBarEvent(), ::onActionEvent)
            childAdapter.setListenerRef(WeakReference<MutableLiveData<in NavigationEvent?>>(getNavigationEvent()))
        }
    }
}
