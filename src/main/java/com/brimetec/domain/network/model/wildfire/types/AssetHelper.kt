/*
 * Declares an empty class with no members or behaviour.
 */
package com.brimetec.domain.network.model.wildfire.types

class AssetHelper
