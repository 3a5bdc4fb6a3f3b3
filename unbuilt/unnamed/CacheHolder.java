/*
 * Pairs a fixed Source with loader and cache fields that are volatile, so writes show across
 * threads.
 */
package unnamed;

public final class CacheHolder {
   public volatile Loader loader;
   public volatile Cache cache;
   public final Source source;

   public CacheHolder(Source source) {
      this.source = source;
   }
}
