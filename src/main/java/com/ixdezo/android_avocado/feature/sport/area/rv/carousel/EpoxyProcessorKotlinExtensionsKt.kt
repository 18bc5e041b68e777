package com.ixdezo.android_avocado.feature.sport.area.rv.carousel
