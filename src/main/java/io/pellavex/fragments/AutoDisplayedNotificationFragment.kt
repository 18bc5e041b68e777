package io.pellavex.fragments

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import io.pellavex.R
import io.pellavex.databinding.FragmentAutoDisplayedNotificationBinding
import io.pellavex.model.notifications.Notification
import io.pellavex.service.PellavexService
import io.pellavex.viewmodels.AutoDisplayedNotificationViewModel

class AutoDisplayedNotificationFragment(val pellavexService: PellavexService) : DialogFragment() {
    private lateinit var binding: FragmentAutoDisplayedNotificationBinding

    private val viewModel: AutoDisplayedNotificationViewModel by viewModels()

    /**
     * Called after the close button dismisses the dialog and on cancel, such as back or an outside
     * tap; other ways of dismissing do not call it.
     */
    var onDialogDismissed: (() -> Unit)? = null
    private var notification: Notification? = null

    companion object {
        @JvmStatic
        fun newInstance(notification: Notification, pellavexService: PellavexService): AutoDisplayedNotificationFragment {
            val fragment = AutoDisplayedNotificationFragment(pellavexService)
            val args = Bundle()
            args.putParcelable("notification", notification)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Needs binding, set in onCreateView, and notification, read in onCreate, so it runs from
     * onViewCreated.
     */
    private fun setup() {
        viewModel.setPellavexService(pellavexService)

        binding.closeButton.setOnClickListener {
            dismiss()
            onDialogDismissed?.invoke()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // A null read flag counts as unread here.
                if ((notification?.read != true)) {
                    if (url == "https://${notification?.accessURL}" && notification?.accessURL != null) {
                        notification?.let { viewModel.markAsRead(it) }
                    }
                }
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        // A fully transparent ARGB color, so the dialog's own background shows through the page.
        binding.webView.setBackgroundColor(0x00000000)
        // With no accessURL, nothing is loaded and nothing can be marked read.
        notification?.accessURL?.let { binding.webView.loadUrl("https://$it") }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        onDialogDismissed?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable overload; older versions use the
            // untyped one.
            notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "notification",
                    Notification::class.java,
                )
            } else {
                it.getParcelable("notification")
            }
        }
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.PellavexFullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAutoDisplayedNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
}
