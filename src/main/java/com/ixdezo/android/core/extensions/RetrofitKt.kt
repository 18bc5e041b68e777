package com.ixdezo.android.core.extensions
