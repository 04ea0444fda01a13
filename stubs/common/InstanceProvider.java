package common;

/** Stand-in for an injection Provider (renamed in the first commit): gives a value. */
public interface InstanceProvider {
    Object get();
}
