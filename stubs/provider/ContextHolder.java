package provider;

import android.content.Context;

/** Stand-in for the vivo id SDK's holder of the app's Context (renamed in the first commit). */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
