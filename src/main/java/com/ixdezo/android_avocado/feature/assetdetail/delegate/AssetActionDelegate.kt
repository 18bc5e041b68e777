package com.ixdezo.android_avocado.feature.assetdetail.delegate

interface AssetActionDelegate
