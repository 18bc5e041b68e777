/*
 * Hosts a Compose screen where the user types a device code, starts a QR scan or asks to connect.
 * The Compose content reads the code, failure and loading state from the view model, and it sends
 * user input back to it. A separate connect event, observed once the view exists, shows an error
 * dialog whose dismissal pops back. onCreate attaches the error helper before any view exists.
 * onViewCreated then hides the activity's bottom navigation, sets the resize input mode and starts
 * observing the connect event.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import app.error.dialog.ConnectNewDeviceErrorHelper
import com.ixdezo.android.core.navigation.ActionEvent
import app.ui.ext.KeyboardUtils
import app.ui.ext.gone
import javax.inject.Inject
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import navigation.navigateTo
import app.theme.AppTheme

class ConnectNewDeviceFragment : Hilt_ConnectNewDeviceFragment() {

    @Inject
    lateinit var languageProvider: LanguageProvider

    private val viewModel: ConnectNewDeviceViewModel by viewModels()

    private val errorHelper = ConnectNewDeviceErrorHelper()

    private fun popBack() {
        // Because inclusive is true, mainFragment itself is removed along with every destination
        // above it.
        findNavController().popBackStack(R.id.mainFragment, true)
    }

    private fun handleAction(action: ActionEvent) {
        // Only NewDeviceAction.Initial triggers the error dialog, and any other action is ignored.
        when (action) {
            is NewDeviceAction.Initial -> errorHelper.showConnectNewDeviceError {
                popBack()
            }
            else -> {}
        }
    }

    private fun hideBottomNavigation() {
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.gone()
    }

    private fun navigateToDestination() {
        navigateTo(R.id.from_scanner_nav_graph)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is attached in onCreate, so it is bound before the connect observer
        // registered in onViewCreated can call it.
        errorHelper.attachFragment(this, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // Resources configured for the user's chosen language
                val newConfig = LocaleUpdater.createConfiguration(
                    requireContext(),
                    languageProvider.locale,
                    resources
                )

                // Composables below this point see newConfig in place of the system configuration,
                // so they follow languageProvider.locale.
                CompositionLocalProvider(
                    LocalConfiguration provides newConfig
                ) {
                    val code by viewModel.codeState.collectAsState()
                    val failure = viewModel.failureEvent.observeAsState().value
                    // loadingState is null until its first value arrives, and null is treated as
                    // not loading.
                    val isLoading = viewModel.loadingState.observeAsState().value ?: false

                    // This is recomputed on every recomposition, so each pass with a non-null
                    // failure prints its stack trace again.
                    val errorText = errorMessageFor(failure)

                    // Scan QR notifies the view model before navigating. Connect hides the
                    // keyboard first, then starts the connection.
                    ConnectNewDeviceScreen(
                        errorText = errorText,
                        value = code,
                        loading = isLoading,
                        onCodeChanged = { viewModel.onCodeChanged(it) },
                        onScanQrClicked = {
                            viewModel.onScanQrClicked()
                            navigateToDestination()
                        },
                        onConnectClicked = {
                            KeyboardUtils.hideKeyboard(this@apply)
                            viewModel.onConnectClicked()
                        },
                        onBackPressed = {
                            Navigation.findNavController(this@apply).navigateUp()
                        }
                    )
                }
            }
        }
    }

    /**
     * UnknownServerError, QrCodeProblem and SessionExpired all share one connection-problem
     * string. A null or any other failure returns null, so no error text appears.
     */
    private fun errorMessageFor(failure: Failure?): String? {
        failure?.printStackTrace()
        return when (failure) {
            is RemoteServerError.UnknownServerError,
            is RemoteServerError.QrCodeProblem,
            is RemoteServerError.SessionExpired -> {
                resources.getString(R.string.connect_new_device_connection_problem)
            }
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigation()
        activity?.setAdjustResizeInputMode()
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed,
        // and null events are skipped.
        viewModel.connectEvent.observe(viewLifecycleOwner) { event -> event?.let(::handleAction) }
    }

    /**
     * ADJUST_RESIZE shrinks the window when the keyboard opens instead of letting the keyboard
     * overlay the content.
     */
    fun Activity.setAdjustResizeInputMode() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
