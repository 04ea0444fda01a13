package clients;

/**
 * Stand-in for an SDK configuration type that app.util.MultiSourceAdapter takes and ignores
 * (renamed in the first commit).
 */
public class ClientConfig {
}
