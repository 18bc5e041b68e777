/*
 * Marker action event asking the search feature to clear its state.
 */
package com.ixdezo.android_avocado.feature.search.event

import com.ixdezo.android.core.navigation.ActionEvent

class ClearSearchEvent: ActionEvent
