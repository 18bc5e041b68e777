package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter
