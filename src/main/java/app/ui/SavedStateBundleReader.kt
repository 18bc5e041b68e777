package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.util.toSavedStateHandle

/**
 * Convenience for producing a T from a Bundle by operating on a SavedStateHandle.
 */
abstract class SavedStateBundleReader<T : Any> {

    /** Transform the SavedStateHandle into a T */
    abstract fun fromSavedState(savedStateHandle: SavedStateHandle): T

    /** Produce the T by converting the bundle to a SavedStateHandle and converting from there */
    fun readFromBundle(bundle: Bundle): T {
        // Each call converts the Bundle again, so subclasses only need to implement
        // fromSavedState.
        return fromSavedState(bundle.toSavedStateHandle())
    }
}
