/*
 * Shows an error screen built from a parcelable payload passed as a navigation argument, and binds
 * its texts and click handlers. onCreate reads the payload before onViewCreated calls bindPayload,
 * which needs both the payload and the inflated binding. Clicking the action button opens a link
 * and sets reloadOnResume, so the next onResume refreshes the user and closes this screen once
 * that refresh succeeds. The locale is reapplied in onCreate, onCreateView and onResume, and the
 * inflater gets its theme from the profile-type style config.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import locale.LocaleUpdater
import app.ui.ext.getLocalizedString
import app.ui.ext.setHtmlText
import app.ui.ext.showLinkDialog
import app.ui.ext.showPhoneDialog
import app.user.profile.UserManager
import com.ixdezo.android_avocado.R
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.databinding.FragmentContentUnavailableErrorBinding
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import com.ixdezo.android_avocado.helpers.extention.openLink
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import unnamed.lazyFragment

@AndroidEntryPoint
class ContentUnavailableErrorFragment : Hilt_ContentUnavailableErrorFragment() {

    @Inject lateinit var languageProvider: LanguageProvider

    @Inject lateinit var profileTypeManager: UserProfileTypeConfigurationManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var promoBannersManager: PromoBannersManager
    @Inject lateinit var profileRepository: UserManager

    private var layout: FragmentContentUnavailableErrorBinding by lazyFragment()
    private val navArgs: ContentUnavailableErrorFragmentArgs by navArgs()
    /**
     * Assigned in onCreate; reading it before then throws, because Delegates.notNull has no
     * default.
     */
    private var payload: ContentUnavailableErrorPayload by Delegates.notNull()
    /**
     * Set only by onActionUrlClick and consumed once by onResume, so a refresh happens only after
     * returning from the opened link.
     */
    private var reloadOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        payload = navArgs.payload
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        layout = FragmentContentUnavailableErrorBinding.inflate(inflater, container, false)
        return layout.root
    }

    /**
     * Every view inflated through this inflater, including the binding in onCreateView, takes the
     * theme of the current profile type.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).run {
            cloneInContext(
                ContextThemeWrapper(
                    requireContext(),
                    profileTypeManager.getStyleConfig().theme
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            // Cleared before the refresh, so later resumes skip the refresh unless the action
            // button is clicked again.
            reloadOnResume = false
            updateUser()
        }
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPayload()
    }

    private fun updateUser() {
        // Captured before the refresh so the blocked state can be compared with the refreshed
        // user.
        val old = profileRepository.currentUser
        lifecycleScope.launch {
            // A failed refresh becomes null. The screen then stays open.
            val user = runCatching {
                withContext(Dispatchers.IO) {
                    profileRepository.refreshUserData().await()
                }
            }.getOrNull()

            user?.let {
                // A null old user also counts as a change, because null is never equal to the new
                // Boolean.
                if (old?.isUserBlocked != it.isUserBlocked) {
                    promoBannersManager.onOrderResult(true)
                }
                profileRepository.saveProfile(it)
                // Runs after every successful refresh, whether or not the blocked state changed.
                findNavController().popBackStack()
            }
        }
    }

    private fun logErrorButtonClick() {
        // Tied to the view lifecycle, so the event is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The English label is read so analytics gets the same button text whatever the UI
            // language is.
            val buttonText = requireContext().getLocalizedString(
                R.string.tmr_top_up_without_commission,
                Locale.ENGLISH
            )
            analyticsManager.compositeEventLogger.trackPopupButtonClick(
                "top_up_without_commission",
                buttonText
            )
        }
    }

    private fun navigateBack() {
        // With no previous destination in the nav graph, the activity's back dispatcher handles
        // the back action instead.
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun bindPayload() = with(layout) {
        orderResultErrorTitle.text = payload.title
        // Only the text of the AlignmentText is used here, and it is rendered as HTML.
        orderResultErrorDesc.setHtmlText(payload.subtitle.text.toString())
        orderResultErrorBtnSubLine.setHtmlText(payload.buttonDescription)
        orderResultErrorFilledButton.text = payload.btnText
        // Each listener is attached only when its value is present, so a null URL or phone leaves
        // that view without a click handler.
        payload.btnActionUrl?.let { url ->
            orderResultErrorFilledButton.setOnClickListener { onActionUrlClick(url) }
        }
        payload.subtitleActionUrl?.let { url ->
            orderResultErrorDesc.setOnClickListener { onSubtitleActionClick(url) }
        }
        payload.supportPhone?.let { phone ->
            orderResultErrorBtnSubLine.setOnClickListener { onSupportPhoneClick(phone) }
        }
        // The balance view is filled only when a balance is given, and its button is always
        // disabled.
        payload.balance?.let { balance ->
            balanceView.setBalance(balance)
            balanceView.setButtonActive(false)
        }

        backButton.setOnClickListener { onBackClick() }
    }

    private fun onActionUrlClick(url: String) {
        logErrorButtonClick()
        // If the fragment is detached, context is null and no link opens, but the reload flag is
        // still set.
        context?.openLink(url, false)
        reloadOnResume = true
    }

    private fun onSubtitleActionClick(url: String) {
        val title = getString(R.string.tcr_transaction_info)
        showLinkDialog(url, title)
    }

    private fun onSupportPhoneClick(phone: String) {
        val title = getString(R.string.tcr_support_phone)
        showPhoneDialog(phone, title)
    }

    private fun onBackClick() {
        navigateBack()
    }

    companion object
}
