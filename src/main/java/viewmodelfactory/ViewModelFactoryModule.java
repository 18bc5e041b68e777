package viewmodelfactory;

import assisted.AssistedFactories;
import di.DiModule;

import java.util.Map;

public abstract class ViewModelFactoryModule implements DiModule {

  /**
   * Wraps the injected view model map and assisted factories in one provider for both entry
   * points.
   */
  public static ViewModelFactories.ViewModelFactoryProvider providesFactoryProvider(
      Map viewModelMap,
      AssistedFactories assistedFactories) {
    return new ViewModelFactories.ViewModelFactoryProvider(viewModelMap, assistedFactories);
  }
}
