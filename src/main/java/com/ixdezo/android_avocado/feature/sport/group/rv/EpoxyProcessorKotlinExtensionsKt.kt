package com.ixdezo.android_avocado.feature.sport.group.rv
