/*
 * Shows a login error screen for the multi-account case, with a partly colored caption, a title
 * and an action button, all tied to the activity-scoped AuthViewModel. Clicks are passed to the
 * view model. Its events, failures and loading state come back through LiveData observers, which
 * either post a navigation result and leave this screen or start a dial or browser intent. The
 * observers and click listeners are attached in onViewCreated, after onCreateView has set the
 * locale and inflated the binding.
 */
package com.ixdezo.android_avocado.feature.auth.error

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.setNavResult
import app.ui.binding.StatusPanelBinding
import com.ixdezo.android_avocado.feature.auth.AuthViewModel
import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent
import app.ui.ext.applyColorSpan
import app.ui.ext.applyUnderlineSpan
import app.ui.ext.dialNumber
import app.ui.ext.formatWithSpans
import app.ui.ext.openUri
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import unnamed.autoCleared
import javax.inject.Inject

class MultiAccountErrorFragment : Hilt_MultiAccountErrorFragment(), View.OnClickListener {

    /**
     * The action button uses the phoneNumber and token from these arguments to retry login.
     */
    private val args: MultiAccountErrorFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so any access to layout must come after it.
     */
    private var layout by autoCleared<StatusPanelBinding>()
    /**
     * The view model is scoped to the activity, so this screen shares its state and LiveData
     * streams with other fragments in the same activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var loginErrorNavigation: LoginErrorNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation so that strings resolved while inflating use the provider's
        // locale.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        layout = StatusPanelBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupObserver(viewLifecycleOwner)
        layout.apply {
            // The lambda receives the range of the colored part inside the caption and styles that
            // range.
            captionText.text = requireContext().formatWithSpans(
                stringRes = R.string.account_error_caption,
                partRes = R.string.account_error_caption_colored
            ) { spannableString, context, start, end ->
                createTextWithColoredPart(spannableString, context, start, end)
            }
            captionText.setOnClickListener(this@MultiAccountErrorFragment)
            titleText.setOnClickListener(this@MultiAccountErrorFragment)
            actionButton.setOnClickListener(this@MultiAccountErrorFragment)
        }
    }

    private fun setupToolbar() {
        layout.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setTitle(R.string.login_title)
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * A null view matches no branch and is ignored. The caption branch compares against
     * R.id.captionText, while the other branches use the ids read from the binding.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            layout.titleText.id -> {
                authViewModel.showProfileDeepLink()
            }

            layout.actionButton.id -> {
                authViewModel.loginWithPhoneToken(
                    phoneNumber = args.phoneNumber,
                    token = args.token
                )
            }

            R.id.captionText -> {
                // Calls resetToMobile on viewHolder before leaving, so the previous screen sees
                // the reset state.
                authViewModel.viewHolder.resetToMobile()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Only three event types are handled here. A DismissEvent posts the completion result and pops
     * this screen, and every other event is ignored.
     */
    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is LoginActionEvent.DismissEvent -> setProceedAuthComplete()

            is NavigationEvent.ToCall -> dialNumber(event.uri, getString(R.string.logger_tag))
            is NavigationEvent.ToBrowser -> openUri(event.uri, getString(R.string.logger_tag))

            else -> Unit
        }
    }

    /**
     * Both branches post LoginStartPage and differ only in which loginErrorNavigation call wraps
     * it. Any failure not listed leaves the screen as it is.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is LoginError.TokenExpired -> {
                loginErrorNavigation.navigateBack {
                    setLoginResult(Navigate.LoginStartPage)
                }
            }

            is RemoteServerError.UnknownServerError,
            is General.NetworkConnection,
            is LoginError.SubscriberDataTimeout,
            is General.ServerError -> {
                loginErrorNavigation.navigateToMain {
                    setLoginResult(Navigate.LoginStartPage)
                }
            }

            else -> Unit
        }
    }

    /**
     * The receiving screen must read the same key. Because navigateUp is true, this fragment is
     * popped after the result is set.
     */
    private fun setLoginResult(navigate: Navigate) {
        setNavResult(
            key = "bundleKeyLoginTitle",
            value = navigate,
            navigateUp = true
        )
    }

    private fun setProceedAuthComplete() {
        setNavResult(
            key = "bundleKeyProceedAuthComplete",
            value = true,
            navigateUp = true
        )
    }

    /**
     * Only titleText is disabled while loading, so the profile deep link can't be triggered again
     * mid-request. The action button stays enabled.
     */
    private fun onProgressStateChanged(loading: Boolean) {
        layout.titleText.isEnabled = !loading
        layout.progressBar.setVisibleOrGone(loading)
    }

    /**
     * Applies the color span first and then the underline span to the same range, and returns the
     * spannable from the underline call.
     */
    private fun createTextWithColoredPart(spannable: Spannable, context: Context, start: Int, end: Int): Spannable {
        spannable.applyColorSpan(context, R.color.yellow_F3AF18, start, end)
        return spannable.applyUnderlineSpan(start, end)
    }

    private fun setupObserver(owner: LifecycleOwner) {
        // Values that are not an ActionEvent are dropped, null failures are skipped, and a null
        // loading value counts as not loading.
        authViewModel.eventLiveData.observe(owner) { (it as? ActionEvent)?.let(::handleEvent) }
        authViewModel.failureEvent.observe(owner) { it?.let(::handleFailure) }
        authViewModel.loadingState.observe(owner) { onProgressStateChanged(it == true) }
    }
}
