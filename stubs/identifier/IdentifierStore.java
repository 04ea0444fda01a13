package identifier;

import provider.ContextHolder;

/**
 * Stand-in for the vivo id SDK's call statistics (renamed in the first commit): how often each id
 * (OAID, VAID, AAID) was asked for, how often that failed, the total and the longest time it took,
 * and the context to report them with.
 */
public class IdentifierStore {
    public static long oaidCalls;
    public static long oaidErrors;
    public static long oaidTotalCost;
    public static long oaidMaxCost;
    public static long vaidCalls;
    public static long vaidErrors;
    public static long vaidTotalCost;
    public static long vaidMaxCost;
    public static long aaidCalls;
    public static long aaidErrors;
    public static long aaidTotalCost;
    public static long aaidMaxCost;
    public static ContextHolder contextHolder;

    /** One id's statistics as the report value: calls, errors, total and longest time. */
    public static String buildStats(IdentifierStore store, long calls, long errors, long totalCost, long maxCost) {
        return calls + "," + errors + "," + totalCost + "," + maxCost;
    }
}
