/*
 * Maps two device flags to a DeviceLayout singleton: tablets split by orientation, and any
 * non-tablet yields Phone whatever isPortrait says.
 */
package app.state;

import home.contentarea.DeviceLayout;

public final class StateResolver {
  
  public final DeviceLayout resolveState(boolean isTablet, boolean isPortrait) {
    if(isTablet) {
      if (isPortrait) {
        return DeviceLayout.TabletPortrait.INSTANCE;
      } else {
        return DeviceLayout.TabletLandscape.INSTANCE;
      }
    }
    return DeviceLayout.Phone.INSTANCE;
  }
}
