package com.brimetec.domain.network.model.wildfire
