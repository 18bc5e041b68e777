/*
 * Holds composable lambdas that draw four social-network icons from their selector drawables, each
 * tinted with the grey color resource, and a private lambda that renders SupportScreen with
 * handlers that do nothing.
 */
package com.ixdezo.android_avocado.feature.menu.support

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ixdezo.android_avocado.R

/** Shared composable lambdas of the support screen: social buttons and the form preview. */
internal object SupportScreenLambdas {
    /**
     * Each button lambda resolves its painter and tint during composition, so it can only be
     * invoked from a composable scope.
     */
    val fbButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.ic_fb_selector
            ), "fb button",
            tint = colorResource(R.color.grey)
        )
    }

    val twitterButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.ic_twitter_selector
            ), "twitter button",
            tint = colorResource(R.color.grey)
        )
    }

    val instagramButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.ic_instagram_selector
            ), "instagram button",
            tint = colorResource(R.color.grey)
        )
    }

    val telegramButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.ic_tg_selector
            ), "telegram button",
            tint = colorResource(R.color.grey)
        )
    }

    /**
     * The dismiss, confirm and event callbacks are empty, so invoking any of them from the
     * rendered screen has no effect; the last argument is passed as true.
     */
    private val formLambda: @Composable () -> Unit = {
        SupportScreen(
            { onDismiss() },
            { onConfirm() },
            { ignoreEvent(it) },
            true
        )
    }

    private fun ignoreEvent(type: SupportType) {}

    private fun onConfirm() {}

    private fun onDismiss() {}

}
