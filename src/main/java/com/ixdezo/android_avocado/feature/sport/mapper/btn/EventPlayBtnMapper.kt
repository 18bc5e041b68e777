/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

class EventPlayBtnMapper
