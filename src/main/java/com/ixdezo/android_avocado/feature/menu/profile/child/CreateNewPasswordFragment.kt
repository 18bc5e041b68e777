/*
 * Opens the password screen in ChildPasswordEditedState mode for the child user from navigation
 * arguments, set once in onCreate on the inherited view model.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.profile.model.ChildPasswordEditedState

class CreateNewPasswordFragment : Hilt_CreateNewPasswordFragment() {
	val args by navArgs<ChildUserFragmentArgs>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.setScreenMode(ChildPasswordEditedState)
		viewModel.setChildUser(args.childUser)
	}
}
