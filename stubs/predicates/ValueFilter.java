package predicates;

/**
 * Stand-in for an SDK predicate interface as app.flow.DynamicProvider names it: tests one value.
 */
public interface ValueFilter {
    Boolean accepts(Object value);
}
