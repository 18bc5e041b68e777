package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.profile.model.AdultDialogAction
import app.profile.model.ChildPasswordEditedState
import app.profile.model.ChildPasswordState
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentProfileCreateBinding
import com.ixdezo.android_avocado.feature.menu.profile.model.Adult
import com.ixdezo.android_avocado.feature.menu.profile.model.Kids

/**
 * Creates a profile on one of two pages, kids or adult. Both pages share this screen's view model,
 * which is the activity's; when a save asks for a password first, the view model posts a
 * ProfileFlowEvent and this screen goes on to the matching password screen.
 */
class CreateProfileFragment : Hilt_CreateProfileFragment<CreateProfileViewModel>() {

    override val layoutResId: Int = R.layout.fragment_profile_create
    override val viewModel: CreateProfileViewModel by activityViewModels()

    private var layout: FragmentProfileCreateBinding? = null

    /**
     * What the profile flow goes on to: AdultDialogAction asks the adult for the main password,
     * ChildPasswordEditedState sets the new profile's password; updatePackage is the profile
     * being saved.
     */
    data class ProfileFlowEvent(val flowType: ChildPasswordState?, val updatePackage: RegistrationData)

    override fun onContentInflated(view: View) {
        layout = FragmentProfileCreateBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = layout ?: return
        binding.toolbarBinding.toolbar.setTitle(R.string.child_profile_create_new_item)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val pagerAdapter = CreateProfilePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.createProfilePager.adapter = pagerAdapter
        TabLayoutMediator(binding.createProfileTabs, binding.createProfilePager) { tab, position ->
            tab.setText(
                when (pagerAdapter.profileTypes[position]) {
                    Kids -> R.string.role_label_kids
                    Adult -> R.string.role_label_adult
                }
            )
        }.attach()
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::onProfileFlowEvent)
        // While a page's profile is saved the screen shows its progress; a refused save shows the server's reason once.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            loading ?: return@observe
            binding.progressBar.isVisible = loading
            binding.saveButton.setLoading(loading)
        }
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure ->
            failure?.let { showErrorPopup(errorExplanation = it.message ?: getString(R.string.default_error)) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun onProfileFlowEvent(event: ProfileFlowEvent?) {
        event ?: return
        val directions = when (event.flowType) {
            AdultDialogAction -> CreateProfileFragmentDirections.createMainPasswordAction(event.updatePackage)
            ChildPasswordEditedState -> CreateProfileFragmentDirections.createNewPasswordAction(event.updatePackage)
            else -> return
        }
        findNavController().navigate(directions)
    }
}
