/*
 * Hosts a screen that switches between three states inside one container layout: the subclass's
 * content, a progress bar and a request-error screen, the last two inflated only when first
 * needed. onCreateView wires the container's ViewStubs, and the stubs' inflate listeners fill the
 * bindings and view fields that the show and hide methods use later, so those methods work only
 * between onCreateView and onDestroyView. A failure is shown either in place (showRequestError) or
 * on a separate ErrorFragment reached through navigation. In both cases the payload depends on
 * whether the session is an adult profile. Banner and promo calls go straight to one
 * BasePromoUIHandler.
 */
package com.ixdezo.android_avocado.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.banner.handlers.CatfishBannerService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.ext.hide
import app.ui.ext.show
import logging.Logger as AppLog
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.bindError
import com.ixdezo.android_avocado.base.error.toErrorPayload
import com.ixdezo.android_avocado.base.error.toFallbackErrorPayload
import com.ixdezo.android_avocado.base.promo.BasePromoUIHandler
import app.ui.binding.ButtonLayoutBinding
import app.ui.binding.ErrorContainerBinding
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenWrappedBinding
import com.ixdezo.android_avocado.databinding.LayoutFragmentContainerBinding
import com.ixdezo.android_avocado.databinding.LayoutProgressbarBinding
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne
import locale.LocaleUpdater
import tv.oneplusone.ui.mobile.banner.model.ClickSource
import unnamed.fragmentProperty

abstract class BaseContentFragment<VM : BaseViewModel> : BaseSnackbarFragment<VM>() {
    /**
     * Both stubs stay set after they are inflated. inflateRequestError checks the stub's parent to
     * tell whether it has already inflated, while showLoading checks progressBarView instead.
     */
    private var requestErrorStub: ViewStub? = null
    private var progressBarStub: ViewStub? = null

    /**
     * Set from inflateContent in onCreateView, cleared in onDestroyView, and read through
     * requiredContentView.
     */
    private var contentView: View? = null
    /**
     * Holds the root of the inner ErrorContainerBinding, not of the wrapper.
     * bindErrorWrappedLayout sets it when the error stub inflates, so it stays null until the
     * first request error.
     */
    protected var errorView: View? = null
    private var progressBarView: View? = null
    private val promoUIHandler = BasePromoUIHandler(R.id.mainFragmentContainer)

    protected open val contentLayoutId = R.layout.fragment_common_content
    protected open val errorLayoutId = R.layout.layout_error_screen_wrapped
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, so
     * showContent, hideContent and showRequestError must run only while the view exists.
     */
    protected val requiredContentView: View
        get() = contentView ?: error("requiredView")

    protected var requestErrorLayoutWrapped: LayoutErrorScreenWrappedBinding? by fragmentProperty()
    protected var requestErrorLayout: ErrorContainerBinding? by fragmentProperty()

    protected var progressBarLayout: LayoutProgressbarBinding? by fragmentProperty()
    protected var baseContainerLayout: LayoutFragmentContainerBinding? by fragmentProperty()

    /**
     * The listeners are attached before inflateContent runs because ViewStub calls its listener
     * inside inflate. onContentViewInflated therefore runs synchronously within this method,
     * before contentView is assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        baseContainerLayout = LayoutFragmentContainerBinding.inflate(inflater, container, false)
        return baseContainerLayout!!.run {
            requestErrorStub = requestErrorView
            requestErrorView.setLayoutResource(errorLayoutId)
            progressBarStub = progressBarView
            progressBarView.setLayoutResource(R.layout.layout_progressbar)
            requestErrorView.setOnInflateListener { _, view -> bindErrorWrappedLayout(view) }
            progressBarView.setOnInflateListener { _, view -> bindProgressBarLayout(view) }
            contentContainer.setOnInflateListener { _, view -> onContentViewInflated(view) }
            contentView = inflateContent(contentContainer)
            root
        }
    }

    protected abstract fun onContentViewInflated(view: View)

    /**
     * Drops the view references so the next onCreateView starts from fresh stubs. showLoading and
     * showRequestError then inflate again on first use.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
        progressBarStub = null
        requestErrorStub = null
        progressBarView = null
        errorView = null
    }

    /**
     * Shows a failure as the request error. Subclasses pick out the failures they treat otherwise
     * and hand the rest back here.
     */
    open fun handleFailure(failure: Failure?) {
        // A null failure changes nothing on screen.
        failure?.let { showRequestError(it) }
    }

    /**
     * Runs from the in-place error screen's main button. A network-connection failure navigates
     * through navigateToStartGroupOne, and any other failure asks the view model to repeat its
     * last request.
     */
    private fun handleErrorAction(error: Failure, view: View) {
        when (error) {
            is General.NetworkConnection -> {
                navigateToStartGroupOne(activity)
            }

            else -> viewModel.retryLastRequest()
        }
    }

