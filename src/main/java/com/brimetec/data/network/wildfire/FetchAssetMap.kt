/*
 * Named HashMap type with String keys and String values, adding no members of its own.
 */
package com.brimetec.data.network.wildfire

internal class FetchAssetMap : HashMap<String, String>()
