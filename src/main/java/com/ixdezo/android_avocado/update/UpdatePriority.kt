/*
 * Closed set of three update priorities; definePriority returns one.
 */
package com.ixdezo.android_avocado.update

import androidx.annotation.Keep

@Keep
sealed class UpdatePriority {
    object Medium : UpdatePriority()
    object High : UpdatePriority()
    object None : UpdatePriority()
}
