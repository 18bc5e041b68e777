package com.ixdezo.android_avocado.feature.home.dialog;

import Rm.c_2;

import com.ixdezo.android.domain.model.login.UserType;

public interface MotivateDownloadViewModelFactory {
    /**
     * Creates the c_2 value for a single userType.
     */
    c_2 create(UserType userType);
}
