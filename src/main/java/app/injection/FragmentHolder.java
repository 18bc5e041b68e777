/*
 * Declares attaching a fragment and reporting a Kotlin class of a Fragment subtype.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

public interface FragmentHolder {
   void attachFragment(Fragment fragment);

   KClass<? extends Fragment> getPresenter();
}
