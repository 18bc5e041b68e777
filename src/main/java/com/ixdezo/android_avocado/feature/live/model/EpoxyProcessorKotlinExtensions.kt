package com.ixdezo.android_avocado.feature.live.model
