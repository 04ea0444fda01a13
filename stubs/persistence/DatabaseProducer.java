package persistence;

/**
 * Stand-in for Firebase transport's SQLiteEventStore.Producer (renamed in the first commit): gives
 * the database.
 */
public interface DatabaseProducer {
    Object getDatabase();
}
