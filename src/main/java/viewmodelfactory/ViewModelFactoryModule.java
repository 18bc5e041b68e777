/*
 * Provides the ViewModelFactoryProvider from the view model map and assisted factories; it can
 * call the package-private constructor because both are in viewmodelfactory.
 */
package viewmodelfactory;

import assisted.AssistedFactories;
import dagger.internal.Factory;

import java.util.Map;

public abstract class ViewModelFactoryModule implements Factory {

  public static ViewModelFactories.ViewModelFactoryProvider providesFactoryProvider(
      Map viewModelMap,
      AssistedFactories assistedFactories) {
    return new ViewModelFactories.ViewModelFactoryProvider(viewModelMap, assistedFactories);
  }
}
