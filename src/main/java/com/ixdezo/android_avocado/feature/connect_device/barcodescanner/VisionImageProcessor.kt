/*
 * Declares an interface that has no members at all.
 */
package com.ixdezo.android_avocado.feature.connect_device.barcodescanner

interface VisionImageProcessor {

}
