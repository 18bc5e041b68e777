/*
 * Empty class with no members, so instances differ only by identity.
 */
package com.brimetec.domain.model.content

class ShowMoreVerticalItem
