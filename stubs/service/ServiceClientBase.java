package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import features.Feature;

/**
 * Stand-in for Play services' GmsClient (renamed in the first commit): a client of one Play
 * services service, which its subclass describes (start action, descriptor, minimum version,
 * features) and turns into an interface once bound. connect() binds it; getService() is the
 * interface, null until bound.
 */
public abstract class ServiceClientBase {
    public final Context context;
    public final Looper looper;
    public final int clientId;
    public final ClientSettings settings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    private volatile IInterface service;

    protected ServiceClientBase(Context context, Looper looper, int clientId, ClientSettings settings,
                                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public abstract boolean isEnabled();

    /** Binds the service in the Play services package; false when it cannot be bound. */
    public boolean connect() {
        Intent intent = new Intent(getStartAction()).setPackage("com.google.android.gms");
        return context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public IInterface getService() {
        return service;
    }
}
