package app.predicate;

/** Stand-in for an SDK predicate interface (renamed in the first commit): tests one value. */
public interface ObjectPredicate {
    Boolean isValid(Object value);
}
