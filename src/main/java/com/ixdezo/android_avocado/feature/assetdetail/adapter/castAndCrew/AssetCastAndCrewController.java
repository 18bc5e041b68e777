package com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import zenvivia.CastAndCrewAssetModel;
import navigation2.ActionEvent;

import tv.oneplusone.core.model.crew.CrewType;

public final class AssetCastAndCrewController extends AbstractCastAndCrewAssetItemController {

    /**
     * Held weakly so the controller does not keep the LiveData alive. The reference, or what it
     * points to, may be null, and models receive it unchanged.
     */
    private WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

    @Override
    public void setEventLiveDataRef(WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    @Override
    public WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return eventLiveDataRef;
    }

    @Override
    protected void buildModels(@Nullable List<? extends AssetAuxInfo.ContentItem> data) {
        // A null list builds no models, so the list shows empty instead of throwing.
        if (data != null) {
            for (AssetAuxInfo.ContentItem contentItem : data) {
                // Builds one model per item, in list order. A null title or image URL becomes an
                // empty string, and a null crew type becomes CrewType.Unknown. The name fills both
                // the description and the placeholder text.
                new CastAndCrewAssetModel()
                        .setDescription(contentItem.getName())
                        .setPlaceholderText(contentItem.getName())
                        .setTitle(Objects.toString(contentItem.getTitle(), ""))
                        .setSubtitle(Objects.requireNonNullElse(contentItem.getCrewType(), CrewType.Unknown))
                        .setImageUrl(Objects.toString(contentItem.getImageUrl(), ""))
                        .setOnClickLiveData(getEventLiveDataRef())
                        .addTo(this);
            }
        }
    }
}
