/*
 * Class whose constructor takes no parameters and which declares no members.
 */
package com.brimetec.domain.model.content

class ContentAreaFilters(
)
