/*
 * Turns thrown errors into payloads of resource ids, resolves a payload into an ErrorModel with
 * real strings, and binds that model onto one of two error layouts. A Throwable goes through
 * toErrorPayload or toFallbackErrorPayload, then toErrorModel with a Context, then a
 * bindErrorModel overload: bindError chains the last two steps for ErrorContainerBinding, and
 * LayoutErrorScreenBinding has its own parallel binder. Each binder ends by applying the model's
 * theme. Several model fields only change a view when they are non-null, so a null field leaves
 * that view as the layout or an earlier bind left it.
 */
package com.ixdezo.android_avocado.base.error

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.insertClickableText
import app.ui.binding.ErrorContainerBinding
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import app.ui.ext.dialPhone
import app.ui.ext.dpToPx
import app.ui.ext.gone
import app.ui.ext.setOnDebouncedClickListener
import app.ui.ext.setHtmlText
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show

/**
 * Each optional resource id is converted with toInt and resolved through getString; a null id
 * stays null in the model. Fields not passed here, such as theme, background and bottomText, take
 * whatever defaults ErrorModel declares.
 */
fun ErrorPayload.toErrorModel(context: Context): ErrorModel {
    return ErrorModel(
        errorLogo = ErrorLogo.ErrorViewLogo(errorLogoRes, errorImageRes),
        errorMessage = AlignmentText(context.resources.getString(errorMessageRes)),
        errorActionVisibility = errorActionVisibility,
        errorAction = errorActionText?.let { context.resources.getString(it.toInt()) },
        errorAfterAction = errorAfterAction,
        secondaryErrorAction = errorAfterActionRes?.let { context.resources.getString(it.toInt()) },
        errorTitle = errorTitleRes?.let { context.resources.getString(it.toInt()) },
        errorCenterTextButton = errorCenterTextButtonRes?.let { context.resources.getString(it.toInt()) },
        errorCallToAction = errorCallToActionRes?.let { context.resources.getString(it.toInt()) },
        enableCloseButton = enableCloseButton
    )
}

/**
 * OfflineAssetError and General.NetworkConnection share one offline payload. The else branch
 * repeats the ServerError500 payload, so any unmatched throwable shows the server-error screen.
 * The purchase-first case uses a transparent color resource in place of a logo drawable.
 */
fun Throwable.toErrorPayload(): ErrorPayload {
    return when (this) {
        is OfflineAssetError,
        is General.NetworkConnection -> ErrorPayload(
            errorLogoRes = R.drawable.ic_avo_error,
            errorImageRes = R.drawable.ic_no_internet_connection,
            errorMessageRes = R.string.video_player_no_internet_connection,
            errorActionVisibility = false,
            errorActionText = R.string.video_player_offline_to_watchlist,
            errorAfterAction = ErrorAfterAction.DIRECT_TO_WATCHLIST,
            errorTitleRes = R.string.video_player_no_internet_connection_title,
            errorCenterTextButtonRes = R.string.detailed_watchable_retry,
            errorCallToActionRes = R.string.search_delay_not_found
        )

        is RemoteServerError.PlayerPurchaseFirstError -> ErrorPayload(
            errorLogoRes = android.R.color.transparent,
            errorImageRes = R.drawable.ic_purchase_first_error,
            errorMessageRes = R.string.video_player_purchase_first_error_text,
            errorActionVisibility = false,
            errorActionText = R.string.video_player_purchase_first_error_button,
            errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
            errorAfterActionRes = R.string.video_player_purchase_first_error_link_button,
        )

        is General.ServerError500 -> ErrorPayload(
            errorLogoRes = R.drawable.ic_status_indicators,
            errorImageRes = R.drawable.ic_no_found,
            errorMessageRes = R.string.video_player_500_error,
            errorActionVisibility = true,
            errorActionText = R.string.video_player_500_error_button,
            errorTitleRes = R.string.video_player_500_error_title,
        )

        else -> ErrorPayload(
            errorLogoRes = R.drawable.ic_status_indicators,
            errorImageRes = R.drawable.ic_no_found,
            errorMessageRes = R.string.video_player_500_error,
            errorActionVisibility = true,
            errorActionText = R.string.video_player_500_error_button,
            errorTitleRes = R.string.video_player_500_error_title,
        )
    }
}

/**
 * Differs from toErrorPayload: logo and image ids are -1, OfflineAssetError and ServerError500 are
 * not matched and fall into the generic else branch, and the network case shows its action with no
 * errorAfterAction set.
 */
