/*
 * Declares the GenresMapper interface, which has no members of its own.
 */
package com.brimetec.data.asset

interface GenresMapper
