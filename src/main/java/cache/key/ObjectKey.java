/*
 * Cache key wrapping one object, checked non-null at construction. updateDigest feeds the bytes of
 * its toString in CHARSET, while equals and hashCode defer to the wrapped object, so two
 * ObjectKeys are equal exactly when their objects are.
 */
package cache.key;

import util.Preconditions;
import app.options.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  private final Object object;

  public ObjectKey(Object object) {
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
