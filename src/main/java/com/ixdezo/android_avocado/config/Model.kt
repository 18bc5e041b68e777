package com.ixdezo.android_avocado.config
