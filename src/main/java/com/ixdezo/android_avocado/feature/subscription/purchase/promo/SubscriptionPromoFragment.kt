/*
 * Promo screen that reads its navigation arguments and hands them to SubscriptionPromoViewModel
 * through Koin. It renders the view model's promo data and turns button taps into calls on the
 * view model's emit methods. The view model answers with one-shot events, which handleEvent turns
 * into navigation, a browser launch or a back press. The view model is added as a lifecycle
 * observer in onCreate, which is what starts its order loading.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.ViewIds
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragmentArgs
import com.ixdezo.android_avocado.navigation.navigateTo
import common.core.base.ui.event.ActionEvent
import common.core.base.ui.event.NavigationEvent
import common.core.base.ui.extension.openBrowser
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionPromoFragment : BaseFragment<SubscriptionPromoViewModel>(), View.OnClickListener {

    private val navArgs: SubscriptionPromoFragmentArgs by navArgs()

    /**
     * The order orderId, promoData, promoIndex has to match the order in which the view model's
     * definition reads its parameters.
     */
    override val viewModel: SubscriptionPromoViewModel by viewModel {
        parametersOf(
            navArgs.orderId,
            navArgs.promoData,
            navArgs.promoIndex
        )
    }

    override val layoutId: Int
        get() = R.layout.fragment_subscription_promo

    override fun observeViewModel(isFirstLaunch: Boolean) {
        with(viewModel) {
            getPromoData().observe(this@SubscriptionPromoFragment) { handlePromoData(it) }
            getEvents().observe(this@SubscriptionPromoFragment) { handleEvent(it) }
        }
    }

    private fun handlePromoData(data: PromoData?) {
        // A null value leaves the screen unchanged, while each non-null value rewrites the
        // description and attaches the click listeners again.
        data?.let { showPromo(it) }
    }

    private fun handleEvent(event: ActionEvent) {
        // Events of any other type match no branch and are ignored.
        when (event) {
            is SubscriptionEvent.OpenOrderResult -> navigateToOrderResult(event)
            is NavigationEvent.OpenUrl -> openBrowser(event.url, getString(R.string.error_no_browser))
            is NavigationEvent.Back -> activity?.onBackPressed()
            is SubscriptionEvent.OpenFaq -> navigateToFaq(event)
        }
    }

    private fun navigateToFaq(event: SubscriptionEvent.OpenFaq) {
        // The event's contentType is the required builder argument, and subscriptionType is set as
        // an optional one.
        val direction = SubscriptionFaqFragmentArgs.Builder(event.contentType)
            .apply { setSubscriptionType(event.subscriptionType) }
            .build()
        navigateTo(R.id.action_subPromoFragment_to_subsFaqFragment, direction.toBundle())
    }

    private fun navigateToOrderResult(event: SubscriptionEvent.OpenOrderResult) {
        val direction = SubscriptionOrderResultFragmentArgs.Builder(event.orderId, event.promoTitle)
            .apply {
                setPromoIndex(event.promoIndex)
                // Set to true here rather than read from the event, so this screen always opens
                // the result as an order made from a promo.
                setOrderFromPromo(true)
            }.build()

        navigateTo(R.id.action_subPromoFragment_to_subOrderResultFragment, direction.toBundle())
    }

    private fun showPromo(data: PromoData) {
        with(requireView()) {
            findViewById<AppCompatTextView>(ViewIds.subPromoDescription).text = data.description
            // ScrollingMovementMethod lets a long description scroll inside the text view itself.
            findViewById<AppCompatTextView>(ViewIds.subPromoDescription).movementMethod = ScrollingMovementMethod()
            findViewById<MaterialButton>(ViewIds.subPromoBackButton).setOnClickListener(this@SubscriptionPromoFragment)
            findViewById<MaterialButton>(ViewIds.subPromoOrderButton).setOnClickListener(this@SubscriptionPromoFragment)
            findViewById<AppCompatTextView>(ViewIds.subAbout).setOnClickListener(this@SubscriptionPromoFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the view model as an observer makes its ON_CREATE handler run and load the order;
        // without this the order stays unloaded and order taps send analytics with no order.
        lifecycle.addObserver(viewModel)
    }

    override fun onClick(view: View?) {
        with(viewModel) {
            // A null view or an id not listed here does nothing.
            when (view?.id) {
                R.id.subPromoBackButton -> emitBack()
                R.id.subPromoOrderButton -> emitOrder()
                R.id.subAbout -> emitFaq()
            }
        }
    }
}
