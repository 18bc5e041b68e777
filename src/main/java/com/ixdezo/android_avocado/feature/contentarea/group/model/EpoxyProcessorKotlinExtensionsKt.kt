package com.ixdezo.android_avocado.feature.contentarea.group.model
