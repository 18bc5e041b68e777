/*
 * Declares the AuthBridge interface, which has no members.
 */
package com.brimetec.domain.auth

interface AuthBridge
