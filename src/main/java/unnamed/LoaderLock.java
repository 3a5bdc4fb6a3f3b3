package unnamed;

/**
 * The lock icon-pack loaders share while they read a pack.
 */
public final class LoaderLock {
}
