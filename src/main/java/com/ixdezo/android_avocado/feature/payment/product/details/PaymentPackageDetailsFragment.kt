package com.ixdezo.android_avocado.feature.payment.product.details

import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import binding.FragmentPaymentPackageDetailsBinding
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel
import com.ixdezo.android_avocado.feature.subscription.detail.faq.FaqFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.helpers.extention.isNotNullOrBlank
import com.ixdezo.android_avocado.helpers.extention.loadImage
import events.CommonEvent
import app.ui.ext.hide
import extensions.isEmptyCollection
import app.ui.ext.setHtmlText
import extensions.showErrorDialog
import extensions.visible
import extensions.visibleOrInvisible
import formatting.formatBalance
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.properties.Delegates
import navigation.navigateSafe
import com.ixdezo.android.core.resources.ResourcesProvider
import recycler.ContentAreaLayoutHelper
import skeleton.RecyclerViewSkeletonScreen
import skeleton.Skeleton
import tabs.onTabSelectedListener
import timber.log.Timber

class PaymentPackageDetailsFragment : Hilt_PaymentPackageDetailsFragment(), View.OnClickListener {
    private lateinit var layout: FragmentPaymentPackageDetailsBinding

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var contentAreaController: ContentAreaController

    private var containerView: ViewGroup? = null

    @Inject
    lateinit var vibrator: Vibrator

    private var skeletonScreen: RecyclerViewSkeletonScreen by Delegates.notNull()

