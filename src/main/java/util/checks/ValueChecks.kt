/*
 * Reports whether a ConstantHolder equals either DEFAULT or EMPTY, using == comparison.
 */
package util.checks

import constants.ConstantHolder

abstract class ValueChecks {
    companion object {
        fun isDefaultOrEmpty(constant: ConstantHolder): Boolean {
            return constant == ConstantHolder.DEFAULT || constant == ConstantHolder.EMPTY
        }
    }
}
