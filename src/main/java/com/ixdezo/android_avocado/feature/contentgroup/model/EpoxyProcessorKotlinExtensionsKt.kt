package com.ixdezo.android_avocado.feature.contentgroup.model
