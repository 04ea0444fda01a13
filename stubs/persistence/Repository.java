package persistence;

/**
 * Stand-in for the Firebase transport event store's database function (renamed in the first
 * commit): applies to a database.
 */
public interface Repository {
    Object apply(Object database);
}
