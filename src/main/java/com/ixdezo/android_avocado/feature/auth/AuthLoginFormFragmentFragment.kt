/*
 * Shows one authentication form page. The page's view is built by the viewHolder of an
 * AuthViewModel shared at activity scope. newInstance stores an integer form type in the
 * arguments, and onCreateView picks the view from it: 0 gives the phone form, 1 gives the contract
 * form, and any other value throws. AuthPagerAdapter creates these pages.
 */
package com.ixdezo.android_avocado.feature.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class AuthLoginFormFragmentFragment : Hilt_AuthLoginFormFragmentFragment() {

    /**
     * The view model is scoped to the activity, so both form pages share one instance and its
     * viewHolder.
     */
    private val authViewModel: com.ixdezo.android_avocado.feature.auth.AuthViewModel by activityViewModels()

    companion object {
        private const val FORM_TYPE = "argh_form_type"

        fun newInstance(formTypes: Int): Fragment {
            return AuthLoginFormFragmentFragment().apply {
                arguments = Bundle().apply {
                    putInt(FORM_TYPE, formTypes)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // requireArguments throws if the fragment was not built through newInstance.
        return when (requireArguments().getInt(FORM_TYPE)) {
            0 -> authViewModel.viewHolder.createPhoneView(requireContext(), container)
            1 ->
                authViewModel.viewHolder.createContractView(requireContext(), container)

            else -> throw IllegalArgumentException("Not implemented current viewType")
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the parent to lay out again when this page becomes the resumed one, so the
        // container measures the newly shown form.
        view?.parent?.requestLayout()
    }
}