    private val detailsRequestCode = R.id.details_code
    private val purchaseRequestCode = R.id.purchase_code
    /**
     * Starts disabled and is enabled only while the full-description window is open. Back then
     * closes the window and disables itself, so the next back press goes to normal back handling.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                layout.fullDescWindow.hide()
                isEnabled = false
            }
        }

    private val viewModel: PaymentPackageDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentPaymentPackageDetailsBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The callback is added to the activity's dispatcher with no lifecycle owner in every
        // onViewCreated. Removing it here keeps it from holding on to a destroyed view's layout.
        backPressedCallback.remove()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can be called when no view was ever created, and reading the lateinit layout would
        // then throw.
        if (::layout.isInitialized) {
            outState.putBoolean(FULL_DESCRIPTION_WINDOW, layout.fullDescWindow.isVisible)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The restored window takes its text from the current packageDetails value. If details are
        // not loaded yet, it opens with empty text.
        setFullDescriptionVisible(savedInstanceState?.getBoolean(FULL_DESCRIPTION_WINDOW) ?: false)
        // setupViews must run before subscribeToViewModel: the observers call
        // skeletonScreen.hide(), and the notNull delegate throws if they fire before
        // skeletonScreen is assigned.
        setupViews()
        subscribeToViewModel()

        containerView = view.findViewById(R.id.container)

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        viewModel.observeLifecycle(lifecycle)
    }

    private fun showContentAreaTabs(contentAreas: List<ContentArea>) {
        with(layout) {
            // With no areas there is no tab to select, so the skeleton is hidden here instead of
            // in showContentArea.
            if (contentAreas.isEmptyCollection()) {
                content.assetTabs.hide()
                skeletonScreen.hide()
            } else {
                // Cleared first so that a repeated emission does not add the tabs a second time.
                content.assetTabs.removeAllTabs()
                for (contentArea in contentAreas) {
                    content.assetTabs.addTab(
                        content.assetTabs
                            .newTab()
                            .setText(contentArea.label),
                    )
                }
                // Only above three areas is the mode changed, and nothing here resets it for a
                // later, shorter list.
                if (contentAreas.size > 3) {
                    content.assetTabs.setTabMode(0)
                }
            }
        }
    }

    private fun showPackageDetails(details: Subscription.Details) {
        with(layout) {
            details.promoBannerUrl?.let { promoImageUrl ->
                content.promoBanner.loadImage(promoImageUrl)
            }
            actionLayout.visible(!details.isSubscribed)
            titleText.text = details.title
            priceText.text = details.price
            priceDescriptionText.text = details.priceDescription

            // An expired package colours the price, price description and status label with this
            // same colour.
            val labelColor =
                if (details.status == Order.Status.EXPIRED) {
                    resourcesProvider.getColor(com.ixdezo.android.presentation.R.color.tertiary_button_background)
                } else {
                    resourcesProvider.getColor(com.ixdezo.android.presentation.R.color.text_primary)
                }

            priceText.setTextColor(labelColor)
            priceDescriptionText.setTextColor(labelColor)
            descriptionText.text = details.description
            updateStatusLabel(details, labelColor)

            content.packageDetailsTitle.text = details.packageDetailsTitle
            setHtmlTextOrHide(content.packageDetailsContent, content.packageDetailsBlock, details.packageDetails)

            setHtmlTextOrHide(content.campaignDetailsContent, content.campaignDetailsBlock, details.campaignDetails)

            // The HTML is parsed first, so a description that holds only markup counts as blank.
            val fullDescriptionIsBlank =
                HtmlCompat
                    .fromHtml(
                        viewModel.packageDetails.value
                            ?.fullDescription
                            .orEmpty(),
                        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS,
                    ).isBlank()
            if (fullDescriptionIsBlank) {
                content.aboutProductButton.hide()
            }

            // The package with this id never shows the how-to-disable button, even when
            // subscribed.
            val showHowDisableButton = details.isSubscribed && details.id != "5d83865dae54539f12d87c09"
            content.howDisableButton.visible(showHowDisableButton)
            details.actionText?.let { actionText ->
                actionButton.text = actionText
            }
            // For UPA packages that can still be bought, the subline is hidden. Otherwise it is
            // updated only when text is present, so a null keeps the previous text.
            if (details.paymentSystem == PaymentSystem.UPA && details.status == Order.Status.AVAILABLE) {
                actionSubline.hide()
            } else {
                details.actionSubline?.let { paymentProviderUrl ->
                    actionSubline.setHtmlText(paymentProviderUrl)
                }
            }
        }
    }

    private fun subscribeToViewModel() {
        viewModel.packageDetails.observe(viewLifecycleOwner, ::showPackageDetails)

        viewModel.contentAreas.observe(viewLifecycleOwner, ::showContentAreaTabs)

        viewModel.balance.observe(viewLifecycleOwner, ::showBalance)

        viewModel.contentArea.observe(viewLifecycleOwner, ::showContentArea)

        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SubscriptionEvent.AuthorizationRequired -> requestLogin()
                is SubscriptionEvent.OpenFaq -> showInfoDialog(event)
                is CommonEvent.ShowError -> {
                    // The error is marked as shown before the dialog opens.
                    viewModel.setErrorShown(true)
                    showErrorDialog(
                        event.message,
                        getString(R.string.payment_error),
                    )
                }
            }
        }
    }

    /**
     * Passing false only hides the window. The back callback stays as it is and is disabled by its
     * own handler.
     */
    private fun setFullDescriptionVisible(visible: Boolean) {
        layout.fullDescWindow.visible(visible)
        if (visible) {
            val description =
                viewModel
                    .packageDetails
                    .value
                    ?.fullDescription
                    .orEmpty()
            layout.fullDescText.setHtmlText(description)
            backPressedCallback.isEnabled = true
        }
    }

    private fun showBalance(balance: String?) {
        layout.balanceText.run {
            visible(balance.isNotNullOrBlank())
            // A null balance leaves the view hidden with empty text.
            text = balance?.let { context?.formatBalance(it) } ?: ""
        }
    }

    private fun isExpiredOrPurchased(packageDetails: Subscription.Details): Boolean =
        packageDetails.status == Order.Status.EXPIRED ||
            packageDetails.status == Order.Status.PURCHASED

