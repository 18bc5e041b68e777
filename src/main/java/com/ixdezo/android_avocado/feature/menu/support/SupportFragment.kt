/*
 * Shows the support screen as Compose content inside a fragment and turns its taps into navigation
 * or outside-app launches. onCreateView wraps the screen in the app theme and a Configuration
 * built from the injected language provider's locale, so the content follows the user's chosen app
 * language. It also observes the view model's lite-mode flag. Back and help taps go through the
 * navigation controller. Support-channel taps build a URI, from a string resource for phone and
 * email and from a fixed web address for the rest, and pass it to launchUri as an implicit intent.
 */
package com.ixdezo.android_avocado.feature.menu.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import javax.inject.Inject
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import app.theme.AppTheme

class SupportFragment : Hilt_SupportFragment() {
    /**
     * Read inside setContent, so it must be set by the time the view is created.
     */
    @Inject
    lateinit var languageProvider: LanguageProvider

    /**
     * Scoped to this fragment and created lazily on first access, which happens during the first
     * composition.
     */
    private val viewModel: SupportViewModel by viewModels()

    companion object

    /**
     * Sets only the action and data URI; the system picks the handling app, such as the dialer, a
     * mail client or a browser. Does nothing if no installed app can handle it.
     */
    private fun launchUri(action: String, contactUri: Uri) {
        try {
            startActivity(
                Intent(action).apply {
                    data = contactUri
                }
            )
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this action and URI.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the fragment's root view; requireContext means this only works while
        // the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Provide a configuration localized to the user's chosen app language
                    val localizedConfig = LocaleUpdater.createConfiguration(
                        requireContext(),
                        languageProvider.locale,
                        this@apply.resources
                    )
                    CompositionLocalProvider(LocalConfiguration provides localizedConfig) {
                        // observeAsState yields null until a value is posted, so lite mode reads
                        // as false at first, and stays false if the view model never posts.
                        val isLiteModeEnabled = viewModel.supportState.observeAsState().value ?: false

                        // Keyed on the fragment instance, these lambdas stay the same across
                        // recompositions, so SupportScreen gets stable callback parameters.
                        val onBackClick: () -> Unit = remember(this@SupportFragment) {
                            { findNavController().popBackStack() }
                        }
                        val onHelpClick: () -> Unit = remember(this@SupportFragment) {
                            { findNavController().navigate(R.id.helpDestination) }
                        }
                        // The when covers the whole sealed hierarchy with no else branch, so
                        // adding a SupportType subtype requires a new branch here.
                        val onSupportClick: (SupportType) -> Unit = remember(this@SupportFragment) {
                            { supportType: SupportType ->
                                when (supportType) {
                                    is SupportType.Phone -> {
                                        // The resource text is appended verbatim after "tel:".
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call.
                                        val callUri = "tel:${getString(supportType.stringRes)}".toUri()
                                        launchUri(Intent.ACTION_DIAL, callUri)
                                    }

                                    is SupportType.Email -> {
                                        // ACTION_SENDTO with a mailto: URI narrows the handlers to
                                        // email apps and prefills the recipient.
                                        val contactUri = "mailto:${getString(supportType.stringRes)}".toUri()
                                        launchUri(Intent.ACTION_SENDTO, contactUri)
                                    }

                                    SupportType.Facebook -> {
                                        val contactUri = "https://www.facebook.com/examplecorp".toUri()
                                        // This and the remaining branches open a fixed web address
                                        // with ACTION_VIEW, which a browser or an app that claims
                                        // that address can handle.
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Instagram -> {
                                        val contactUri = "https://www.instagram.com/examplecorp.official/".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Twitter -> {
                                        val contactUri = "https://twitter.com/ExampleCorp".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Telegram -> {
                                        val contactUri = "https://short.example/tv_telegram".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Messaging.Chat -> {
                                        val contactUri = "https://b2c.support.example/?callback=/chat_request_auth".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Messaging.Viber -> {
                                        val contactUri = "https://www.viber.com/assistant.examplecorp".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }

                                    SupportType.Messaging.TelegramBot -> {
                                        val contactUri = "https://t.me/Assistant_ExampleCorp_Bot".toUri()
                                        launchUri(Intent.ACTION_VIEW, contactUri)
                                    }
                                }
                            }
                        }

                        SupportScreen(onBackClick, onHelpClick, onSupportClick, isLiteModeEnabled)
                    }
                }
            }
        }
    }
}
