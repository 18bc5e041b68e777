/*
 * Builds one Epoxy model per cast-and-crew item, filling null fields with defaults, and gives each
 * model the weak LiveData reference kept in a field. Call setEventLiveDataRef before setting data,
 * because buildModels reads the field only when models are built.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import com.ixdezo.android.core.navigation.ActionEvent;
import com.ixdezo.android.wildfire.network.model.assets.Crew;
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewAssetModel_;

public final class AssetCastAndCrewController extends AbstractCastAndCrewAssetItemController {

    /**
     * Held weakly so this controller does not by itself keep the LiveData alive; null until the
     * setter runs.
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
        // Null data builds no models. Example: an item with name null, role null and image "a.png"
        // gets title "", crewType Unknown and imageUrl "a.png"; its uuid serves as both the model
        // id and the uuid.
        if (data != null) {
            for (AssetAuxInfo.ContentItem contentItem : data) {
                new CastAndCrewAssetModel_()
                        .idKey(contentItem.getUuid())
                        .uuid(contentItem.getUuid())
                        .title(Objects.toString(contentItem.getName(), ""))
                        .crewType(Objects.requireNonNullElse(contentItem.getRole(), Crew.CrewType.Unknown))
                        .imageUrl(Objects.toString(contentItem.getImageUrl(), ""))
                        .onClickLiveData(getEventLiveDataRef())
                        .addTo(this);
            }
        }
    }
}
