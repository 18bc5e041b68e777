/*
 * Marker interface for a remote content-area data source, declaring no members.
 */
package com.brimetec.domain.contentarea

interface ContentAreaRemoteDataSource
