/*
 * Defines the parcelable presentation variants an ErrorFragment can be given. Each variant's
 * applyTo reaches into the fragment's layout and flags to show or hide the close view, toolbar,
 * terms text and bottom navigation. The closeVisible flag sits on the base class, so callers can
 * read it without applying the style, and ConnectNewDeviceStyle also reads it to adjust toolbar
 * margins. The login and connect-new-device variants share the same terms-text setup, whose link
 * click copies the terms URL to the clipboard, and both route toolbar back clicks into the
 * fragment's closeAction.
 */
package com.ixdezo.android_avocado.base.error

import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import app.clipboard.ClipboardHelper
import com.google.android.material.appbar.MaterialToolbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.withClickableLink
import common.setupBackToolbar
import app.ui.ext.gone
import app.ui.ext.show
import kotlinx.parcelize.Parcelize

/**
 * closeVisible defaults to true. PromoCodeStyle passes false and ConnectNewDeviceStyle forwards
 * its own isCloseVisible, so only those two can report a hidden close button.
 */
sealed class ErrorFragmentStyle(val closeVisible: Boolean = true) : Parcelable {
    /**
     * Every implementation reads fragment.layout, so call this only once the fragment's layout is
     * available.
     */
    abstract fun applyTo(fragment: ErrorFragment)

    @Parcelize
    object DefaultStyle : ErrorFragmentStyle() {
        override fun applyTo(fragment: ErrorFragment) = with(fragment) {
            layout.closeView.show()
            // Only this style turns on network observation; the others leave observeNetwork as the
            // fragment has it.
            observeNetwork = true
        }
    }

    @Parcelize
    data object PromoCodeStyle : ErrorFragmentStyle(closeVisible = false) {
        override fun applyTo(fragment: ErrorFragment) {
            with(fragment) {
                layout.closeView.gone()
            }
        }
    }

    @Parcelize
    object UnknownErrorStyle : ErrorFragmentStyle() {
        override fun applyTo(fragment: ErrorFragment) {
            with(fragment) {
                layout.closeView.show()
            }
        }
    }

    @Parcelize
    object LoginStyle : ErrorFragmentStyle() {
        override fun applyTo(fragment: ErrorFragment) {
            with(fragment) {
                // LoginStyle never touches closeView, so its visibility stays whatever the layout
                // or fragment already set.
                setupToolbar()
                setupLinks()
                setupDescription()
            }
        }

        /**
         * Applies the body text style and grey colour to the explanation text; applyTo ignores the
         * returned view.
         */
        private fun ErrorFragment.setupDescription(): AppCompatTextView {
            return layout.errorExplanationView
                .apply { TextViewCompat.setTextAppearance(this, R.style.AvocadoBody2) }
                .apply { setTextColor(context.resources.getColor(R.color.grey_700)) }
        }

        private fun ErrorFragment.setupLinks() {
            val privacyPolicyUrl = resources.getString(R.string.login_locale_terms_link)
            // LinkMovementMethod lets link spans in the explanation text respond to taps.
            layout.errorExplanationView.movementMethod = LinkMovementMethod.getInstance()
            layout.root.findViewById<AppCompatTextView>(R.id.termsView).apply {
                // The terms view is styled and shown only while the fragment still has a context;
                // otherwise it is left untouched.
                this@setupLinks.context?.let { context ->
                    TextViewCompat.setTextAppearance(this, R.style.AvocadoBody2)
                    setTextColor(context.resources.getColor(R.color.grey_700))
                    // The dimension is truncated to whole pixels, so 6.5 becomes 6, and the same
                    // value is used for top and bottom.
                    val v = resources.getDimension(R.dimen.mini_padding_1).toInt()
                    updatePadding(bottom = v, top = v)
                    show()
                    // withClickableLink receives the terms URL itself as the link text, with a
                    // click action that copies that URL.
                    text = resources.getString(R.string.login_locale_terms_description_text)
                        .withClickableLink(
                            context = context,
                            linkText = privacyPolicyUrl,
                            clickAction = { openLink(context, privacyPolicyUrl) },
                        )
                    isClickable = true
                    linksClickable = true
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun openLink(context: Context, url: String) {
            // Copies the URL to the clipboard, passing it as both the label and the content;
            // nothing is launched.
            ClipboardHelper.copyToClipboard(context, url, url)
        }

        private fun ErrorFragment.setupToolbar(): MaterialToolbar {
            return layout.authToolbar.toolbar.apply {
                show()
                // backEnabled is fixed to false here, whereas ConnectNewDeviceStyle forwards its
                // constructor value.
                setupBackToolbar(
                    toolbar = this,
                    backEnabled = false,
                    backClickAction = { notifyBack(this@setupToolbar) },
                )
            }
        }

        private fun notifyBack(fragment: ErrorFragment) {
            // Back is handled as close: the fragment's own closeAction runs with the fragment as
            // its argument.
            fragment.closeAction.execute(fragment)
        }
    }

    /**
     * This variant carries state, unlike the object styles, so its title and flags are parcelled
     * along with it.
     */
    @Parcelize
    class ConnectNewDeviceStyle(
        private val title: String?,
        private val isCloseVisible: Boolean,
        private val backEnabled: Boolean,
    ) : ErrorFragmentStyle(closeVisible = isCloseVisible) {
        override fun applyTo(fragment: ErrorFragment) = with(fragment) {
            setupToolbar()
            setupMessage()
            // Only this style hides the bottom navigation.
            bottomNavVisible = false
        }

        private fun ErrorFragment.setupMessage() {
            val privacyPolicyUrl = resources.getString(R.string.login_locale_terms_link)
            layout.errorExplanationView.movementMethod = LinkMovementMethod.getInstance()
            layout.root.findViewById<AppCompatTextView>(R.id.termsView).run {
                this@setupMessage.context?.let { context ->
                    TextViewCompat.setTextAppearance(this, R.style.AvocadoBody2)
                    setTextColor(context.resources.getColor(R.color.grey_700))
                    val v = resources.getDimension(R.dimen.mini_padding_1).toInt()
                    updatePadding(bottom = v, top = v)
                    show()
                    text = resources.getString(R.string.login_locale_terms_description_text)
                        .withClickableLink(
                            context = context,
                            linkText = privacyPolicyUrl,
                            clickAction = { openLink(context, privacyPolicyUrl) },
                        )
                    isClickable = true
                    linksClickable = true
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun ErrorFragment.setupToolbar(): MaterialToolbar {
            val toolbar = layout.authToolbar.toolbar
            toolbar.show()
            setupBackToolbar(
                toolbar = toolbar,
                backEnabled = backEnabled,
                backClickAction = { notifyBack(this) },
            )
            // A null title falls back to the default connect-new-device string resource.
            toolbar.title = title ?: resources.getString(R.string.connect_new_device_title)

            // Without the close button the toolbar starts at the very edge
            if (!closeVisible) (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val preTop = topMargin
                val preEnd = marginEnd
                val preBottom = bottomMargin
                marginStart = 0
                topMargin = preTop
                marginEnd = preEnd
                bottomMargin = preBottom
                toolbar.requestLayout()
            }

            return toolbar
        }

        private fun openLink(context: Context, url: String) {
            ClipboardHelper.copyToClipboard(context, url, url)
        }

        private fun notifyBack(fragment: ErrorFragment) {
            fragment.closeAction.execute(fragment)
        }
    }

}
