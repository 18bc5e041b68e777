package com.ixdezo.android_avocado.feature.subscription.model
