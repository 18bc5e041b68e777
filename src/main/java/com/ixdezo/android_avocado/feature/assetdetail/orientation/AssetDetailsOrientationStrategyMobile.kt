/*
 * Orientation strategy with no behaviour: every lifecycle callback keeps its empty default.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

class AssetDetailsOrientationStrategyMobile : AssetDetailsOrientationStrategy
