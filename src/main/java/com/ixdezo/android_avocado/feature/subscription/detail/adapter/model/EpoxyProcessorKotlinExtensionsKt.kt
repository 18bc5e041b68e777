package com.ixdezo.android_avocado.feature.subscription.detail.adapter.model
