package com.ixdezo.android_avocado.feature.auth.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.BaseFragment
import com.ixdezo.android_avocado.databinding.FragmentAuthInfoErrorBinding
import com.ixdezo.android_avocado.feature.auth.AuthViewModel
import com.ixdezo.android_avocado.helpers.LocaleHelper
import events.AuthEvents
import locale.LocaleStore
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import u0.d_2
import ui.applyColor
import ui.createTextWithColoredPart
import ui.showAlert
import ui.showToast
import ui.toSpannable
import unnamed.autoCleared

class LoginPhoneErrorFragment : BaseFragment(), View.OnClickListener {

	private val localeStore: LocaleStore by inject()
	/**
	 * Assigned in onCreateView; setupToolbar and the bindings in onViewCreated depend on that
	 * having run first.
	 */
	private var layout by autoCleared<FragmentAuthInfoErrorBinding>()
	private val authViewModel: AuthViewModel by sharedViewModel()

	private fun observeEvents(owner: LifecycleOwner) {
		// Only Alert and Toast events are handled; any other event type is ignored.
		authViewModel.events.observe(owner) { event ->
			when (event) {
				is AuthEvents.Alert -> {
					showAlert(
						this,
						event.message,
						getString(R.string.error_no_app)
					)
				}
				is AuthEvents.Toast -> {
					showToast(
						this,
						event.message,
						getString(R.string.error_no_app)
					)
				}
			}
		}
	}

	private fun setupToolbar() {
		with(layout.toolbarLayout.toolbar) {
			setNavigationIcon(R.drawable.ic_home_us_up_white)
			setTitle(R.string.back)
			setNavigationOnClickListener { w3().D().g() }
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setupToolbar()
		observeEvents(this)

		with(layout) {
			errorLoginServicePhone.text = createTextWithColoredPart(
				requireContext(),
				R.string.subscriptions_service_phone,
				R.string.subscriptions_service_phone_number
			) { context, start, end ->
				applyColor(this, context, R.color.colorAccent, start, end)
				// The lambda's last expression is its result, so this span over the same
				// start..end range becomes the text.
				toSpannable(start, end)
			}
			// All three views share this fragment as listener; onClick dispatches on the view id.
			errorLoginServicePhone.setOnClickListener(this@LoginPhoneErrorFragment)
			continueByPhone.setOnClickListener(this@LoginPhoneErrorFragment)
			btnLoginByContract.setOnClickListener(this@LoginPhoneErrorFragment)
		}
	}

	override fun onClick(v: View?) {
		// A null view or any other id does nothing.
		when (v?.id) {
			R.id.errorLoginServicePhone -> {
				authViewModel.phoneLogin()
			}

			R.id.continueByPhone -> {
				d_2.a(this).W()
			}

			R.id.btnLoginByContract -> {
				// contractLogin is opened before the same d_2 call that continueByPhone makes.
				authViewModel.contractLogin.open()
				d_2.a(this).W()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The base result is discarded; the binding root is returned instead.
		super.onCreateView(inflater, container, savedInstanceState)
		LocaleHelper.updateLocale(requireContext(), localeStore.locale, this.resources)
		layout = FragmentAuthInfoErrorBinding.inflate(inflater, container, false)
		return layout.root
	}

}