fun Throwable.toFallbackErrorPayload() =
    when (this) {
        is General.NetworkConnection -> ErrorPayload(
            errorLogoRes = -1,
            errorImageRes = -1,
            errorMessageRes = R.string.video_player_no_internet_connection,
            errorActionVisibility = true,
            errorActionText = R.string.video_player_offline_to_watchlist,
            errorTitleRes = R.string.video_player_no_internet_connection_title,
            errorCenterTextButtonRes = R.string.detailed_watchable_retry,
            errorCallToActionRes = R.string.search_delay_not_found
        )

        is RemoteServerError.PlayerPurchaseFirstError -> ErrorPayload(
            errorLogoRes = -1,
            errorImageRes = -1,
            errorMessageRes = R.string.video_player_purchase_first_error_text,
            errorActionVisibility = false,
            errorActionText = R.string.video_player_purchase_first_error_button,
            errorAfterAction = ErrorAfterAction.DIRECT_TO_EXTERNAL,
            errorAfterActionRes = R.string.video_player_purchase_first_error_link_button,
        )

        else -> ErrorPayload(
            errorLogoRes = -1,
            errorImageRes = -1,
            errorMessageRes = R.string.detailed_watchable_error,
            errorActionVisibility = true,
            errorActionText = R.string.video_player_500_error_button,
        )
    }

/**
 * Only ErrorTheme.Default changes anything; every other theme leaves the container's color as the
 * layout set it.
 */
internal fun ErrorContainerBinding.applyErrorTheme(style: ErrorTheme) {
    when (style) {
        // Tints the container with the background color of the hosting activity's theme
        is ErrorTheme.Default -> {
            // The styled attributes are read at index 0, the only attribute requested, and
            // recycled right after. The chain yields null when no activity is found, when the
            // attribute resolves to no drawable, or when the drawable is not a ColorDrawable, such
            // as a gradient.
            val backgroundColor = root.context
                .findActivity()
                ?.theme
                ?.obtainStyledAttributes(intArrayOf(R.attr.backgroundColor))
                ?.let { attrs -> attrs.getDrawable(0).also { attrs.recycle() } } as? ColorDrawable
            // Without a usable color the container keeps its existing background.
            if (backgroundColor == null) return
            // A CardView keeps its color in its card background, so it goes through
            // setCardBackgroundColor. Any other view gets a tint list over its current background.
            when (errorContainer) {
                is CardView -> errorContainer.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        backgroundColor.color
                    )
                )

                else -> errorContainer.backgroundTintList =
                    ColorStateList.valueOf(backgroundColor.color)
            }
        }

        else -> Unit
    }
}

