package app.capture;

/** Receives the body of a successful backend answer (ApiCallback). */
public interface ApiResultCallback {
    void onResult(Object result);
}
