/*
 * Abstract profile fragment that routes results. A ResultEvent.ErrorEvent is unwrapped and its
 * failure passed to onFailure; every other object goes to the subclass's handleEvent.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import app.event.ResultEvent;

import com.ixdezo.android_avocado.base.BaseContentFragment;
import com.ixdezo.android_avocado.base.BaseViewModel;

public abstract class ProfileEventFragment<VW extends BaseViewModel> extends BaseContentFragment<VW> {

    public abstract boolean canHandleEvent();

    public abstract void handleEvent(Object o);

    // Errors go to the failure handler, everything else to handleEvent.
    protected final void dispatchEvent(Object o) {
        if (o instanceof ResultEvent.ErrorEvent) {
            onFailure(((ResultEvent.ErrorEvent) o).getFailure());
            // The early return keeps error events from also reaching handleEvent.
            return;
        }
        handleEvent(o);
    }
}
