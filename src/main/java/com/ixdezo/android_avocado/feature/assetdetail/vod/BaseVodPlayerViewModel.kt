/*
 * Declares a view model that passes null for each of BaseViewModel's six constructor arguments.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod

import com.ixdezo.android_avocado.base.BaseViewModel

class BaseVodPlayerViewModel protected constructor() : BaseViewModel(null, null, null, null, null, null)
