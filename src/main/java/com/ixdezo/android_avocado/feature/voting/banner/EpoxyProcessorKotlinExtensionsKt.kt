package com.ixdezo.android_avocado.feature.voting.banner
