/*
 * Declares the TvUnauthorizedProvider interface, which has no members.
 */
package com.brimetec.domain.auth

interface TvUnauthorizedProvider
