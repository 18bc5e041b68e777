/*
 * Empty interface implemented by VodOrientationDelegateImpl.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

interface VodOrientationDelegate
