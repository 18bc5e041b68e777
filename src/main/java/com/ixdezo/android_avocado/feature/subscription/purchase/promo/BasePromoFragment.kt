/*
 * Serves as a base dialog for promo screens: subclasses supply a layout and bindView, and the base
 * handles window styling, phone orientation, tablet background and navigation. onCreateDialog and
 * onStart both size the window and set its background from the profile's theme. On phones,
 * onResume saves the activity's requested orientation and then locks it, and onPause restores the
 * saved value. On tablets, the subscription background is switched on in onResume and off in
 * onPause, and the content is wrapped in a full-size FrameLayout. The navigate helpers turn
 * subscription events into argument bundles for the order result and FAQ destinations.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.orientation.OrientationManager
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.subscription.applySubscriptionBackgroundToFragment
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogArgs
import com.ixdezo.android_avocado.util.isPhoneFragment
import com.ixdezo.android_avocado.util.isTablet

abstract class BasePromoFragment : DialogFragment() {

    /**
     * Must be set before the dialog is created, since applyDialogWindow reads the profile style
     * through isKidsProfile.
     */
    lateinit var profileStyleProvider: ProfileStyleProvider

    /**
     * Used together with defaultOrientationResolver on phones in onResume, so both must be set by
     * then.
     */
    lateinit var orientationManager: OrientationManager

    lateinit var defaultOrientationResolver: OrientationResolver

    /**
     * Stays null until the first phone resume; onPause restores the orientation only when this
     * holds a value.
     */
    private var originalOrientation: Int? = null

    abstract fun getLayoutResId(): Int
    abstract fun bindView(view: View)

    protected fun isKidsProfile(): Boolean =
        profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile

    @Suppress("DEPRECATION")
    private fun applyDialogWindow(dialog: Dialog) {
        dialog.window?.apply {
            val orientation =
                if (isTablet()) {
                    FrameLayout.LayoutParams.MATCH_PARENT
                } else {
                    FrameLayout.LayoutParams.MATCH_PARENT
                }
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, orientation)
            val tv = TypedValue()
            // A fresh theme is built so the background comes from KidsAppTheme or AppTheme,
            // whichever matches the profile, rather than from the dialog's own theme.
            val theme = resources.newTheme()
            theme.applyStyle(
                if (isKidsProfile()) R.style.KidsAppTheme else R.style.AppTheme,
                true
            )
            theme.resolveAttribute(
                android.R.attr.windowBackground,
                tv,
                true
            )
            // Tablets get a fully transparent window (colour 0), and phones get the resolved theme
            // windowBackground value.
            if (isTablet()) {
                setBackgroundDrawable(ColorDrawable(0))
            } else {
                setBackgroundDrawable(ColorDrawable(tv.data))
            }
        }
    }

    private fun lockOrientation() {
        activity?.let {
            orientationManager.applyOrientation(defaultOrientationResolver, it)
        }
    }

    private fun hideSystemUi() {
        if (isTablet()) applySubscriptionBackgroundToFragment(
            true
        )
    }

    private fun restoreSystemUi() {
        if (isTablet()) applySubscriptionBackgroundToFragment(
            false
        )
    }

    protected fun navigateToResult(
        event: SubscriptionEvent.OrderClick,
        inclusive: Boolean = false,
        isPromo: Boolean = true
    ) {
        // Does nothing if there is no current destination, because the early return exits before
        // any navigation.
        findNavController()
            ?.let { navController ->
                val currentDestionationId = navController.currentDestination?.id ?: return
                val args = SubscriptionOrderResultFragmentArgs.SubscriptionOrderResultFragmentArgsBuilder(
                    event.id,
                    event.orderTitle
                ).apply {
                    // The asset id and the root destination id are set only when present; blank
                    // and 0 mean they are left out.
                    if (event.assetId.isBlank().not()) setAssetId(
                        event.assetId
                    )
                    if (event.rootDestinationId != 0) setDestinationId(event.rootDestinationId)
                }

                navController.navigate(
                    R.id.subOrderResultFragment, args.setIsPromo(isPromo).setBuyOnlyProduct(
                        event.buyOnlyProduct
                    ).build().toBundle(),
                    navOptions {
                        // Pops back to the current back stack entry's destination, or to the
                        // current destination. With inclusive false the promo stays below the
                        // result; with true it is removed.
                        popUpTo(
                            navController.currentBackStackEntry?.destination?.id
                                ?: currentDestionationId
                        ) {
                            this.inclusive = inclusive
                        }
                    }
                )
            }
    }

    protected fun navigateToFaq(
        event: SubscriptionEvent.FaqClick
    ) {
        findNavController()
            ?.let { navController ->

                navController.navigate(
                    R.id.aboutSubscriptionFragment,
                    SubscriptionFaqBottomSheetDialogArgs.Builder(event.orderId).setType(
                        event.type
                    ).build().toBundle()
                )
            }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { applyDialogWindow(it) }
    }

    override fun onResume() {
        if (isPhoneFragment) {
            // The orientation must be saved before lockOrientation runs, or the locked value would
            // be saved and restored instead.
            originalOrientation = activity?.requestedOrientation
            lockOrientation()
        }
        super.onResume()
        this.hideSystemUi()
    }

    override fun onPause() {
        originalOrientation?.let { orientation ->
            activity?.requestedOrientation = orientation
        }
        super.onPause()
        this.restoreSystemUi()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        applyDialogWindow(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (isTablet()) {
            // On tablets the layout is inflated against a full-size FrameLayout for its layout
            // params, bound, and then added to that root, which becomes the fragment's view.
            val root = FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            val fragmentView = inflater.inflate(getLayoutResId(), root, false)
            bindView(fragmentView)
            root.addView(fragmentView)
            root
        } else {
            inflater.inflate(getLayoutResId(), container, false).also { bindView(it) }
        }
    }
}
