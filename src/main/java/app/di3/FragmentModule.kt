/*
 * Wraps the given Fragment in a new PhoneNumberHintHelper each time it is called.
 */
package app.di3

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.util.PhoneNumberHintHelper

class FragmentModule {

    fun createFragmentUtil(fragment: Fragment): PhoneNumberHintHelper {
        return PhoneNumberHintHelper(fragment)
    }
}
