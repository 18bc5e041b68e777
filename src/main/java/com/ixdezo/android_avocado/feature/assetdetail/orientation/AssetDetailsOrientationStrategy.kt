/*
 * Lifecycle-observing contract for orientation handling on the asset details screen.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

import androidx.lifecycle.DefaultLifecycleObserver

interface AssetDetailsOrientationStrategy : DefaultLifecycleObserver
