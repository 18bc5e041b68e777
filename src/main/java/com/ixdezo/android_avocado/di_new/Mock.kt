/*
 * Declares a runtime-retained Dagger scope annotation named Mock.
 */
package com.ixdezo.android_avocado.di_new

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Mock
