/*
 * Three singleton options; a when over Choice needs no else branch.
 */
package app.content.choice

sealed class Choice {
    object FirstOption : Choice()
    object SecondOption : Choice()
    object ThirdOption : Choice()
}
