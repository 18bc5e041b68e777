/*
 * Holder for kids program items that reuses the base program holder unchanged.
 */
package com.ixdezo.android_avocado.feature.live.model

class KidsProgramItemHolder : BaseProgramItemHolder()
