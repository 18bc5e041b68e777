/*
 * Turns a Throwable into an ErrorPayload of resource ids, resolves that payload into an ErrorModel
 * of strings, and binds the model onto the error screen layout. setupErrorScreen is the usual
 * entry point: it calls toErrorModel with a Context and then bindErrorModel. bindErrorModel fills
 * each view, shows or hides it according to whether its text is present, attaches the click
 * callbacks, and applies the theme last. Two mappings exist: a full-screen one and a compact one
 * that passes -1 for both image and logo.
 */
package com.ixdezo.android_avocado.base.error

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setHtmlText
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.extensions.dpToPx
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.helpers.extention.dialPhoneNumber
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.insertClickableText

/**
 * The when takes the first matching branch. OfflineAssetError and General.NetworkConnection share
 * one no-network payload, with close hidden and the action going to the watchlist.
 * PlayerPurchaseFirstError gets a transparent image and an external action. Every other throwable
 * gets the server-error image, a visible close button and a refresh label.
 */
fun Throwable.toErrorPayload(): ErrorPayload = when (this) {
    is OfflineAssetError, is General.NetworkConnection -> ErrorPayload(
        imageRes = R.drawable.ic_network_disabled,
        logoRes = R.drawable.ic_phone_sad,
        titleRes = R.string.noNetworkDialog_title1,
        isCloseVisible = false,
        actionRes = R.string.error_downloads,
        action = ErrorAfterAction.DIRECT_TO_WATCHLIST,
        secondaryRes = R.string.error_message_no_internet_snack,
        bottomRes = R.string.error_refresh_the_page,
        centerRes = R.string.navigate_to_download_section,
    )

    is RemoteServerError.PlayerPurchaseFirstError -> ErrorPayload(
        imageRes = android.R.color.transparent,
        logoRes = R.drawable.ic_phone_pop_eyed,
        titleRes = R.string.error_message_buy_first,
        isCloseVisible = false,
        actionRes = R.string.purchase_asset,
        action = ErrorAfterAction.DIRECT_TO_EXTERNAL,
        callToActionRes = R.string.purchase_asset_provider,
    )

    else -> ErrorPayload(
        imageRes = R.drawable.ic_logo_server_error,
        logoRes = R.drawable.ic_phone_pop_eyed,
        titleRes = R.string.emptyScreen_contentGroup,
        isCloseVisible = true,
        actionRes = R.string.error_refresh
    )
}

/**
 * Handles the same cases as toErrorPayload except OfflineAssetError, which falls to the else
 * branch here. The network branch shows the close button and sets no action, so action keeps the
 * ErrorPayload default.
 */
fun Throwable.toCompactErrorPayload(): ErrorPayload = when (this) {
    is General.NetworkConnection -> ErrorPayload(
        imageRes = -1,
        logoRes = -1,
        titleRes = R.string.noNetworkDialog_title1,
        isCloseVisible = true,
        actionRes = R.string.error_downloads,
        secondaryRes = R.string.error_message_no_internet_snack,
        bottomRes = R.string.error_refresh_the_page,
        centerRes = R.string.navigate_to_download_section,
    )

    is RemoteServerError.PlayerPurchaseFirstError -> ErrorPayload(
        imageRes = -1,
        logoRes = -1,
        titleRes = R.string.error_message_buy_first,
        isCloseVisible = false,
        actionRes = R.string.purchase_asset,
        action = ErrorAfterAction.DIRECT_TO_EXTERNAL,
        callToActionRes = R.string.purchase_asset_provider,
    )

    else -> ErrorPayload(
        imageRes = -1,
        logoRes = -1,
        titleRes = R.string.emptyScreen_contentGroup,
        isCloseVisible = true,
        actionRes = R.string.error_refresh
    )
}

/**
 * Only ErrorTheme.Default changes anything. It resolves screenViewAreasBackground from the hosting
 * activity's theme. If no activity is found, or the attribute has no drawable, the container keeps
 * its current look.
 */