    private fun navigateBack(view: View) {
        // runCatching swallows the IllegalStateException that findNavController throws when no
        // NavController is found. The Boolean from navigateUp is dropped, so a failed back step
        // does nothing.
        runCatching { findNavController().navigateUp() }
    }

    private fun retryRequest(view: View) {
        viewModel.retryLastRequest()
    }

    private fun retryFromDialog() {
        viewModel.retryLastRequest()
    }

    /**
     * This method and the banner and promo methods below only forward to promoUIHandler.
     * Subclasses can override them to change or suppress that behaviour.
     */
    open fun showBanner(layout: ViewGroup, catfishBannerApi: CatfishBannerService) {
        promoUIHandler.setBannerContainer(layout, catfishBannerApi)
    }

    open fun hideBanner() {
        promoUIHandler.reset()
    }

    open fun attachPromoFragment(fragment: Fragment) {
        promoUIHandler.setHostFragment(fragment)
    }

    open fun showPromoBanner(orderId: String, promoData: PromoData, source: ClickSource) {
        promoUIHandler.navigateToPromoDetails(orderId, promoData, source)
    }

    open fun showPromoThankYouPage(thankYouPageData: PromoThankYouPageData) {
        promoUIHandler.showThankYouPage(thankYouPageData)
    }

    open fun showPromoPayment(orderId: String, promoData: PromoData) {
        promoUIHandler.handleOrderOrNothing(orderId, promoData)
    }

    /**
     * Returns whatever promoUIHandler.onPromoSuccess produces. As a suspend function it must be
     * called from a coroutine.
     */
    open suspend fun awaitPromoResult(): Any? {
        return promoUIHandler.onPromoSuccess()
    }

    open fun clearPromo() {
        promoUIHandler.onSubscriptionSuccess()
    }

    open fun hidePromo() {
        promoUIHandler.navigateToSubscriptionScreen()
    }

    /**
     * Hides any request error first. Only the first call inflates the progress stub, since a
     * ViewStub inflates once; that inflate fires the listener that fills progressBarLayout, and
     * later calls reuse progressBarView.
     */
    open fun showLoading() {
        hideErrorView()
        AppLog.log("Show loading progress")
        if (progressBarView == null) {
            progressBarView = progressBarStub?.inflate()
        }
        progressBarView?.show()
    }

    protected open fun bindErrorScreen(layoutErrorScreen: ErrorContainerBinding, error: Failure, closeVisible: Boolean) {
        // closeVisible replaces whatever close-button setting the payload carried. The close
        // action navigates up, and the center button retries the last request.
        val errorPayload = buildErrorPayload(error).copy(enableCloseButton = closeVisible)

        // The start icon shows only for a network failure outside an adult profile.
        layoutErrorScreen.bindError(
            context = requireContext(),
            errorPayload = errorPayload,
            errorAction = { view -> handleErrorAction(error, view) },
            closeAction = { navigateBack(it) },
            centerButtonAction = { retryRequest(it) },
            isCancellableError = !userSessionState.isAdultProfile() && error is General.NetworkConnection
        )
    }

    protected fun buildErrorPayload(error: Failure): ErrorPayload {
        // Adult profiles get the failure's own payload from toErrorPayload. Every other profile
        // gets toFallbackErrorPayload.
        return if (userSessionState.isAdultProfile()) {
            error.toErrorPayload()
        } else {
            error.toFallbackErrorPayload()
        }
    }

    private fun invokeRetry(action: () -> Unit) {
        action()
    }

    /**
     * A null message or title leaves the layout's own text in place. The dialog is shown at once,
     * and its single button dismisses it.
     */
    fun showErrorPopup(message: String? = null, title: String? = null) {
        val buttonBinding = ButtonLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            message?.let { descriptionText.setText(it) }
            title?.let { titleText.setText(it) }
        }

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(buttonBinding.root).show()

