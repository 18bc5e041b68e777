/*
 * Shows a subscription promo popup and turns its view model's output into UI. onCreate registers
 * the view model as a lifecycle observer. onCreateView lets the base class inflate the layout,
 * then binds it through the overridable bindView. onViewCreated records a view analytics event.
 * Once promo data arrives, the text is filled in and all three buttons are wired to this fragment.
 * Their clicks become view model calls, and the view model's events come back to open result or
 * FAQ screens, a browser or the back action. Its setup methods are open, so a subclass can swap in
 * another layout binding.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.openInBrowser
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionPromoBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import events.NavigationEvent
import faq.SubsFaqFragmentArgs
import javax.inject.Inject
import navigation.navigate
import orderresult.SubOrderResultFragmentArgs
import unnamed.autoCleared

open class SubscriptionPromoFragment :
    BaseSubscriptionPromoFragment<SubscriptionPromoViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Supplied to the base class through provideLayoutRes, which presumably inflates this layout
     * in super.onCreateView.
     */
    private val layoutRes = R.layout.fragment_subscription_promo

    override fun provideLayoutRes(): Int = layoutRes
    override val viewModel: SubscriptionPromoViewModel by viewModels()
    /**
     * The autoCleared delegate holds the binding; it must be set in bindView before any setup
     * method reads it.
     */
    private var layout: FragmentSubscriptionPromoBinding by autoCleared()

    /**
     * A null promoData value is ignored, so the views stay unbound until real data arrives.
     */
    override fun initLiveData(restore: Boolean) = with(viewModel) {
        promoData.observe(this@SubscriptionPromoFragment) { it?.let { bindPromoData(it) } }
        // Events of any other type fall to the else branch and do nothing.
        eventLiveData.observe(this@SubscriptionPromoFragment) { event ->
            when (event) {
                is SubscriptionEvent.ShowOrderResult -> handleOrderResultEvent(event)
                is NavigationEvent.OpenUrl -> this@SubscriptionPromoFragment.openInBrowser(
                    event.url,
                    getString(R.string.error_no_browser)
                )
                is NavigationEvent.Back -> activity?.onBackPressed()
                is SubscriptionEvent.ShowFaq -> handleFaqEvent(event)
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // bindView runs only when the base class returns a view, so a null result leaves the
        // binding unset.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            bindView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPopupView()
    }

    /**
     * Open so that a subclass can bind a different generated binding class to the same view.
     */
    open fun bindView(view: View) {
        layout = FragmentSubscriptionPromoBinding.bind(view)
    }

    /**
     * Called on every promoData emission, so the listeners are set again each time; the same
     * listener is simply replaced.
     */
    private fun bindPromoData(data: PromoData) {
        setPromoText(data)
        setupOrderButton()
        setupAboutButton()
        setupBackButton()
    }

    open fun setPromoText(data: PromoData) = with(layout) {
        promoText.text = data.description
        // With this movement method a long description can scroll inside the text view.
        promoText.movementMethod = ScrollingMovementMethod()
    }

    open fun setupBackButton() = with(layout) {
        subPromoBackButton.setOnClickListener(this@SubscriptionPromoFragment)
    }

    open fun setupAboutButton() = with(layout) {
        subAbout.setOnClickListener(this@SubscriptionPromoFragment)
    }

    open fun setupOrderButton() = with(layout) {
        subPromoOrderButton.setOnClickListener(this@SubscriptionPromoFragment)
    }

    /**
     * The result screen is told that the order came from the promo, along with the order details
     * carried by the event.
     */
    private fun handleOrderResultEvent(event: SubscriptionEvent.ShowOrderResult) {
        navigate(
            R.id.action_subPromoFragment_to_subOrderResultFragment,
            SubOrderResultFragmentArgs
                .Builder(event.orderId, event.productId)
                .setTitle(event.title)
                .setPrice(event.price)
                .setFromPromo(true)
                .setPaymentSystem(event.paymentSystem)
                .build()
                .toBundle()
        )
    }

    private fun handleFaqEvent(event: SubscriptionEvent.ShowFaq) {
        navigate(
            R.id.action_subPromoFragment_to_subsFaqFragment,
            SubsFaqFragmentArgs
                .Builder(event.productId)
                .setTitle(event.title)
                .build()
                .toBundle()
        )
    }

    private fun trackPopupView() {
        analyticsManager.eventTracker.trackEvent("view_lightstart_popup")
    }

    /**
     * Dispatch is by view ID, so any layout used here must keep these IDs for its buttons to work.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.subPromoBackButton -> viewModel.close()
            R.id.subPromoOrderButton -> viewModel.buyPromoPackage()
            R.id.subAbout -> viewModel.about()
            else -> {}
        }
    }

    companion object
}
