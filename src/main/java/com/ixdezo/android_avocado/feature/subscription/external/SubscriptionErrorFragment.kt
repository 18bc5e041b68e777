/*
 * Shows the error screen for a subscription purchase. onCreate registers the view model as a
 * lifecycle observer. Each purchase event hides the fragment background, and a failure event also
 * builds and attaches a general or a type-specific error view. A Back navigation event that no
 * other handler takes finishes the host activity. A call request opens the subscription callback
 * screen inside the main activity dialog.
 */
package com.ixdezo.android_avocado.feature.subscription.external

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.applyFragmentBackground
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.util.isTablet
import app.injection2.SubscriptionCallbackFragmentDirections
import logging.Logger
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent

class SubscriptionErrorFragment : Hilt_SubscriptionErrorFragment<SubscriptionErrorViewModel>() {

    override val viewModel: SubscriptionErrorViewModel by viewModels()
    override val layoutResId = R.layout.fragment_subscription_error
    override val containerView: ViewGroup
        get() = requireView().findViewById(R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration the view model's onCreate, onStart and onStop hooks never run,
        // so the stored suggestion error is never read and callback actions are never forwarded.
        lifecycle.addObserver(viewModel)
    }

    override fun onPurchaseEvent(event: SubscriptionEvent.Purchase) {
        // This runs for every purchase event, not just failures, so success events also hide the
        // background.
        applyFragmentBackground(isHidingBackground = true)

        // On tablets the dialog container must not draw its own background
        if (isTablet) {
            view?.rootView?.findViewById<ViewGroup>(R.id.mainActivityDialog)?.background =
                ColorDrawable(Color.TRANSPARENT)
        }
        // Only failures get an error view; other purchase events change the backgrounds and
        // nothing else.
        if (event is SubscriptionEvent.Purchase.Failure) {
            val view = when (event.type) {
                // GENERAL gets the generic layout, and every other failure type goes to
                // createSpecificError with the whole event.
                SubscriptionEvent.Purchase.Failure.Type.GENERAL -> createGeneralErrorView(event)
                else -> createSpecificError(event)
            }
            attachView(view)
        }
    }

    override fun onUnhandledEvent(action: ActionEvent) {
        if (action is NavigationEvent.Back) {
            activity?.finish()
        }
    }

    override fun onCallRequested() {
        val navDirections = SubscriptionCallbackFragmentDirections.actionSubscriptionCallback(
            SubscriptionCallbackType.SubscriptionPackageAdvice
        ).setRootViewId(R.id.mainActivityDialog)
        // navigate throws when the action is not valid from the current destination, so the error
        // is logged and the screen stays where it is.
        try {
            findNavController().navigate(navDirections)
        } catch (e: Throwable) {
            Logger.e("Navigation cannot be performed due to $e")
        }
    }

    companion object {
        var shouldKeepOpen = false
    }
}
