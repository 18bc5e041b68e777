/*
 * Wraps a ContentUnavailableError in an ActionEvent so the raw error kind can be dispatched as an
 * action.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.model

import com.ixdezo.android.core.navigation.ActionEvent

class ContentUnavailableAction(val error: ContentUnavailableError) : ActionEvent