        buttonBinding.button.setOnClickListener { dismissPopup(dialog, it) }
    }

    /**
     * Unlike showRequestError, this navigates to a separate ErrorFragment instead of swapping
     * views in this layout. The default retryAction repeats the view model's last request.
     */
    open fun showErrorScreen(
        throwable: Failure,
        style: ErrorFragmentStyle = ErrorFragmentStyle.DefaultStyle,
        closeVisible: Boolean = false,
        retryAction: () -> Unit = { retryFromDialog() }
    ) {
        val sessionFlagB = userSessionState.isAdultProfile()
        // Makes the same choice as buildErrorPayload, then applies the close-button flag.
        val errorPayload = if (sessionFlagB) {
            throwable.toErrorPayload()
        } else {
            throwable.toFallbackErrorPayload()
        }.copy(enableCloseButton = closeVisible)

        // The main action follows errorAfterAction. External link and watch list map to fixed
        // actions, and every other value becomes a callback bound to this fragment that runs
        // retryAction. The center button always runs retryAction under its own key. Example: a
        // General.NetworkConnection failure on a non-adult profile gets the fallback payload and
        // showStartIconOnButton set to true.
        val args = ErrorFragment.createArgumentsFromPayload(
            context = requireContext(),
            errorPayload = errorPayload,
            errorAction = when (errorPayload.errorAfterAction) {
                ErrorAfterAction.DIRECT_TO_EXTERNAL -> ErrorAction.ToExternalLinkAction
                ErrorAfterAction.DIRECT_TO_WATCHLIST -> ErrorAction.ToWatchListAction
                else -> ErrorAction.CallbackAction("unknown").bindCallbackAction(
                    this,
                    retryAction
                )
            },
            centerButtonAction = ErrorAction.CallbackAction("centerButtonKey").bindCallbackAction(
                this
            ) { invokeRetry(retryAction) },
            style = style,
            showStartIconOnButton = !sessionFlagB && throwable is General.NetworkConnection
        )
        // Navigates with the default enter, exit, pop-enter and pop-exit animations that
        // applyNavAnimations sets on the builder.
        ErrorFragment.showErrorScreen(
            bundle = args,
            builder = navOptions { applyNavOptions(this) },
            controller = findNavController()
        )
    }

    private fun applyNavOptions(builder: NavOptionsBuilder) {
        builder.anim {
            applyNavAnimations(this)
        }
    }

    private fun applyNavAnimations(anim: AnimBuilder) {
        anim.enter = com.ixdezo.android_avocado.R.anim.nav_default_enter_anim
        anim.exit = com.ixdezo.android_avocado.R.anim.nav_default_exit_anim
        anim.popEnter = com.ixdezo.android_avocado.R.anim.nav_default_pop_enter_anim
        anim.popExit = com.ixdezo.android_avocado.R.anim.nav_default_pop_exit_anim
    }

    private fun dismissPopup(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The progress bar and error view are hidden before the content is shown, so neither stays
     * over it.
     */
    open fun showContent() {
        hideProgressBar()
        hideErrorView()
        AppLog.log("Show content")
        requiredContentView.show()
    }

    /**
     * Only the first call inflates the error stub, and its inflate listener sets
     * requestErrorLayout, which the !! below relies on. With a null error nothing is rebound, so
     * the error view shows what it last displayed, or the layout defaults the first time.
     */
    fun showRequestError(error: Failure?, closeVisible: Boolean = false) {
        hideProgressBar()
        hideContent()
        AppLog.log("Show error")
        inflateRequestError()
        error?.let {
            bindErrorScreen(requestErrorLayout!!, it, closeVisible)
        }
        errorView?.show()
    }

    /**
     * layoutResId comes from the superclass. ViewStub.inflate replaces the stub with the inflated
     * view and fires the listener set in onCreateView before it returns.
     */
    protected open fun inflateContent(viewStab: ViewStub): View {
        viewStab.layoutResource = layoutResId
        return viewStab.inflate()
    }

    /**
     * Runs from the error stub's inflate listener, once per view lifetime. It stores both the
     * wrapper binding and the inner container binding.
     */
    protected open fun bindErrorWrappedLayout(view: View) {
        val binding = LayoutErrorScreenWrappedBinding.bind(view)
        requestErrorLayoutWrapped = binding
        // The wrapper's first child must be the root of an ErrorContainerBinding layout.
        binding.layout.getChildAt(0).let {
            val binding = ErrorContainerBinding.bind(it)
            errorView = binding.root
            requestErrorLayout = binding
        }
    }

    protected open fun bindProgressBarLayout(view: View) {
        progressBarLayout = LayoutProgressbarBinding.bind(view)
    }

    protected fun hideContent() {
        requiredContentView.hide()
    }

    /**
     * Does nothing until showLoading has inflated the progress bar.
     */
    open fun hideProgressBar() {
        progressBarView?.hide()
    }

    protected fun hideErrorView() {
        errorView?.hide()
    }

    /**
     * A ViewStub detaches from its parent when inflated, and inflating it again would throw, so a
     * null parent means this already ran. A null stub, before onCreateView or after onDestroyView,
     * is skipped too.
     */
    protected fun inflateRequestError() {
        requestErrorStub?.let {
            if (it.parent != null) {
                it.inflate()
            }
        }
    }

    companion object
}
