/*
 * Declares a RemoteConfigParam type whose only member is an empty companion object.
 */
package com.ixdezo.android.data.feature.remote_config.firebase.catfish

import com.ixdezo.android.domain.preference.remote_config.RemoteConfigParam

class PromoCatfishBannerConfigParam : RemoteConfigParam {
    companion object
}
