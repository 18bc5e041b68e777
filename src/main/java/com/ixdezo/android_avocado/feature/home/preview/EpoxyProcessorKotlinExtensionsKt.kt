package com.ixdezo.android_avocado.feature.home.preview
