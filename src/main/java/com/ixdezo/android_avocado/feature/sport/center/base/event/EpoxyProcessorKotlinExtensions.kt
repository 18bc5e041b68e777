package com.ixdezo.android_avocado.feature.sport.center.base.event
