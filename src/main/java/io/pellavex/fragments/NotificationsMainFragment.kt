/*
 * Shows notifications in a full-screen, untitled dialog that hosts a nested navigation host. Once
 * the view exists, setup hands the service to the view model and wires the back and close buttons.
 * It also adds a destination listener that shows the back button only on the details screen.
 * Callers learn of dismissal through onDialogDismissed.
 */
package io.pellavex.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import io.pellavex.R
import io.pellavex.databinding.FragmentNotificationsMainBinding
import io.pellavex.service.PellavexService
import io.pellavex.viewmodels.NotificationsMainViewModel

class NotificationsMainFragment(val pellavexService: PellavexService) : DialogFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes; setup sets the service on it
     * again for each new view.
     */
    private val viewModel: NotificationsMainViewModel by viewModels()
    private lateinit var binding: FragmentNotificationsMainBinding

    /**
     * Fired by onCancel (back press or outside touch) and by the close button, since a plain
     * dismiss() never reaches onCancel.
     */
    var onDialogDismissed: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogDismissed?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PellavexFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, because setup reads binding and reading a lateinit before
        // it is assigned throws.
        binding = FragmentNotificationsMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        viewModel.setPellavexService(pellavexService)

        binding.backButton.setOnClickListener {
            // The layout must hold a NavHostFragment with this id, or the cast throws.
            val navHostFragment = childFragmentManager.findFragmentById(R.id.notificationsHostFragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.navigateUp()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
            onDialogDismissed?.invoke()
        }

        val navHostFragment = childFragmentManager.findFragmentById(R.id.notificationsHostFragment) as NavHostFragment
        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            // The back button is only shown on the details screen when there is something to go back to
            if (navHostFragment.navController.currentBackStack.value.size != 1 &&
                destination == navHostFragment.navController.graph[R.id.notificationDetailsFragment]) {
                binding.backButton.visibility = View.VISIBLE
            } else {
                binding.backButton.visibility = View.GONE
            }
        }
    }
}
