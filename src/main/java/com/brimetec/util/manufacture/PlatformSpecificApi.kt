/*
 * Marks classes and functions, and the marker is kept at runtime so reflection can read it.
 */
package com.brimetec.util.manufacture

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class PlatformSpecificApi
