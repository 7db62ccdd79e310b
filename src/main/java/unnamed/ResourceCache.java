/*
 * Keeps cache entries by string key along with a disposable named from this object's hash code;
 * clear disposes it and then empties the map.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceCache {
  public HashMap<String, CacheEntry> entries = new HashMap<>();

  public Disposables.Disposable2 disposable = Disposables.create("" + hashCode());


  public ResourceCache() {
  }

  public final void clear() {
    disposable.dispose();
    entries.clear();
  }
}
