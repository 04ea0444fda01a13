package api;

import com.google.android.gms.common.api.Status;

/**
 * Play services' ApiException under the package name app.util.MultiSourceAdapter gives it (renamed
 * in the first commit).
 */
public class ApiException extends com.google.android.gms.common.api.ApiException {
    public ApiException(Status status) {
        super(status);
    }
}
