/*
 * One text in English, Ukrainian and Russian, with every field required and non-null.
 */
package app.giveaway.domain

data class MultiLangText(
    val eng: String,
    val ukr: String,
    val ru: String,
)
