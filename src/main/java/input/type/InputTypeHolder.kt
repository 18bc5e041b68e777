/*
 * Keeps the current input type as Compose state and reports every change to a listener supplied by
 * the caller.
 */
package input.type

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InputTypeHolder(
    initialInputType: Int,
    inputTypeListener: (InputType) -> Unit
) : InputTypeProvider {
    private val listener: (InputType) -> Unit = inputTypeListener
    private val inputType: MutableState<InputType> = mutableStateOf(InputType.of(initialInputType))

    override fun getInputType(): Int {
        return inputType.value.value
    }

    fun setInputType(inputType: Int) {
        // Compose's default structural policy skips recomposition when an equal value is assigned,
        // but the listener below still runs on every call.
        this.inputType.value = InputType.of(inputType)
        listener(this.inputType.value)
    }
}
