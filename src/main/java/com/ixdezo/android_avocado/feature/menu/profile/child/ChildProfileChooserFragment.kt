package com.ixdezo.android_avocado.feature.menu.profile.child

import app.menu.ChildItemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import childmodel.AddChildItem
import childmodel.isHouseholdMember
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.bindError
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.base.ui.SnackBarType
import app.ui.binding.ErrorContainerBinding
import com.ixdezo.android_avocado.databinding.FragmentChildProfileChooserBinding
import com.ixdezo.android_avocado.databinding.LayoutChooserErrorScreenBinding
import com.ixdezo.android_avocado.feature.home.HomeFragmentArgs
import com.ixdezo.android_avocado.feature.menu.compose.content.LogoutConfirmationDialog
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
import app.profile2.StyleProfileController
import profile2.ProfileContext
import reporting.crashReporter
import services.Services
import app.theme.AppTheme
import unnamed.fragmentProperty
import unnamed.lazyFragment

class ChildProfileChooserFragment: Hilt_ChildProfileChooserFragment<ChildProfilesViewModel>() {
    override val viewModel: ChildProfilesViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_child_profile_chooser
    override val errorLayoutId: Int = R.layout.view_sync_error
    private val childAdapter = ChildItemAdapter()

    private var layout by lazyFragment<FragmentChildProfileChooserBinding>()
    private var chooserErrorScreenBinding by fragmentProperty<LayoutChooserErrorScreenBinding>()

    @Inject
    lateinit var profileManager: StyleProfileController

    /**
     * Children with a password go through the passcode sheet, and the others are switched to at
     * once.
     */
    private fun onActionEvent(event: ActionEvent) {
        when (event) {
            is NavigationEvent.ChildUserSelectedActionEvent -> {
                with (event.childUser) {
                    if (hasPassword) {
                        navigateToChildUserDetails(id)
                    } else {
                        switchToChild(this)
                    }
                }
            }

            is NavigationEvent.EmptyEvent -> {
                openLaunchScreen()
            }

            is NavigationEvent.AnonymousUserNavigateHomeEvent -> navigateToHome(ProfileContext.DefaultProfileContext(), fadeAnimation = true)
            is SnackBarActionEvent -> onSnackBarEvent(event)
            else -> Unit
        }
    }

    private fun onProgressStateChanged(loadingState: Boolean?) {
        // A null state leaves the current loading or content view unchanged.
        when (loadingState) {
                true -> showLoading()
                false -> showContent()
                null -> Unit
            }
    }

    private fun onSnackBarEvent(event: SnackBarActionEvent) {
        when (event.snackBarType) {
            SnackBarType.SLOW_INTERNET_CONNECTION -> showSlowInternetConnectionError()
            else -> Unit
        }
    }

    private fun switchToChild(selectedChild: ChildData) = viewModel.switchToChildProfile(selectedChild.id)

    /**
     * A null list resets the PIN status and goes straight to home with the main profile, without a
     * fade and without offline mode.
     */
    private fun setChildInfo(childList: List<ChildData>?) {
        if (childList == null) {
            viewModel.resetPinCodeStatus()
            navigateToHome(ProfileContext.MainProfileContext(), false, false)
            return
        }
        // With exactly one child there is nothing to choose, so that profile is switched to
        // directly and the chooser stays hidden.
        if (childList.size == 1) {
            viewModel.switchToChildProfile(childList.first().id)
            return
        }
        with(layout) {
            childProfilesRecyclerTitle.text = profileTitle(childList.size)
            childProfilesRecyclerTitle.show()
            logOutButtonView.show()
            brandLogo.show()
            setDefaultProfileCheckBox.show()
            setDefaultProfileCheckBoxHint.show()
        }
        // Children and the add tile share one list, so it is typed as Any. The add tile is
        // appended only while the view model still allows another profile.
        val listItems = ArrayList<Any>()
        listItems.addAll(childList)
        if (viewModel.canAddChildProfile(childList.size)) {
            listItems.add(AddChildItem)
        }
        childAdapter.setItems(listItems.toList())
        // With no children and no add tile, the empty view stays visible.
        if (listItems.isNotEmpty()) {
            hideEmptyView()
        }
    }