    private fun showInfoDialog(event: SubscriptionEvent.OpenFaq) {
        navigateSafe(
            detailsRequestCode,
            FaqFragmentArgs
                .Builder(event.title)
                .setQuestion(event.question)
                .setAnswer(event.answer)
                .build()
                .toBundle(),
        )
    }

    private fun requestLogin() {
        viewModel.navigateToLogin(this@PaymentPackageDetailsFragment, purchaseRequestCode)
    }

    /**
     * textSize is passed to HtmlCompat as its flags. A blank text hides the whole block, and
     * nothing here shows it again.
     */
    private fun setHtmlTextOrHide(
        view: TextView,
        viewBlock: View,
        text: String?,
        textSize: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    ) {
        if (text.isNullOrBlank()) {
            viewBlock.hide()
        } else {
            view.text = HtmlCompat.fromHtml(text, textSize)
        }
    }

    private fun updateStatusLabel(
        packageDetails: Subscription.Details,
        labelColor: Int,
    ) {
        with(layout) {
            statusText.run {
                // Invisible rather than gone, so the label keeps its space for available packages.
                visibleOrInvisible(isExpiredOrPurchased(packageDetails))
                setTextColor(labelColor)
                text =
                    when (packageDetails.status) {
                        Order.Status.PURCHASED -> {
                            if (packageDetails.isRenewable) {
                                "\u2022 ${getString(R.string.active_subscription_status)}"
                            } else {
                                "\u2022 ${getString(R.string.expires_subscription_status)}"
                            }
                        }
                        Order.Status.AVAILABLE -> ""
                        Order.Status.EXPIRED -> "\u2022 ${getString(R.string.expired_subscription_status)}"
                    }
            }
        }
    }

    private fun setupViews() {
        with(layout) {
            // Weak, so the controller does not keep the view model's LiveData reachable.
            contentAreaController.setEventLiveDataRef(WeakReference(viewModel.eventLiveData))
            content.aboutProductButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            content.howDisableButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            actionButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            backButton.setOnClickListener(this@PaymentPackageDetailsFragment)

            content.assetTabs.addOnTabSelectedListener(
                onTabSelectedListener {
                    // The skeleton covers the list until showContentArea delivers the selected
                    // area.
                    skeletonScreen.show()
                    viewModel.selectContentArea(content.assetTabs.selectedTabPosition)
                },
            )

            content.assets.adapter = contentAreaController.adapter
            EpoxyVisibilityTracker().attach(content.assets)
            // The skeleton is shown at once and stays until content arrives or the area list turns
            // out to be empty.
            skeletonScreen =
                Skeleton
                    .bind(content.assets)
                    .adapter(contentAreaController.adapter)
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(1)
                    .load(R.layout.view_skeleton_category_content)
                    .show()
        }
    }

    private fun showContentArea(contentArea: ContentAreaUiModel) {
        Timber.a("TEST contentArea = ${contentArea.id} content groups ${contentArea.contentGroups.map { (it as ContentGroupUiModel).name }}")
        // The version is set before setData, so the controller has it when it builds the models.
        contentAreaController.setFilterDuplicates(true)
        contentAreaController.updateVersion(contentArea.version)
        with(layout) {
            ContentAreaLayoutHelper.setup(content.assets, contentArea)
            contentAreaController.setData(contentArea)
        }
        skeletonScreen.hide()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAbout -> setFullDescriptionVisible(true)
            // Update takes precedence over upgrade, and 0 is passed when neither applies.
            R.id.btnSubscribe ->
                viewModel.subscribe(
                    when {
                        viewModel.canUpdate() -> 2
                        viewModel.canUpgrade() -> 3
                        else -> 0
                    },
                )
            R.id.btnHowToWatch -> viewModel.onHowDisableClicked()
            R.id.btnBack -> activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * Bundle key under which the full-description window's visibility is saved across
         * recreation.
         */
        private const val FULL_DESCRIPTION_WINDOW = "fullDescWindow"
    }
}
