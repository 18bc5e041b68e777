package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model
