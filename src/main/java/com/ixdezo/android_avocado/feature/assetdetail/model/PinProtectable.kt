/*
 * Pairs a PIN-protection flag with a mutable PIN-validity flag.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

interface PinProtectable {
    val pinProtected: Boolean
    var pinCodeValid: Boolean
}
