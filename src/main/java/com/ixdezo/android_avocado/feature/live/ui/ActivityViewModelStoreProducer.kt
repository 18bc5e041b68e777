/*
 * Returns the host activity's ViewModelStore, so view models kept there are scoped to the
 * activity; requireActivity throws if the fragment is detached.
 */
package com.ixdezo.android_avocado.feature.live.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
