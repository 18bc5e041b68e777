/*
 * Builds an arguments object of type T from a SavedStateHandle or a Bundle, and create converts
 * the Bundle so subclasses only implement the SavedStateHandle path.
 */
package com.ixdezo.android_avocado.base.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android_avocado.util.toSavedStateHandle

abstract class BaseArgsFactory<T> {
  abstract fun createFromState(handle: SavedStateHandle): T

  fun create(bundle: Bundle): T {
    return this.createFromState(bundle.toSavedStateHandle())
  }
}
