package com.ixdezo.android_avocado.util
