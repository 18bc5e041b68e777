/*
 * Connects the developer screen to DevViewModel. The view model, added as a lifecycle observer,
 * publishes the config, three item lists and one-off actions through LiveData. The fragment sends
 * back switch, spinner and Save input. The view binding exists only between onCreateView and
 * onDestroyView, and the settings dialogs run as child fragments that trigger refresh.
 */
package com.ixdezo.android_avocado.feature.menu.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.databinding.FragmentDevBinding
import com.ixdezo.android_avocado.feature.menu.dev.adapter.DevDataAdapter
import com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsFragment
import com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsFragment
import com.ixdezo.android_avocado.helpers.ActionButtonAnimator
import javax.inject.Inject
import locale.LocaleUpdater

/**
 * The developer menu: the app and server settings, the rate-us, in-app update and promo banner
 * states, and the test purchases. Edits reach the app only when Save is pressed.
 */
class DevFragment : Hilt_DevFragment() {

    @Inject
    lateinit var actionButtonAnimator: ActionButtonAnimator

    @Inject
    lateinit var languageProvider: LanguageProvider

    private val viewModel: DevViewModel by viewModels()
    private var binding: FragmentDevBinding? = null
    /**
     * Throws when it is read outside the view's lifetime, because binding is set in onCreateView
     * and cleared in onDestroyView.
     */
    private val layout: FragmentDevBinding
        get() = requireNotNull(binding)

    /**
     * The adapters live as long as the fragment, not the view. Each new view re-attaches them in
     * onViewCreated, and they keep their last items.
     */
    private val rateUsAdapter = DevDataAdapter(mutableListOf())
    private val updateAdapter = DevDataAdapter(mutableListOf())
    private val promoAdapter = DevDataAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model loads its data on ON_CREATE.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The locale is applied before inflating, so the inflated views pick up the chosen
        // language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        binding = FragmentDevBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.rateUsDataRecycler.adapter = rateUsAdapter
        layout.inAppUpdateDataRecycler.adapter = updateAdapter
        layout.promoDataRecycler.adapter = promoAdapter
        layout.toolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        // save runs as the animator's callback, so when it runs is up to animateText.
        layout.saveButton.setOnClickListener { actionButtonAnimator.animateText(it) { save() } }
        // Setting isChecked in showConfig also fires this listener, which passes the config's
        // stored value back to the view model.
        layout.promoTestPurchase.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTestPurchaseEnabled(isChecked)
        }
        // Each dialog applies its choice itself; the lists are then read again.
        layout.rateUsSettings.setOnClickListener {
            RateUsSettingsFragment.newInstance { viewModel.refresh() }.show(childFragmentManager, RATE_US_TAG)
        }
        layout.inAppUpdateSettings.setOnClickListener {
            UpdateSettingsFragment.newInstance { viewModel.refresh() }.show(childFragmentManager, UPDATE_TAG)
        }
        // Every observer is tied to viewLifecycleOwner, so each stops at onDestroyView and is
        // added again for the next view.
        viewModel.configData.observe(viewLifecycleOwner, ::showConfig)
        viewModel.flowData.observe(viewLifecycleOwner, rateUsAdapter::replaceItems)
        viewModel.updateData.observe(viewLifecycleOwner, updateAdapter::replaceItems)
        viewModel.promoData.observe(viewLifecycleOwner, promoAdapter::replaceItems)
        viewModel.actionData.observe(viewLifecycleOwner, ::handleAction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showConfig(config: ConfigModel) {
        layout.appUuidValue.text = config.getAppId()
        layout.appVersionValue.text = config.getAppVersion()
        layout.serverUrl.text = config.getServerUrl()
        layout.elasticValue.text = config.getElasticUrl()
        layout.feedbackValue.text = config.getFeedbackUrl()
        layout.fbTopicsValue.text = config.getTopics()
        layout.promoTestPurchase.isChecked = config.getTestPurchaseConfig().isEnabled()
        // A new adapter is built from getServerEnvs on each config emission.
        layout.spinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, config.getServerEnvs())
        // The selection is set before the listener is attached. The spinner may still report it to
        // that listener on its next layout, which calls selectEnv with the stored index.
        layout.spinner.setSelection(config.getSelectedEnv())
        layout.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes the getServerEnvs list given to the adapter above.
                viewModel.selectEnv(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun handleAction(action: DevAction?) {
        // The null branch makes the when exhaustive. PurchaseToggled changes nothing on screen.
        when (action) {
            is DevAction.TokenUpdated -> layout.fbTokenValue.text = action.data
            is DevAction.EnvChanged -> {
                // An environment change updates only the server and feedback URLs, while the
                // elastic URL keeps its old text.
                layout.serverUrl.text = action.data
                layout.feedbackValue.text = action.feedbackUrl
            }
            is DevAction.PurchaseToggled -> Unit
            null -> Unit
        }
    }

    /**
     * Test channels that are not a comma-separated list of numbers are refused, and nothing is
     * saved then.
     */
    private fun save() {
        // runCatching catches any exception from updateChannels. The field's error is cleared
        // before saveConfig runs. On failure, an exception with no message also leaves the error
        // empty.
        runCatching { viewModel.updateChannels(layout.promoTestChannelNumber.text) }
            .onSuccess {
                layout.promoTestChannelLayout.error = null
                viewModel.saveConfig()
            }
            .onFailure { layout.promoTestChannelLayout.error = it.message }
    }

    /**
     * These tags name the dialogs in childFragmentManager.
     */
    private companion object {
        const val RATE_US_TAG = "dev_rate_us_settings"
        const val UPDATE_TAG = "dev_update_settings"
    }
}
