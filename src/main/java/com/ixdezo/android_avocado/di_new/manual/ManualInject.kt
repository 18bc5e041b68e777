/*
 * Runtime-retained marker annotation for classes; it carries no values.
 */
package com.ixdezo.android_avocado.di_new.manual

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ManualInject
