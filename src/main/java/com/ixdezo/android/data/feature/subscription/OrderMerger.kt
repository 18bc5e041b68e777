package com.ixdezo.android.data.feature.subscription
