package oaid.identity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the OAID SDK's service connection (renamed by the first commit) that OpenIdConnector
 * builds in its identifier-lookup modes; nothing here binds that service.
 */
public final class OpenIdServiceConnection implements ServiceConnection {
    public OpenIdServiceConnection(Object connector, int mode) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
