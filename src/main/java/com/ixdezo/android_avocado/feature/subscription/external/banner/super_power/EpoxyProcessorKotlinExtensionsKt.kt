package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power
