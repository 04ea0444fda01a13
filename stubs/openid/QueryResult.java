package openid;

/** Stand-in for the Meizu OpenID SDK's query result (renamed in the first commit). */
public final class QueryResult {
    public String value;
    public long expiresAt;
    public int code;
}
