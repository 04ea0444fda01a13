package app.parcel;

/**
 * Play services' AbstractSafeParcelable under the name app.common.MetricsParcel gives it (renamed
 * in the first commit).
 */
public abstract class AbstractParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
