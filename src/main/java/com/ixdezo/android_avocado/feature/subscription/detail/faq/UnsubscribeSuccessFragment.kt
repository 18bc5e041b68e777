/*
 * Shows the confirmation screen after unsubscribing, with a title formatted around the name passed
 * in the navigation arguments. A button on it starts MainActivity.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentUnsubSuccessBinding
import com.ixdezo.android_avocado.feature.main.MainActivity
import unnamed.lazyFragment

class UnsubscribeSuccessFragment : UnsubscribeSuccessFragmentHiltBase() {

    private val args by navArgs<UnsubscribeSuccessFragmentArgs>()

    /**
     * Held through the lazyFragment delegate; it is assigned in onCreateView before onViewCreated
     * reads it.
     */
    private var layout: FragmentUnsubSuccessBinding by lazyFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        layout = FragmentUnsubSuccessBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(layout) {
            // args.name is substituted into the success string's format argument.
            titleText.text = getString(R.string.subscription_unsubscribe_success_text, args.name)
            completeButton.setOnClickListener { _ -> navigateToMain() }
        }
    }

    private fun navigateToMain() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            // No intent flags are set, and this fragment's activity is not finished here.
            flags = 0
        }
        startActivity(intent)
    }
}
