/*
 * Declares an open, empty generic base type whose type parameter is covariant.
 */
package com.brimetec.domain.network.model

open class Event<out T>
