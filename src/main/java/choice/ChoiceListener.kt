package choice

import app.content.choice.Choice

/**
 * Told each time the choice it watches moves to another option.
 */
interface ChoiceListener {
    fun onStateChanged(state: Choice)
}
