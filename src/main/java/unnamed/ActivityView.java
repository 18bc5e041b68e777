/*
 * Sets out the contract a screen offers its presenter: starting screens for results, requesting
 * and checking permissions, reporting liveness, showing loading and exposing its container.
 */
package unnamed;

import android.content.Intent;
import android.view.ViewGroup;

public interface ActivityView {
  void startViewForResult(Intent intent, int requestCode);

  void requestPermissionsSafely(final int requestCode, final String... permissions);

  boolean hasPermission(String... permissions);

  boolean isDead();

  void setLoading(boolean loading);

  BaseActivity getActivityContext();

  ViewGroup getContainerView();
}
