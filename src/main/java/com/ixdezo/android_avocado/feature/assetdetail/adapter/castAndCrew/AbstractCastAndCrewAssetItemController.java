/*
 * Epoxy controller base that takes a list of cast-and-crew content items as its data and makes
 * subclasses store and return a weak reference to a MutableLiveData of ActionEvent.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixdezo.android.core.navigation.ActionEvent;

public abstract class AbstractCastAndCrewAssetItemController extends TypedEpoxyController<List<? extends AssetAuxInfo.ContentItem>> {
    public abstract void setEventLiveDataRef(
            WeakReference<MutableLiveData<ActionEvent>> weakReference);

    public abstract WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef();
}
