package app.activities;

/**
 * 回调
 */
public interface SuccessCallback {
    /**
     * Called when the operation succeeds. No result is passed.
     */
    void onSuccess();//成功时调用
}
