package app.capture;

/** Receives the body of a successful backend answer (ApiCallback). */
public interface PriceCallback {
    void onResult(Object result);
}
