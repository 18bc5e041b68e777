/*
 * Turns a list of AuthData into Epoxy models, one suggestion row per entry, each given the same
 * weak reference to an event LiveData as its tracker. Epoxy calls buildModels with the list passed
 * to setData.
 */
package com.ixdezo.android_avocado.feature.auth.view.authSuggestions;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android.domain.model.login.AuthData;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AuthSuggestionItemController extends TypedEpoxyController<List<AuthData>> {
    public static final int $stable = 8;
    /**
     * Held weakly so the controller does not keep the LiveData alive; models get the reference
     * itself, not its referent.
     */
    private final WeakReference<MutableLiveData> eventLiveDataRef;

    public AuthSuggestionItemController(WeakReference<MutableLiveData> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    @Override
    protected void buildModels(List<AuthData> list) {
        // A null list builds no models, leaving the shown list empty.
        if (list == null) return;
        for (AuthData authData : list) {
            // Each entry's user name is passed as its uuid, so entries sharing a user name get the
            // same uuid.
            new AuthSuggestionModel_()
                    .setUuid(authData.getUserName())
                    .authData(authData)
                    .setTracker(this.eventLiveDataRef)
                    .addTo(this);
        }
    }
}