fun LayoutErrorScreenBinding.applyErrorTheme(theme: ErrorTheme) {
    if (theme is ErrorTheme.Default) {
        val context = root.context
        context.findActivity()?.theme?.obtainStyledAttributes(
            intArrayOf(R.attr.screenViewAreasBackground)
        )?.let { typedArray ->
            typedArray.getDrawable(0).also { typedArray.recycle() }
        }?.let {
            // Only a plain color can be pulled out for tinting; a gradient or image drawable
            // leaves the container unchanged.
            if (it is ColorDrawable) {
                val backgroundColor = it.color
                // A CardView draws its own card background, so it needs setCardBackgroundColor;
                // for any other view the tint list recolors its existing background.
                errorContainer.also { view ->
                    when (view) {
                        is CardView -> {
                            view.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor))
                        }

                        else -> {
                            view.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Unlike bindErrorModel, bottomAction here defaults to an empty lambda rather than null, so a
 * TextButton bottom line always receives a click listener when reached through this path.
 */
fun LayoutErrorScreenBinding.setupErrorScreen(
    context: Context,
    errorPayload: ErrorPayload,
    errorAction: (View) -> Unit = {},
    secondaryErrorAction: (View) -> Unit = {},
    closeAction: (View) -> Unit = {},
    centerButtonAction: (View) -> Unit = {},
    bottomAction: (View) -> Unit = {},
    showStartIconOnActionButton: Boolean = false
) {
    // All string resources are resolved with the given context before any view is touched.
    bindErrorModel(
        errorModel = errorPayload.toErrorModel(context),
        errorAction = errorAction,
        secondaryErrorAction = secondaryErrorAction,
        closeAction = closeAction,
        centerButtonAction = centerButtonAction,
        bottomAction = bottomAction,
        showStartIconOnActionButton = showStartIconOnActionButton
    )
}

fun LayoutErrorScreenBinding.bindErrorModel(
    errorModel: ErrorModel,
    errorAction: (View) -> Unit = {},
    secondaryErrorAction: (View) -> Unit = {},
    closeAction: (View) -> Unit = {},
    centerButtonAction: (View) -> Unit = {},
    bottomAction: ((View) -> Unit)? = null,
    showStartIconOnActionButton: Boolean = false
) {
    errorModel.logo.bindTo(errorImageView)
    // A String is rendered as HTML, so each "\n" becomes "<br>" to keep its line breaks. For
    // example, "A\nB" shows as two lines. Other CharSequences, such as spanned text, are assigned
    // as they are.
    when (val content = errorModel.text.content) {
        is String -> errorExplanationView.setHtmlText(content.replace("\n", "<br>"))
        else -> errorExplanationView.text = content
    }
    errorModel.text.alignment?.toInt()?.let {
        errorExplanationView.textAlignment = it
    }
    // A null title leaves the title view's current visibility untouched; a non-null title is set
    // and shown.
    errorModel.title?.let {
        errorTitleView.text = it
        errorTitleView.setVisibleOrGone(true)
    }

    // The listener is attached even when there is no text; a null text only hides the button.
    errorModel.centerButtonText.also {
        errorCenterButton.setOnClickListener(centerButtonAction)
        errorCenterButton.text = it
        errorCenterButton.setVisibleOrGone(it != null)
    }

    errorModel.callToActionText.also {
        errorCallToActionView.text = it
        // Both null and whitespace-only text hide the call-to-action view.
        errorCallToActionView.setVisibleOrGone(it.isNullOrBlank().not())
    }
    // With no action text the button is set to gone. With text, the button's visibility is not
    // changed here, only its label and click callback.
    errorModel.actionText?.let {
        errorActionView.text = it
        errorActionView.setOnClickListener {
            errorAction(it)
        }
    } ?: run {
        errorActionView.setGone()
    }
    // A blank secondary text hides the view even though a listener is still attached.
    errorModel.secondaryActionText?.let {
        errorSecondaryActionView.text = it
        errorSecondaryActionView.setVisibleOrGone(it.isNotBlank())
        errorSecondaryActionView.setOnClickListener(secondaryErrorAction)
    }
    errorModel.imageRes?.let {
        errorImageView.setBackgroundDrawable(it)
    }

    // Adds a 16dp play icon drawn just before the button text. It is applied after the action text
    // is set, and only when requested.
    if (showStartIconOnActionButton) {
        errorActionView.setIconResource(R.drawable.ic_play)
        errorActionView.iconSize = 16.dpToPx()
        errorActionView.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    }
    // The bottom line takes one of three forms: a support phone pattern with a dialable number, an
    // HTML text button, or text with a clickable link.
    errorModel.bottomText?.let { bottomText ->
        when (bottomText) {
            is BottomTextType.Phone -> {
                orderResultErrorBtnSubLine.setVisible()
                // The phone number is made clickable inside the support pattern string, and
                // tapping it dials that same number.
                orderResultErrorBtnSubLine.text =
                    root.context.resources.getString(R.string.login_support_pattern).insertClickableText(
                        root.context,
                        bottomText.phoneNumber
                    ) {
                        root.context.dialPhoneNumber(bottomText.phoneNumber)
                    }
            }
            is BottomTextType.TextButton -> {
                orderResultErrorBtnSubLine.setVisible()
                orderResultErrorBtnSubLine.setHtmlText(bottomText.text)
                // With a null bottomAction, the HTML text is shown but no click listener is set.
                bottomAction?.let {
                    orderResultErrorBtnSubLine.setOnClickListener(it)
                }
            }

            is BottomTextType.LinkButton -> {
                // The url is the clickable part of the text, and tapping it opens that url with
                // the flag set to true.
                orderResultErrorBtnSubLine.text = bottomText.text.insertClickableText(
                    root.context,
                    bottomText.url
                ) {
                    with(root.context) {
                        openLink(
                            bottomText.url,
                            true
                        )
                    }
                }
            }
        }
    }
    // The close listener is attached whether or not the button is visible.
    closeView.isVisible = errorModel.isCloseVisible
    closeView.setOnClickListener(closeAction)
    // The theme is applied after all content, so it only recolors the container and does not
    // depend on the bound text.
    applyErrorTheme(errorModel.theme)
}

/**
 * titleRes becomes the explanation body text, while bottomRes becomes the model's title. Each
 * optional resource id that is null yields a null text, which bindErrorModel then hides or skips.
 * A non-null id missing from resources makes getString throw Resources.NotFoundException.
 */
fun ErrorPayload.toErrorModel(context: Context) = ErrorModel(
    logo = ErrorLogo.ErrorViewLogo(
        logoRes = logoRes,
        imageRes = imageRes,
    ),
    text = AlignmentText(
        content = context.resources.getString(titleRes),
    ),
    isCloseVisible = isCloseVisible,
    actionText = actionRes?.let { context.resources.getString(it) },
    action = action,
    callToActionText = callToActionRes?.let { context.resources.getString(it) },
    secondaryActionText = secondaryRes?.let { context.resources.getString(it) },
    title = bottomRes?.let { context.resources.getString(it) },
    centerButtonText = centerRes?.let { context.resources.getString(it) },
    isStartIconEnabled = isStartIconEnabled,
)