internal fun ErrorContainerBinding.bindErrorModel(
    errorModel: ErrorModel,
    errorAction: (View) -> Unit = {},
    secondaryErrorAction: (View) -> Unit = {},
    closeAction: (View) -> Unit = {},
    centerButtonAction: (View) -> Unit = {},
    bottomAction: ((View) -> Unit)? = null,
    isCancellableError: Boolean = false
) {

    errorModel.errorLogo.applyTo(errorImageView)

    with(errorModel.errorMessage) {
        // A String is rendered as HTML, so each newline becomes a br tag; otherwise the line
        // breaks would collapse. Any other CharSequence, for example one carrying spans, is set as
        // it is.
        if (text is String) {
            errorExplanationView.setHtmlText(text.replace("\n", "<br>"))
        } else {
            errorExplanationView.text = text
        }
        // A null alignment keeps whatever alignment the layout defines.
        alignment?.let { alignment ->
            errorExplanationView.textAlignment = alignment
        }
    }

    // The title is only ever made visible here, never hidden, so with a null title the view keeps
    // its layout visibility.
    errorModel.errorTitle?.let { title ->
        errorTitleView.text = title
        errorTitleView.setVisibleOrGone(true)
    }

    // This let runs even when the text is null. The listener is always attached, and a null text
    // hides the button.
    errorModel.errorCenterTextButton.let { centerBTnText ->
        errorCenterButton.setOnClickListener(centerButtonAction)
        errorCenterButton.text = centerBTnText
        errorCenterButton.setVisibleOrGone(isVisible = centerBTnText != null)
    }

    // Both a null and a blank text hide the call-to-action view.
    errorModel.errorCallToAction.let { text ->
        errorCallToActionView.text = text
        errorCallToActionView.setVisibleOrGone(!text.isNullOrBlank())
    }

    // A present action sets its text and a debounced listener but does not change visibility. A
    // null action hides the button.
    errorModel.errorAction?.let { text ->
        errorActionView.text = text
        errorActionView.setOnDebouncedClickListener {
            errorAction(errorActionView)
        }
    } ?: run {
        errorActionView.gone()
    }
    // A null secondary action leaves the view untouched, while a blank string hides it.
    errorModel.secondaryErrorAction?.let { secondaryAction ->
        errorSecondaryActionView.text = secondaryAction
        errorSecondaryActionView.setVisibleOrGone(secondaryAction.isNotBlank())
        errorSecondaryActionView.setOnClickListener(secondaryErrorAction)
    }
    errorModel.background?.also { backgroundResource ->
        errorImageView.setBackgroundDrawable(backgroundResource)
    }
    // Adds a 16 dp icon before the action button's text; the button is a MaterialButton, so it
    // supports setIconResource and iconGravity.
    if (isCancellableError) {
        errorActionView.setIconResource(R.drawable.ic_order_confirm)
        errorActionView.iconSize = dpToPx(16)
        errorActionView.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    }

    errorModel.bottomText?.let {
        when (it) {
            is BottomTextType.Phone -> {
                // The inserted number gets an empty click callback. Dialing comes from the
                // listener on the whole line instead.
                val phoneNumber = it.supportPhone
                orderResultErrorBtnSubLine.show()
                orderResultErrorBtnSubLine.text = root.context.resources
                    .getString(R.string.error_contact_to_support)
                    .insertClickableText(root.context, phoneNumber) {}
                orderResultErrorBtnSubLine.setOnClickListener {
                    root.context.dialPhone(phoneNumber)
                }
            }

            is BottomTextType.TextButton -> {
                orderResultErrorBtnSubLine.show()
                orderResultErrorBtnSubLine.setHtmlText(it.text)
                // With no bottomAction given, the text line is shown but gets no listener.
                bottomAction?.let { bottomAction ->
                    orderResultErrorBtnSubLine.setOnClickListener(bottomAction)
                }
            }

            is BottomTextType.LinkButton -> {
                // Unlike the other two branches, this one does not call show(), so the line's
                // visibility stays as the layout has it. The label is the clickable text, and the
                // raw link is used when there is no label.
                orderResultErrorBtnSubLine.text = it.text.insertClickableText(
                    root.context,
                    it.label ?: it.link
                ) {
                    // Passes false as openLink's second argument, where the screen-layout binder
                    // passes true.
                    root.context.openLink(it.link, false)
                }
            }
        }
    }
    // The close listener is attached even when the button is hidden.
    errorCancelBtn.isVisible = errorModel.enableCloseButton
    errorCancelBtn.setOnClickListener {
        closeAction(it)
    }

    // The theme is applied last, after all content views are bound.
    applyErrorTheme(errorModel.theme)
}

/**
 * Resolves the payload's strings with the given context and delegates. Its bottomAction default is
 * an empty lambda, not null, so a TextButton bottom line bound through here always gets a
 * listener, which does nothing unless the caller passes one.
 */
internal fun ErrorContainerBinding.bindError(
    context: Context,
    errorPayload: ErrorPayload,
    errorAction: (View) -> Unit = {},
    secondaryErrorAction: (View) -> Unit = {},
    closeAction: (View) -> Unit = {},
    centerButtonAction: (View) -> Unit = {},
    bottomAction: (View) -> Unit = {},
    isCancellableError: Boolean = false
) {
    val errorModel = errorPayload.toErrorModel(context)
    bindErrorModel(
        errorModel,
        errorAction,
        secondaryErrorAction,
        closeAction,
        centerButtonAction,
        bottomAction,
        isCancellableError
    )
}

/**
 * The same binding for the error screen layout that ErrorFragment inflates. Only
 * ErrorTheme.Default changes anything: the root is tinted with the hosting activity's theme
 * background when that is a plain ColorDrawable.
 */
fun LayoutErrorScreenBinding.applyErrorTheme(theme: ErrorTheme) {
    // Works like the container version, but any missing step returns early and the tint goes onto
    // rootView2.
    if (theme !is ErrorTheme.Default) return
    val backgroundColor = root.context.findActivity()?.theme
        ?.obtainStyledAttributes(intArrayOf(R.attr.backgroundColor))
        ?.let { attrs -> attrs.getDrawable(0).also { attrs.recycle() } } as? ColorDrawable ?: return
    when (val view = rootView2) {
        is CardView -> view.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor.color))
        else -> view.backgroundTintList = ColorStateList.valueOf(backgroundColor.color)
    }
}

