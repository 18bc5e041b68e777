/*
 * Server environments, each bound at construction to a fixed base address that getUrl returns
 * unchanged; every address ends in a slash.
 */
package com.ixdezo.android_avocado.config;

public enum ServerEnv {
  DEV("https://clients.dev.streaming.example/streaming-stb-ws/"),
  PROD("https://clients.production.streaming.example/streaming-stb-ws/"),
  PRE_PROD("https://clients.preproduction.streaming.example/streaming-stb-ws/"),;

  private final String url;

  ServerEnv(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return url;
  }
}
