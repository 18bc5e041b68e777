/*
 * Base dialog fragment for subscription screens. It handles window styling, orientation and
 * navigation. Subclasses supply a layout id and bind the inflated view. On tablets the content is
 * wrapped in a full-size FrameLayout and the window is transparent; on phones the background comes
 * from a dialog theme chosen by session state. For phone fragments, onStart saves the activity
 * orientation and applies the injected orientation settings, and onStop restores the saved value.
 * The navigate helpers open the FAQ sheet or the order result screen in the subscription nav host.
 */
package app.subscription.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.b_2
import androidx.navigation.navOptions
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.subscription.applyFragmentBackground
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragmentArgs
import com.ixdezo.android_avocado.util.isPhoneFragment
import com.ixdezo.android_avocado.util.isTablet
import javax.inject.Inject
import orientation.NavigationArgs
import orientation.OrientationController
import profile.ProfileFacade
import session.UserSessionState

abstract class SubscriptionDialogFragment : DialogFragment() {

    @Inject
    lateinit var userSessionState: UserSessionState

    @Inject
    lateinit var defaultOrientationResolver: NavigationArgs

    @Inject
    lateinit var orientationManager: OrientationController

    @Inject
    lateinit var navigator: ProfileFacade

    /**
     * Captured in onStart before the lock is applied, so onStop can put it back. It stays null if
     * onStart never took the phone branch, and then onStop leaves the orientation untouched.
     */
    private var requestedOrientation: Int? = null

    private fun lockOrientation() {
        // Does nothing while the fragment has no activity.
        activity?.let { activity ->
            orientationManager.applyOrientation(defaultOrientationResolver, activity)
        }
    }

    private fun enterFullScreenMode() {
        // Only on tablets. The activity callback runs only when the host is a
        // SubscriptionActivity.
        if (isTablet()) {
            applyFragmentBackground(true)
            (requireActivity() as? SubscriptionActivity)?.onFullScreenDialogShown()
        }
    }

    private fun exitFullScreenMode() {
        if (isTablet()) {
            applyFragmentBackground(false)
        }
    }

    protected fun isSessionActive(): Boolean = userSessionState.isAuthorized()

    protected fun navigateToDetail(
        event: SubscriptionEvent.FaqClick
    ) {
        // Navigation is skipped silently when the fragment is detached or when b_2.a returns null
        // for the subscription host.
        activity?.let { activity ->
            b_2.a(activity, R.id.navigation_subscription_host)?.let { controller ->
                buildDetailNavigation(event, controller)
            }
        }
    }

    protected fun navigateToResult(
        event: SubscriptionEvent.OrderClick,
        popUpInclusive: Boolean = false,
        isPromo: Boolean = true
    ) {
        // Proceeds only when an activity, a controller and a current destination id all exist;
        // otherwise nothing happens.
        activity?.let { activity ->
            b_2.a(activity, R.id.navigation_subscription_host)?.let { controller ->
                controller.H()?.id?.let { currentDestination ->
                    val args = SubscriptionOrderResultFragmentArgs.Builder(event.id, event.orderTitle)
                        .apply {
                            // A blank assetId and a nextDestinationId of 0 both count as unset and
                            // are left out of the arguments.
                            if (event.assetId.isNotBlank()) setAssetId(event.assetId)
                            if (event.nextDestinationId != 0) {
                                setNextDestinationId(event.nextDestinationId)
                            }
                        }
                        .setIsPromo(isPromo)
                        .setBuyOnlyProduct(event.buyOnlyProduct)
                        .build()

                    // Before showing the result, the back stack is popped to a destination, and
                    // that destination is also removed when popUpInclusive is true.
                    controller.navigate(R.id.subOrderResultFragment, args.toBundle(),
                        navOptions { buildPopUpOptions(controller, currentDestination, popUpInclusive, this) })
                }
            }
        }
    }

    private fun buildDetailNavigation(
        event: SubscriptionEvent.FaqClick,
        controller: NavController
    ) = controller.navigate(
        R.id.faqBottomSheetFragment,
        SubscriptionFaqBottomSheetDialogArgs.Builder(event.orderId).setType(event.type).build().toBundle()
    )

    private fun buildPopUpOptions(
        controller: NavController,
        currentDestination: Int,
        inclusive: Boolean,
        navOptions: NavOptionsBuilder
    ) {
        // The target is the destination id taken from controller.N(). When that is null, it falls
        // back to the current destination id captured in navigateToResult.
        navOptions.popUpTo(controller.N()?.destination?.id ?: currentDestination) { buildPopUpToInclusive(inclusive, this) }
    }

    private fun buildPopUpToInclusive(inclusive: Boolean, it: PopUpToBuilder) {
        it.c(inclusive)
    }

    abstract fun getLayoutResId(): Int

    /**
     * Called once per onCreateView with a freshly inflated view. On tablets this happens before
     * the view is added to its wrapper.
     */
    abstract fun bindContentView(view: View)

    /**
     * The style is applied as soon as the dialog exists, and again in onResume.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        applyDialogWindowStyle(dialog)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reapplying on every resume keeps the theme in line with the session state at that
        // moment.
        dialog?.let { applyDialogWindowStyle(it) }
    }

    private fun applyDialogWindowStyle(dialog: Dialog) {
        dialog.window?.let { window ->
            window.setLayout(
                if (isTablet()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val theme = resources.newTheme()
            // The authorized dialog theme is used when the session is authorized; otherwise the
            // plain dialog theme is used.
            val themeRes = if (isSessionActive())
                R.style.Theme_Avocado_AuthorizedDialog
            else
                R.style.Theme_Avocado_Dialog
            theme.applyStyle(themeRes, true)

            val typedValue = TypedValue()
            // The chosen theme's windowBackground is resolved with references followed. On phones
            // its data field is used as the window colour; tablets always use a transparent
            // window.
            theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
            window.setBackgroundDrawable(
                ColorDrawable(
                    if (isTablet()) Color.TRANSPARENT else typedValue.data
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (isTablet()) {
            val root = FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            // Inflated with the wrapper as parent but not attached, so FrameLayout layout params
            // apply before addView.
            val contentView = inflater.inflate(getLayoutResId(), root, false)
            bindContentView(contentView)
            root.addView(contentView)
            root
        } else {
            // On phones the inflated view itself is the fragment view, with its layout params
            // taken from container.
            val contentView = inflater.inflate(getLayoutResId(), container, false)
            bindContentView(contentView)
            contentView
        }
    }


    override fun onStart() {
        if (isPhoneFragment()) {
            val currentActivity: Activity? = activity
            // Read before lockOrientation changes it, so the saved value is the activity's
            // previous orientation.
            requestedOrientation = currentActivity?.requestedOrientation
            lockOrientation()
        }
        super.onStart()
        enterFullScreenMode()
    }

    override fun onStop() {
        // The saved orientation is restored before super.onStop, and the tablet background is
        // reset afterwards.
        requestedOrientation?.let { orientation ->
            activity?.requestedOrientation = orientation
        }
        super.onStop()
        exitFullScreenMode()
    }
}
