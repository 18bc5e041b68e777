package com.ixdezo.android.core.objects
