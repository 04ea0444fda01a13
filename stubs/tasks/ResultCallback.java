package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource under the name oaid.identity.OpenIdConnector gives it
 * (renamed in the first commit).
 */
public class ResultCallback extends TaskCompletionSource<Object> {
}
