/*
 * Dev menu wiring: Koin builds the view model and dialog controller as Android view models,
 * resolving their constructor arguments by type.
 */
package com.ixdezo.android_avocado.di.feature

import com.ixdezo.android_avocado.feature.menu.dev.DevViewModel
import com.ixdezo.android_avocado.feature.menu.dev.dialog.DevDialogController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val devModule = module {
    viewModel { DevViewModel(get(), get(), get()) }
    viewModel { DevDialogController(get()) }
}