/**
 * Binds the model to the error screen layout. bottomAction defaults to null, so a TextButton
 * bottom line gets a click listener only when a caller passes one.
 */
fun LayoutErrorScreenBinding.bindErrorModel(
    errorModel: ErrorModel,
    errorAction: (View) -> Unit = {},
    secondaryErrorAction: (View) -> Unit = {},
    closeAction: (View) -> Unit = {},
    centerButtonAction: (View) -> Unit = {},
    bottomAction: ((View) -> Unit)? = null,
    showStartIconOnActionButton: Boolean = false
) {
    errorModel.errorLogo.applyTo(errorImageView)
    // A String content is rendered as HTML with newlines turned into br tags; other CharSequence
    // values keep their spans.
    when (val content = errorModel.errorMessage.text) {
        is String -> errorExplanationView.setHtmlText(content.replace("\n", "<br>"))
        else -> errorExplanationView.text = content
    }
    errorModel.errorMessage.alignment?.let {
        errorExplanationView.textAlignment = it
    }
    errorModel.errorTitle?.let {
        errorTitleView.text = it
        errorTitleView.setVisibleOrGone(true)
    }
    // also runs for a null text too: the listener is always set and a null text hides the center
    // button.
    errorModel.errorCenterTextButton.also {
        errorCenterButton.setOnClickListener(centerButtonAction)
        errorCenterButton.text = it
        errorCenterButton.setVisibleOrGone(it != null)
    }
    // Both null and blank hide the call to action.
    errorModel.errorCallToAction.also {
        errorCallToActionView.text = it
        errorCallToActionView.setVisibleOrGone(it.isNullOrBlank().not())
    }
    // The listener is a plain one, not debounced as in the container binder. A null action hides
    // the button, and a present one leaves visibility unchanged.
    errorModel.errorAction?.let {
        errorActionButton.text = it
        errorActionButton.setOnClickListener { view -> errorAction(view) }
    } ?: run {
        errorActionButton.gone()
    }
    // A null secondary action leaves the button untouched, and a blank one hides it.
    errorModel.secondaryErrorAction?.let {
        errorSecondaryActionButton.text = it
        errorSecondaryActionButton.setVisibleOrGone(it.isNotBlank())
        errorSecondaryActionButton.setOnClickListener(secondaryErrorAction)
    }
    errorModel.background?.let {
        errorImageView.setBackgroundDrawable(it)
    }
    // Uses ic_play at 16 dp, before the text, where the container binder's cancellable flag uses
    // ic_order_confirm.
    if (showStartIconOnActionButton) {
        errorActionButton.setIconResource(R.drawable.ic_play)
        errorActionButton.iconSize = dpToPx(16)
        errorActionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    }
    errorModel.bottomText?.let { bottomText ->
        when (bottomText) {
            is BottomTextType.Phone -> {
                // Tapping the support pattern dials the phone number inserted into it.
                orderResultErrorBtnSubLine.show()
                // Uses login_support_pattern rather than the contact-support string. Dialing sits
                // on the inserted number itself, and the whole line gets no listener.
                orderResultErrorBtnSubLine.text =
                    root.context.resources.getString(R.string.login_support_pattern)
                        .insertClickableText(root.context, bottomText.supportPhone) {
                            root.context.dialPhone(bottomText.supportPhone)
                        }
            }
            is BottomTextType.TextButton -> {
                orderResultErrorBtnSubLine.show()
                orderResultErrorBtnSubLine.setHtmlText(bottomText.text)
                bottomAction?.let { orderResultErrorBtnSubLine.setOnClickListener(it) }
            }
            is BottomTextType.LinkButton -> {
                // Only the link part is made clickable. It opens through openLink, forced external.
                orderResultErrorBtnSubLine.text = bottomText.text.insertClickableText(
                    root.context,
                    bottomText.label ?: bottomText.link
                ) {
                    root.context.openLink(bottomText.link, true)
                }
            }
        }
    }
    // The close listener is set whether or not the close view is visible, and the theme is applied
    // after everything else.
    closeView.isVisible = errorModel.enableCloseButton
    closeView.setOnClickListener(closeAction)
    applyErrorTheme(errorModel.theme)
}
