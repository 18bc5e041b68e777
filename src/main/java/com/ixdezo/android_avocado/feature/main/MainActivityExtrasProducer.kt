/*
 * Supplies CreationExtras for a view model lookup, preferring an optional caller-given producer
 * and otherwise using the activity's default extras.
 */
package com.ixdezo.android_avocado.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        val producer = extrasProducer
        // A null producer, or a producer that returns null, falls through to the activity defaults
        // below.
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return activity.defaultViewModelCreationExtras
    }
}
