/*
 * Gathers the five view-model factories into one Koin module, so each screen's view model is built
 * by its factory when requested.
 */
package com.ixdezo.android_avocado.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel(definition = AssetDetailViewModelFactory.instance)
    viewModel(definition = MenuAreaViewModelFactory.instance)
    viewModel(definition = LiveViewModelFactory.instance)
    viewModel(definition = SearchViewModelFactory.instance)
    viewModel(definition = HomeViewModelFactory.instance)
}
