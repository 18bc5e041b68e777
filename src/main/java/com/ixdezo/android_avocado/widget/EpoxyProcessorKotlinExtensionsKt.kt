package com.ixdezo.android_avocado.widget
