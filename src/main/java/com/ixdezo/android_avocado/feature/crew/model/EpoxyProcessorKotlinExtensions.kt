package com.ixdezo.android_avocado.feature.crew.model
