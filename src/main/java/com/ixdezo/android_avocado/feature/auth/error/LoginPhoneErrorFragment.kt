/*
 * Shows a login error screen with a back toolbar, a service phone line whose number part is
 * styled, and buttons whose clicks all go through one onClick. Its views come from a binding that
 * is inflated after the locale is updated. The activity-scoped AuthViewModel is shared with other
 * screens. Tapping the phone text asks it for a deep link. Call and browser events on its
 * eventLiveData are turned into dialing or opening their URI, with the no-app error text passed
 * along.
 */
package com.ixdezo.android_avocado.feature.auth.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.FragmentAuthInfoErrorBinding
import com.ixdezo.android_avocado.feature.auth.AuthViewModel
import app.ui.ext.applyColorSpan
import app.ui.ext.applyUnderlineSpan
import app.ui.ext.createTextWithColoredPart
import app.ui.ext.dialNumber
import app.ui.ext.openUri
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import navigation2.NavigationEvent
import unnamed.autoCleared
import javax.inject.Inject

class LoginPhoneErrorFragment : Hilt_LoginPhoneErrorFragment(), View.OnClickListener {

	@Inject
	lateinit var languageProvider: LanguageProvider
	private var layout by autoCleared<FragmentAuthInfoErrorBinding>()
	/**
	 * Scoped to the activity, so the same instance and its events are shared with the host and
	 * outlive this fragment.
	 */
	private val authViewModel: AuthViewModel by activityViewModels()

	private fun observeEvents(owner: LifecycleOwner) {
		// Only call and browser events are handled; any other event type is ignored.
		authViewModel.eventLiveData.observe(owner) { event ->
			when (event) {
				is NavigationEvent.ToCall -> {
					dialNumber(
						event.uri,
						getString(R.string.error_no_app)
					)
				}
				is NavigationEvent.ToBrowser -> {
					openUri(
						event.uri,
						getString(R.string.error_no_app)
					)
				}
			}
		}
	}

	private fun setupToolbar() {
		with(layout.toolbar.toolbar) {
			setNavigationIcon(R.drawable.ic_home_us_up_white)
			setTitle(R.string.back)
			setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setupToolbar()
		// The view lifecycle owner drops the observer when the view is destroyed, so a recreated
		// view does not add a second one.
		observeEvents(viewLifecycleOwner)

		with(layout) {
			errorLoginServicePhone.text = createTextWithColoredPart(
				requireContext(),
				R.string.subscriptions_service_phone,
				R.string.subscriptions_service_phone_number
			) { context, start, end ->
				applyColorSpan(context, R.color.colorAccent, start, end)
				applyUnderlineSpan(start, end)
			}
			// All three views share this fragment as their listener, and onClick tells them apart
			// by view id.
			errorLoginServicePhone.setOnClickListener(this@LoginPhoneErrorFragment)
			continueByPhone.setOnClickListener(this@LoginPhoneErrorFragment)
			loginByContractButton.setOnClickListener(this@LoginPhoneErrorFragment)
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.errorLoginServicePhone -> {
				authViewModel.showProfileDeepLink()
			}

			R.id.continueByPhone -> {
				findNavController().navigateUp()
			}

			R.id.btnLoginByContract -> {
				// The contract tab is chosen before the same navigateUp that continueByPhone makes.
				authViewModel.viewHolder.showContract()
				findNavController().navigateUp()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		// Runs before inflation so the layout's strings resolve in the chosen language.
		LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, this.resources)
		layout = FragmentAuthInfoErrorBinding.inflate(inflater, container, false)
		return layout.root
	}

}
