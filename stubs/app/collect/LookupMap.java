package app.collect;

/**
 * Stand-in for Guava's RegularImmutableMap (shaded and renamed in the first commit), as the
 * app.common immutable set views read it.
 */
public interface LookupMap {
    Object get(Object key);

    int size();
}
