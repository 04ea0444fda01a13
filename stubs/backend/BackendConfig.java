package backend;

import app.transport.TransportBackendAdapter;

/**
 * Stand-in for the CCT backend (renamed in the first commit), as its send step reads it: the read
 * timeout and the JSON writer.
 */
public final class BackendConfig {
    public final int readTimeout;
    public final TransportBackendAdapter adapter;

    public BackendConfig(int readTimeout, TransportBackendAdapter adapter) {
        this.readTimeout = readTimeout;
        this.adapter = adapter;
    }
}
