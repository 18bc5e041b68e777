/*
 * Concrete subclass of ServerResolutionChecker that adds no members or behavior of its own.
 */
package com.brimetec.data.network

class SimpleServerChecker(
) : ServerResolutionChecker()
