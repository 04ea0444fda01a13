package openid;

/**
 * Stand-in for the Meizu OpenID SDK's cached id (renamed in the first commit): the value, when it
 * expires, the status code of the query that gave it, and the argument the query is made with.
 */
public final class CachedValue {
    public int kind;
    public Object value;
    public long expiresAt;
    public int statusCode;
    public Object queryArg;

    public CachedValue(Object queryArg) {
        this.queryArg = queryArg;
    }
}
