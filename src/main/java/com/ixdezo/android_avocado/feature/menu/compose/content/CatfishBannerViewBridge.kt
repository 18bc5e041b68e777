/*
 * Hosts an inflated banner layout inside Compose and binds an optional banner to it on every
 * update pass. The composable resolves a CatfishBannerService once, inflates the layout in the
 * AndroidView factory, and in update passes the view, the lifecycle coroutine scope and the banner
 * to bindBanner. bindBanner launches the service calls on that scope and hides the view when there
 * is no banner. The measured height of the view drives onVisibilityChange.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import Ae.ActionTileModel
import Ki.EntryPointLookup
import Uc.Source
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixdezo.android_avocado.R
import kotlinx.coroutines.launch
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import app.di2.AnalyticsProviderAccessor
import app.banner.handlers.CatfishBannerService

@Composable
fun CatfishBannerViewBridge(
    modifier: Modifier = Modifier,
    banner: MobileAreaBanner?,
    onEvent: (ActionTileEvents) -> Unit,
    onVisibilityChange: (Boolean) -> Unit = remember { {} },
) {
    // With no hosting activity nothing is composed, so the banner is not shown and
    // onVisibilityChange is never called.
    val activity = LocalActivity.current ?: return

    // remember keeps one service instance across recompositions instead of looking it up again
    // each time.
    val catfishBannerApi = remember {
        provideCatfishBannerApi(
            context = activity.applicationContext
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleScope = lifecycleOwner.lifecycleScope

    AndroidView(
        factory = { ctx ->
            ctx.inflate()
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { coordinates: LayoutCoordinates ->
                // The banner counts as visible once it takes up vertical space
                onVisibilityChange.invoke(coordinates.size.height > 0)
            },
        update = { view: ViewGroup ->
            bindBanner(
                lifecycleScope = lifecycleScope,
                banner = banner,
                onEvent = onEvent,
                catfishBannerApi = catfishBannerApi,
                view = view
            )
        }
    )
}

/**
 * Inflating against a throwaway FrameLayout parent with attachToRoot false lets the root's layout
 * params be resolved, while AndroidView stays the one that attaches the view.
 */
private fun Context.inflate(): ViewGroup {
    return LayoutInflater.from(this).inflate(
        R.layout.layout_catfish_banner,
        FrameLayout(this),
        false
    ) as ViewGroup
}

private fun bindBanner(
    lifecycleScope: LifecycleCoroutineScope,
    banner: MobileAreaBanner?,
    onEvent: (ActionTileEvents) -> Unit,
    catfishBannerApi: CatfishBannerService,
    view: ViewGroup
) {
    // This call is launched before the null check, so it runs whether or not a banner is present.
    lifecycleScope.launch {
        catfishBannerApi.update(view)
    }

    // GONE gives the view zero height, so the positioning callback then reports false to
    // onVisibilityChange.
    if (banner == null) {
        view.visibility = View.GONE
        return
    }
    view.isVisible = true
    // The model wraps the single banner in a one-element list and always tags it with the fixed
    // profile_section source.
    val actionTileModel = ActionTileModel(
        view = view,
        source = Source.ContentArea2("profile_section", "profile_section"),
        banners = listOf(banner),
        isBanner = true,
        onEvent = onEvent
    )

    lifecycleScope.launch {
        catfishBannerApi.remove(actionTileModel)
    }
}

/**
 * Works from any Context because it goes through applicationContext to the Application, then
 * returns whatever the accessor's getAnalyticsProvider gives.
 */
fun provideCatfishBannerApi(context: Context): CatfishBannerService {
    val provider = EntryPointLookup
        .fromApplication(context.applicationContext as Application, AnalyticsProviderAccessor::class.java)
        .getAnalyticsProvider()
    return provider
}
