package okhttp.connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;

/**
 * Stand-in for OkHttp 3's RealConnection (renamed in the first commit), as CallConnectionHolder
 * reads it: its sockets, the calls holding it (weak references), its count of successful
 * exchanges, since when it is idle and whether it takes new exchanges.
 */
public final class PooledConnection implements Connection {
    public final Route route;
    public final Socket rawSocket;
    public final Socket socket;
    public final Handshake handshake;
    public final Protocol protocol;
    public final List<Reference<?>> allocations = new ArrayList<>();
    public int successCount;
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;

    public PooledConnection(Route route, Socket rawSocket, Socket socket, Handshake handshake, Protocol protocol) {
        this.route = route;
        this.rawSocket = rawSocket;
        this.socket = socket;
        this.handshake = handshake;
        this.protocol = protocol;
    }

    @Override
    public Route route() {
        return route;
    }

    @Override
    public Socket socket() {
        return socket;
    }

    @Override
    public Handshake handshake() {
        return handshake;
    }

    @Override
    public Protocol protocol() {
        return protocol;
    }
}
