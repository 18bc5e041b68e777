package com.ixdezo.android_avocado.feature.assetdetail.adapter.model.kidsModels
