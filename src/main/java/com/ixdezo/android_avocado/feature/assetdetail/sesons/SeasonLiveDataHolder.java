/*
 * Owns one MutableLiveData created along with the holder; getLiveData returns that same instance
 * every time.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import androidx.lifecycle.MutableLiveData;

public final class SeasonLiveDataHolder {

    private final MutableLiveData liveData = new MutableLiveData();

    public final MutableLiveData getLiveData() {
        return this.liveData;
    }
}
