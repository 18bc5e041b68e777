/*
 * Declares an empty class with no members.
 */
package com.ixdezo.android_avocado.feature.contentarea.usecase

class EventGroupSourceFactoryUseCase
