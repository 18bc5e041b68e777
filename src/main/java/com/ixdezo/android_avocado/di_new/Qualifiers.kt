package com.ixdezo.android_avocado.di_new
