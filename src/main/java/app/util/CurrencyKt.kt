package app.util

/**
 * The currency a price is shown in: the preferred one (a campaign's) unless it is blank, else the
 * fallback (the product's own).
 */
fun pickCurrency(preferred: String, fallback: String): String = preferred.ifBlank { fallback }
