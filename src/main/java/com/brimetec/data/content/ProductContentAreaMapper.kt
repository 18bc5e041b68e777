/*
 * Subclasses ContentAreaMapper without adding or overriding anything, so it behaves exactly as its
 * parent.
 */
package com.brimetec.data.content

import com.lordeLio.dto.area.mapper.ContentAreaMapper

class ProductContentAreaMapper : ContentAreaMapper()