    private fun showLogoutDialog() {
        layout.composeDialog.setContent {
            // Both callbacks close the dialog by clearing the compose content. Only dismissal
            // resubscribes to switch results.
            AppTheme {
                LogoutConfirmationDialog(
                    onDismiss = {
                        layout.composeDialog.setContent { }
                        viewModel.subscribeToSwitchResults()
                    },
                    onProceed = {
                        layout.composeDialog.setContent { }
                    }
                )
            }
        }
    }

    override fun bindErrorWrappedLayout(errorLayoutView: View) {
        // Bind the inflated error frame
        val binding = LayoutChooserErrorScreenBinding.bind(errorLayoutView)
        setRequestErrorBinding(ErrorContainerBinding.bind(binding.errorScreen.root))
        // This binding is kept so setChooserErrorHidden can toggle the frame. Before inflation it
        // is null and toggling does nothing.
        chooserErrorScreenBinding = binding
    }

    override fun bindProgressBarLayout(progressBarOverlay: View) { }

    override fun onContentViewInflated(contentView: View) {
        layout = FragmentChildProfileChooserBinding.bind(contentView)
    }

    override fun handleFailure(failure: Failure?) {
        // A null failure is ignored. A lost network opens home offline with the active-session
        // flag false.
        when (failure) {
            null -> Unit
            is General.NetworkConnection -> navigateToHomeOffline()
            else -> {
                setChooserErrorHidden(false)
                showRequestErrorWithDefaults(failure)
            }
        }
    }

    private fun showSlowInternetConnectionError() {
        // Progress and content are hidden first so that only the error frame stays visible.
        hideProgressBar()
        hideContent()
        inflateRequestError()
        requestErrorBinding?.let { binding ->
            bindErrorModel(
                errorBinding = binding,
                errorModel = ErrorModel(
                    logo = ErrorLogo.ErrorViewLogo.defaultLogo,
                    title = AlignmentText(
                        text = resources.getString(R.string.child_profile_chooser_request_animation_slow_header_text)
                    ),
                    subtitle = resources.getString(R.string.no_internet_connection),
                    buttonSubtitle = resources.getString(R.string.child_profile_chooser_request_animation_slow_btn)
                ),
                onCtaClick = {
                    showLoading()
                    viewModel.retryLastRequest()
                }
            )
        }
        // The offline button continues with an active session, which is unlike a plain network
        // failure.
        requestErrorBinding?.offlineButton?.run {
            text = resources.getString(R.string.child_profile_chooser_request_animation_slow_info_text)
            show()
            setOnClickListener { continueOffline() }
        }
        errorView?.show()
    }

    override fun bindErrorScreen(
        layoutErrorScreen: ErrorContainerBinding,
        error: Failure,
        retryVisible: Boolean
    ) {
        // A 500 error retries the last request, and any other server error falls back to offline
        // home.
        bindError(
            errorBinding = layoutErrorScreen,
            context = requireContext(),
            payload = buildErrorPayload(error),
            onServerRetryClick = {
                when (error) {
                    is General.ServerError500 -> {
                        showLoading()
                        viewModel.retryLastRequest()
                    }
                    else -> navigateToHomeOffline()
                }
            },
            onRetryClick = {
                showLoading()
                viewModel.retryLastRequest()
            }
        )
    }
    /**
     * Lists below five use the counted title and larger ones the short title. For example, 4
     * profiles get the counted title and 5 get the short one.
     */
    private fun profileTitle(listSize: Int): String = when (listSize < 5) {
        true -> getString(R.string.child_profile_chooser_title_counted)
        false -> getString(R.string.child_profile_chooser_title_short)
    }

    private fun hideEmptyView() {
        requestErrorBinding?.emptyView?.run {
            gone()
        }
    }

    private fun setChooserErrorHidden(hidden: Boolean) {
        chooserErrorScreenBinding?.let {
            setVisibleOrGone(it.errorScreen.root, !hidden)
        }
    }

    private fun syncProfileType() {
        // Nothing is synced or navigated while the profile manager reports idle.
        if (profileManager.isIdle()) return

        // The offline flag for home follows the profile manager's enabled state.
        if (isProfileTypeChangeNeeded()) {
            profileManager.changeProfileType(viewModel.userRoleState)
        }
        navigateToHome(
            profile = viewModel.userRoleState,
            fadeAnimation = false,
            offlineMode = profileManager.enabled
        )
    }

    private fun navigateToHome(profile: ProfileContext, fadeAnimation: Boolean, offlineMode: Boolean = false) {
        Logger.tag("CHILD_PROFILE").debug("Navigate to Home: $profile")
        if (fadeAnimation) {
            // The fade is set as the exit transition before navigating so that it applies to this
            // fragment's exit.
            exitTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.fade)
        }

