package com.ixdezo.android_avocado.feature.auth.view.authSuggestions;

import androidx.lifecycle.C_2;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android.domain.model.login.AuthData;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AuthSuggestionItemController extends TypedEpoxyController<List<AuthData>> {
    public static final int $stable = 8;
    private final WeakReference<C_2> eventLiveDataRef;

    /**
     * Held weakly so this controller does not keep the target alive; every model gets this same
     * reference.
     */
    public AuthSuggestionItemController(WeakReference<C_2> eventLiveDataRef) {
        this.eventLiveDataRef = eventLiveDataRef;
    }

    @Override
    protected void buildModels(List<AuthData> list) {
        // A null list adds no models.
        if (list == null) return;
        for (AuthData authData : list) {
            new AuthSuggestionItemModel()
                    .userName(authData.getUserName())
                    .authData(authData)
                    .eventLiveDataRef(this.eventLiveDataRef)
                    .addTo(this);
        }
    }
}
