package ext

import com.ixdezo.android.core.extensions.stripHtmlTags

/** Text as the server sends it (a programme description), without its markup tags and outer blanks. */
fun String.cleanText(): String = stripHtmlTags().trim()
