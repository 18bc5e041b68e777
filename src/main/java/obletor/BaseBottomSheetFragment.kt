package obletor

import android.content.Context
import com.ixdezo.android_avocado.feature.promocode.error.AvocadoBottomSheet
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The app's bottom sheet whose fields the fragment component injects on the first attach, as the
 * Hilt bases of the other sheets do.
 */
abstract class BaseBottomSheetFragment : AvocadoBottomSheet() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (FragmentComponentManager(this).generatedComponent() as Injector).inject(this as ObleTorDialogFragment)
    }

    interface Injector {
        fun inject(fragment: ObleTorDialogFragment)
    }
}
