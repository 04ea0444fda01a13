package safeparcel;

/**
 * Play services' AbstractSafeParcelable under the package name app.moduleinstall.ModuleInstallInfo
 * gives it (renamed in the first commit).
 */
public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
