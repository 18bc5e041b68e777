/*
 * Declares ContentAreaNameProvider, an interface with no members, so implementers owe nothing.
 */
package com.brimetec.data.content

interface ContentAreaNameProvider
