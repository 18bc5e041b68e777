/*
 * Triggers EditPersonalInfoViewModel.fetchUserData when its lifecycle owner emits ON_CREATE. Other
 * events and calls flagged onAny leave the view model untouched.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EditPersonalInfoViewModel_LifecycleAdapter implements GeneratedAdapter {
    final EditPersonalInfoViewModel viewModel;

    EditPersonalInfoViewModel_LifecycleAdapter(EditPersonalInfoViewModel editPersonalInfoViewModel) {
        this.viewModel = editPersonalInfoViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny && event == Lifecycle.Event.ON_CREATE) {
            // A null logger means the fetch always runs once per ON_CREATE; otherwise the logger
            // must first approve the method name.
            if (!hasLogger || logger.approveCall("fetchUserData", 1)) {
                this.viewModel.fetchUserData();
            }
        }
    }
}
