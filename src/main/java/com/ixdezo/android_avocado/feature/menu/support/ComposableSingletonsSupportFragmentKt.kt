/*
 * Keeps composable lambdas as stored values, so callers reuse one instance instead of building a
 * new lambda each time: four icons drawn from drawables with a fixed white tint, and one
 * SupportScreen call.
 */
package com.ixdezo.android_avocado.feature.menu.support

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.kyivstar.tv.mobile.R

object ComposableSingletonsSupportFragmentKt {

    /**
     * Each icon lambda looks up its painter and tint from resources, so it only works when invoked
     * inside a composition; its content description is a fixed English string.
     */
    val facebookIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_facebook),
            contentDescription = "fb button",
            tint = colorResource(id = R.color.white_100)
        )
    }

    val twitterIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_x_twitter),
            contentDescription = "twitter button",
            tint = colorResource(id = R.color.white_100)
        )
    }

    val instagramIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_instagram),
            contentDescription = "instagram button",
            tint = colorResource(id = R.color.white_100)
        )
    }

    val telegramIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_telegram),
            contentDescription = "telegram button",
            tint = colorResource(id = R.color.white_100)
        )
    }

    /**
     * Passes three no-op lambdas and true by position, so SupportScreen renders but nothing
     * happens through those callbacks.
     */
    val supportDialog: @Composable () -> Unit = {
        SupportScreen(
            { },
            { },
            { },
            true
        )
    }
}
