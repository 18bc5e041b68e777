/*
 * ActionEvent carrying an already built payload of texts, unlike ContentUnavailableAction, which
 * carries the raw error kind.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.model

import com.ixdezo.android.core.navigation.ActionEvent

class ShowContentUnavailableAction(val error: ContentUnavailableErrorPayload) : ActionEvent
