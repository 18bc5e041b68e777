package com.ixdezo.android_avocado.feature.home.dialog;

import com.ixdezo.android.domain.model.login.UserType;

public interface MotivateDownloadViewModelFactory {
    /**
     * Creates the motivate-download dialog spec for a single userType.
     */
    MotivateDownloadDialogSpec create(UserType userType);
}
