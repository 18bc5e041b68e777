/*
 * Holds a static shared instance, an enabled flag and a server address string.
 */
package com.brimetec.domain.network.model.wildfire.types;

public class Configuration {
  public static Configuration instance;
  protected boolean enabled;
  protected String serverAddress;

  public static class SocketIoServerAddress {
  }
}
