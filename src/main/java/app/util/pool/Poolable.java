/*
 * Objects exposing a StateVerifier whose inPool flag FactoryPool keeps current.
 */
package app.util.pool;

public interface Poolable {
    StateVerifier getStateVerifier();
}
