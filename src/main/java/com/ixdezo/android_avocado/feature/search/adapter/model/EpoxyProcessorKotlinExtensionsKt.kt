package com.ixdezo.android_avocado.feature.search.adapter.model
