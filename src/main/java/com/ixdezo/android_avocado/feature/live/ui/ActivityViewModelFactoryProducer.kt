/*
 * Supplies the host activity's default ViewModelProvider factory on each call, so view models
 * built with it use the activity's factory, not the fragment's.
 */
package com.ixdezo.android_avocado.feature.live.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
