package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model
