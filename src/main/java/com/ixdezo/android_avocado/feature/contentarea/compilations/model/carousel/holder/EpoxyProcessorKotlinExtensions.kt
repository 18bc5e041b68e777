package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder
