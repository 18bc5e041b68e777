package cache.key;

import app.options.Key;

import java.security.MessageDigest;

/** An empty signature that makes no changes to the disk cache key. */
public final class EmptySignature implements Key {

  /**
   * Single shared instance; the private constructor stops any other being created.
   */
  private static final EmptySignature EMPTY_KEY = new EmptySignature();

  private EmptySignature() { }

  public static EmptySignature getInstance() {
    return EMPTY_KEY;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
