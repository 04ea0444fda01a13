package app.common;

/**
 * Stand-in for Guava's list of an immutable map's keys (KeysOrValuesAsList, shaded and renamed in
 * the first commit); ImmutableMapKeySet only names it as the type of its key list.
 */
public abstract class KeysAsList extends IndexedList {
}
