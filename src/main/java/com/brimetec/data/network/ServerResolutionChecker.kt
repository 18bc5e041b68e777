/*
 * Declares an abstract base type with no constructor parameters and no members.
 */
package com.brimetec.data.network

abstract class ServerResolutionChecker(
)