        // The profile type is applied before the home arguments are built and before navigating.
        profileManager.applyProfileType(profile)

        val homeBundle = HomeFragmentArgs.Builder()
            .setProfileNickName(viewModel.adminUser?.nickname)
            .setNavigateToDownloads(offlineMode)
            .build()
            .toBundle()

        val navController = findNavController()
        // From onboarding, navigation to home is issued right away and again once the menu
        // destination becomes current. The listener removes itself on its first menu match, so it
        // adds at most one more navigation.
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

    private fun navigateToChildUserDetails(childId: String) {
        val bundle = Bundle()
        bundle.putString("bundleChildUserId", childId)
        navigateTo(R.id.action_childProfileChooserFragment_to_childPasscodeBottomSheet, bundle)
    }

    private fun continueOffline() {
        navigateToHomeOffline(true)
    }

    /**
     * The flag defaults to false. Only the offline button on the slow-connection screen passes
     * true.
     */
    private fun navigateToHomeOffline(hasActiveSession: Boolean = false) {
        FirebaseCrashlytics.getInstance().d("Navigate to Home in offline mode")

        viewModel.getCurrentUser()?.let { user ->
            if (isHouseholdMember(user)) {
                profileManager.setEnabled(hasActiveSession)
                profileManager.changeProfileType(mapUserType(user.userType))
            } else {
                // A null isAdmin counts as not admin.
                val profileType = if (user.isAdmin == true) {
                    ProfileContext.MainProfileContext()
                } else {
                    mapUserType(user.userType)
                }
                profileManager.applyProfileType(profileType)
                navigateToHome(profileType, false, true)
            }
            return
        }
        // Without a current user the failure is recorded and home opens with the main profile in
        // online mode.
        Services.crashReporter.recordException(IllegalStateException("Current user is not available"))
        navigateToHome(ProfileContext.MainProfileContext(), false)
    }

    private fun openLaunchScreen() {
        viewModel.trackScreenSource("launch_screen")
        navigateTo(R.id.action_childProfileChooserFragment_to_fragmentOnboarding)
    }

    /**
     * A change is needed only when moving to KIDS. An adult target never triggers a change from
     * here.
     */
    private fun isProfileTypeChangeNeeded(): Boolean {
        val currentType = profileManager.currentProfileType.toUserType()
        val userType = viewModel.userType
        return currentType != userType && userType == UserType.KIDS
    }

    /**
     * Every context other than the kids one maps to ADULT.
     */
    private fun ProfileContext.toUserType(): UserType = if (this is ProfileContext.KidsProfileContext) {
        UserType.KIDS
    } else {
        UserType.ADULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBottomNavVisible(false)
        lifecycle.addObserver(viewModel)
        // This runs in onCreate, before any view binding exists, and may leave for home right
        // away.
        syncProfileType()
    }

    override fun onStart() {
        super.onStart()
        // Only with an active session, each emitted current profile triggers a switch to that
        // profile's id.
        if (viewModel.isSessionActive) {
            with(viewModel.getCurrentProfile()) {
                observe(viewLifecycleOwner) {
                    viewModel.switchToChildProfile(it.id)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(layout.childList) {
            layoutManager = FlexboxLayoutManager(context).apply {
                l3(2)
                i3(2)
                j3(0)
                k3(1)
            }
            adapter = childAdapter
        }
        layout.logOutButtonView.setOnClickListener {
            showLogoutDialog()
        }
        layout.setDefaultProfileCheckBox.setOnCheckedChangeListener { _, isAdmin ->
            viewModel.setProfileAdmin(isAdmin)
        }
    }

    override fun onInitialViewState(isInitialState: Boolean) {
        super.onInitialViewState(isInitialState)
        with(viewModel) {
            observe(childProfiles, ::setChildInfo)
            observe(loadingState, ::onProgressStateChanged)
            observe(failureEvent, ::handleFailure)
            observe(navigationEvent, ::onActionEvent)
            // Snackbar events share the action handler, which routes them by type.
            observe(snackBarEvent, ::onActionEvent)
            // The adapter gets a weak reference to the navigation event source, so it does not
            // keep that source alive.
            childAdapter.setListenerRef(WeakReference(navigationEvent))
        }
    }
}
