/*
 * Declares a class with an empty constructor and no members.
 */
package com.brimetec.domain.repository.content_group.remote

class RemoteContentGroupRepository(
)
