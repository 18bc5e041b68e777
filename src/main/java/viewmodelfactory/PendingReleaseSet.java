package viewmodelfactory;

import release.Releaser;
import scope.ClearScope;
import scope.ReleaseScope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds entries awaiting release. releaseAll expects the set to be empty.
 */
public final class PendingReleaseSet implements ReleaseScope, ClearScope {
  private final Set pending = new HashSet<>();
  private boolean released = false;

  public void releaseAll() {
    Releaser.prepare();
    // Set before the check, so the flag stays true even when a pending entry makes this throw.
    released = true;
    Iterator iterator = pending.iterator();
    // No entry is expected here; any pending one ends in an error.
    if (iterator.hasNext()) {
      android.support.v4.media.session.c_2.a(iterator.next());
      throw null;
    }
  }
}
