/*
 * Marker interface with no members; UpdateConditionManager implements it.
 */
package com.ixdezo.android_avocado.update

interface InAppUpdateCondition
