package time;

/**
 * Stand-in for Firebase transport's Clock (renamed in the first commit): the current time in
 * milliseconds.
 */
public interface Clock {
    long getTime();
}
