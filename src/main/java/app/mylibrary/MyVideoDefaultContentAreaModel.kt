/*
 * Holds the title and image URL for one content area entry, as built by ContentAreaProvider.
 */
package app.mylibrary

data class MyVideoDefaultContentAreaModel(
    val description: String,
    val imageUrl: String
) : MyVideoDownloadItem
