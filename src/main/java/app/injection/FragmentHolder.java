package app.injection;

import androidx.fragment.app.Fragment;

import app.reflect.KotlinDeclaration;

/**
 * Gives access to the presenter after a fragment is attached.
 */
public interface FragmentHolder {
   void attachFragment(Fragment fragment);

   KotlinDeclaration getPresenter();
}
