/*
 * Builds ViewModel factories for an activity or a fragment by fetching a ViewModelFactoryProvider
 * through an entry point on that host and wrapping the caller's delegate factory. Both paths end
 * in the same wrapFactory call, which pairs the delegate with the view model map and assisted
 * factories held by the provider; the host object only selects the entry point.
 */
package viewmodelfactory;

import preconditions.Preconditions;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import assisted.AssistedFactories;

import java.util.Map;

public abstract class ViewModelFactories {
  public static ViewModelProvider.Factory createActivityFactory(
      ComponentActivity activity, ViewModelProvider.Factory delegate) {
    // The host must expose ActivityEntryPoint, because the result of EntryPoints.get is cast to
    // it.
    return ((ViewModelFactories.ActivityEntryPoint) entrypoint.EntryPoints.get(activity, ViewModelFactories.ActivityEntryPoint.class))
        .getActivityFactoryProvider().createActivityFactory(activity, delegate);
  }

  public static ViewModelProvider.Factory createFragmentFactory(
      Fragment fragment, ViewModelProvider.Factory delegate) {
    return ((ViewModelFactories.FragmentEntryPoint) entrypoint.EntryPoints.get(fragment, ViewModelFactories.FragmentEntryPoint.class))
        .getFragmentFactoryProvider().createFragmentFactory(fragment, delegate);
  }

  public interface ActivityEntryPoint {
    ViewModelFactoryProvider getActivityFactoryProvider();
  }

  public interface FragmentEntryPoint {
    ViewModelFactoryProvider getFragmentFactoryProvider();
  }

  public static final class ViewModelFactoryProvider {
    private final Map viewModelMap;
    private final AssistedFactories assistedFactories;

    ViewModelFactoryProvider(Map viewModelMap, AssistedFactories assistedFactories) {
      this.viewModelMap = viewModelMap;
      this.assistedFactories = assistedFactories;
    }

    private ViewModelProvider.Factory wrapFactory(ViewModelProvider.Factory delegateFactory) {
      // The delegate passes through Preconditions.checkNotNull before it is wrapped together with
      // the map and the assisted factories.
      return new ViewModelProviderImpl_Factory(
          viewModelMap, (ViewModelProvider.Factory) Preconditions.checkNotNull(delegateFactory), assistedFactories);
    }

    /**
     * The activity plays no part in the wrapping, so factories differ only by their delegate.
     */
    ViewModelProvider.Factory createActivityFactory(
        ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
      return wrapFactory(delegateFactory);
    }

    ViewModelProvider.Factory createFragmentFactory(
        Fragment fragment, ViewModelProvider.Factory delegateFactory) {
      return wrapFactory(delegateFactory);
    }
  }
}
