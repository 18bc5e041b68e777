/*
 * Declares an interface with no members, so it adds no behavior to implementers.
 */
package com.brimetec.domain.profile

interface ProfileInMemoryStorage
