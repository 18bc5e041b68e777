package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter
