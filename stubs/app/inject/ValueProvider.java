package app.inject;

/** Stand-in for an injection Provider (renamed in the first commit): gives a value. */
public interface ValueProvider {
    Object get();
}
