package com.ixdezo.android_avocado.feature.menu.profile.model
