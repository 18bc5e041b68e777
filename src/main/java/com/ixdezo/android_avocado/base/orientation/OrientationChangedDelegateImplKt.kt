package com.ixdezo.android_avocado.base.orientation
