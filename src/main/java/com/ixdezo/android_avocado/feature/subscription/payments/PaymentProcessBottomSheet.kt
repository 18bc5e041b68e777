/*
 * Shows the payment process as a nested navigation graph inside a bottom sheet dialog, starting
 * the graph with the sheet's own arguments. The dialog overrides back handling so that, after the
 * default dialog behaviour, the sheet either pops the nested stack or dismisses itself. The
 * start-watch callback dismisses the sheet and forwards a back press to the hosting activity. Both
 * lookups find the NavHostFragment through the container id in the child fragment manager, so they
 * depend on onCreateView having run.
 */
package com.ixdezo.android_avocado.feature.subscription.payments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.BottomSheetPaymentProcessBinding
import com.ixdezo.android_avocado.feature.subscription.payments.process.StartWatchClickListener

class PaymentProcessBottomSheet : BottomSheetDialogFragment(), StartWatchClickListener {
    private lateinit var layout: BottomSheetPaymentProcessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous dialog subclass is what routes back presses into navigateBackOrDismiss.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                navigateBackOrDismiss()
            }
        }
    }

    override fun onStartWatchClick() {
        dismiss()
        (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is lateinit, so the back handler and the graph setup would throw if they ran
        // before this assignment.
        layout = BottomSheetPaymentProcessBinding.inflate(inflater, container, false)
        setupNavGraph()
        return layout.root
    }

    private fun setupNavGraph() {
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(layout.fragmentContainer.id) as NavHostFragment
        // requireArguments throws if the sheet was created without arguments.
        navHostFragment.navController.setGraph(R.navigation.nav_graph_payment_process, requireArguments())
    }

    // Pops the nested navigation stack if it has entries, otherwise closes the sheet
    private fun navigateBackOrDismiss() {
        val fragmentContainer = childFragmentManager.findFragmentById(layout.fragmentContainer.id) as? NavHostFragment
        // A missing host counts as an empty stack, so the sheet dismisses.
        val fragmentCountInNavStack = fragmentContainer?.childFragmentManager?.backStackEntryCount ?: 0
        if (fragmentCountInNavStack > 0) {
            layout.fragmentContainer.findNavController().popBackStack()
        } else {
            dismiss()
        }
    }

    companion object
}
