/*
 * Opens the password screen in AdultDialogAction mode for the child user given in navigation
 * arguments, set once in onCreate on the inherited view model.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.profile.model.AdultDialogAction

class CreateMainPasswordFragment : Hilt_CreateMainPasswordFragment() {
	val args by navArgs<CreateMainPasswordFragmentArgs>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.setScreenMode(AdultDialogAction)
		viewModel.setChildUser(args.childUser)
	}
}
