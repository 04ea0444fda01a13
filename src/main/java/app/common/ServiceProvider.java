/*
 * Bundles many small callbacks in one class. The int type fixed at construction picks the branch
 * taken by getOaid, get, queryModuleVersion and buildLoader, while the other methods ignore it.
 * Those other methods cover opening file descriptors, media data sources, lifecycle listeners,
 * throwable logging, pooled-object creation and a String-or-null check. The class also has a
 * static search for the clicked view and a shared instance that is created lazily.
 */
package app.common;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.transport.TransportBackendAdapter;

import com.google.android.gms.dynamite.DynamiteModule;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class ServiceProvider
implements
    app.rom.RomHelper,
    app.predicate.ObjectPredicate,
    app.util.pool.Factory,
    com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy,
    app.model.LoaderFactory,
    com.bumptech.glide.load.model.FileLoader.FileOpener,
    app.media.MediaInitializer,
    com.bumptech.glide.manager.Lifecycle,
    com.bumptech.glide.manager.n_2,
    javax.inject.Provider,
    app.module.VersionPolicy {

    /**
     * The switches read the cases 1, 12, 14, 21 and 24; any other value takes each switch's
     * default branch.
     */
    public final int type;
    /**
     * Stays null until getInstance first runs.
     */
    public static ServiceProvider instance;

    public ServiceProvider(int type) {
        this.type = type;
    }

    /**
     * Returns the deepest view with click listeners whose bounds, shifted by the given
     * parent offsets, contain the event position.
     */
    public static View findClickedView(MotionEvent motionEvent, View view, int offsetX, int offsetY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "ev");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are tried in index order and the first hit wins, so an earlier child beats
            // a later overlapping sibling, and any child beats the group itself.
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View childAt = viewGroup.getChildAt(childIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                // The offset passed down adds this group's left and top. For example, a group at
                // left 40 under offset 10 gives its children offset 50, so a child at left 5
                // covers x from 55.
                View findClickedView = findClickedView(motionEvent, childAt, viewGroup.getLeft() + offsetX, viewGroup.getTop() + offsetY);
                if (findClickedView != null) {
                    return findClickedView;
                }
            }
            // The group counts only if no child matched, it has click listeners and the event lies
            // in its shifted bounds. The bounds are inclusive at left and top and exclusive at
            // right and bottom.
            if (view.hasOnClickListeners() && motionEvent.getX() >= viewGroup.getLeft() + offsetX && motionEvent.getX() < viewGroup.getRight() + offsetX && motionEvent.getY() >= viewGroup.getTop() + offsetY && motionEvent.getY() < viewGroup.getBottom() + offsetY) {
                return view;
            }
        } else if (view.hasOnClickListeners() && motionEvent.getX() >= view.getLeft() + offsetX && motionEvent.getX() < view.getRight() + offsetX && motionEvent.getY() >= view.getTop() + offsetY && motionEvent.getY() < view.getBottom() + offsetY) {
            // A leaf view gets the same half-open bounds test.
            return view;
        }
        return null;
    }

    /**
     * Synchronized so that racing first calls make only one instance. It returns nothing, so
     * callers read instance afterwards.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new ServiceProvider(0);
        }
    }

    @Override
    public final Boolean isValid(Object obj) {
        // Both branches reduce to one test, so for every type the result is true exactly when obj
        // is a String or null. For example, "x" and null give true, and an Integer gives false.
        int i = this.type;
        boolean z = false;
        Boolean bool = true;
        switch (i) {
            case 3:
                switch (i) {
                    case 3:
                        bool = Boolean.valueOf(obj instanceof String || obj == null);
                        break;
                    default:
                        if ((obj instanceof String) || obj == null) {
                            z = true;
                        }
                        bool = Boolean.valueOf(z);
                        break;
                }
                return bool;
            default:
                bool = false;
                switch (i) {
                    case 3:
                        bool = true;
                        bool = Boolean.valueOf(obj instanceof String || obj == null);
                        break;
                    default:
                        if ((obj instanceof String) || obj == null) {
                            bool = true;
                        }
                        bool = Boolean.valueOf(bool.booleanValue());
                        break;
                }
                return bool;
        }
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        // Listeners start immediately on registration and are never stopped, because
        // removeListener does nothing.
        listener.onStart();
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Opens a read-only descriptor; close expects this same type back, matching what
        // getDataClass reports.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer, otherwise the cast throws ClassCastException;
        // initializeRetriever wraps it the same way.
        mediaExtractor.setDataSource(new app.media.ByteBufferSource((ByteBuffer) obj));
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 21:
                // Type 21 yields this fixed name; any other type gets a new ProvidedValue(1) on
                // each call.
                return "com.google.android.datatransport.events";
            default:
                return new app.values.ProvidedValue(1);
        }
    }

    @Override
    public String getOaid(Context context) {
        int i = this.type;
        String oaid = null;
        switch (i) {
            case 1:
                // A null cursor leaves the result null.
                Cursor query = context.getContentResolver().query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null);
                if (query != null) {
                    // Only the first row is read, and an empty cursor yields null.
                    if (query.moveToNext()) {
                        oaid = query.getString(query.getColumnIndex("device_ids_grndid"));
                    }
                    query.close();
                }
                return oaid;
            default:
                // The reflected class, instance and method must all be set, otherwise null comes
                // back without any call.
                Object obj = app.identifier.IdentifierReflection.providerClass;
                if (obj != null) {
                    Object obj2 = app.identifier.IdentifierReflection.instance;
                    if (obj2 != null) {
                        Method method = app.identifier.IdentifierReflection.oaidMethod;
                        if (method != null) {
                            try {
                                Object invoke = method.invoke(obj2, context);
                                if (invoke != null) {
                                    oaid = (String) invoke;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }
                return oaid;
        }
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new app.media.ByteBufferSource((ByteBuffer) obj));
    }

    @Override
    public void handle(Throwable throwable) {
        // The throwable is only logged, and only when ERROR is loggable for this tag; it is never
        // rethrown.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult queryModuleVersion(Context context, String moduleId, app.module.VersionSource versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result;
        switch (this.type) {
            case 24:
                // Type 24 prefers the local version: a nonzero local gives selection -1 without
                // asking for the remote one. Otherwise the remote version is queried, and a
                // nonzero remote sets selection 1.
                result = new DynamiteModule.VersionPolicy.SelectionResult();
                result.localVersion = versionSource.getLocalVersion(context, moduleId);
                if (result.localVersion != 0) {
                    result.selection = -1;
                } else {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                    if (result.remoteVersion != 0) {
                        result.selection = 1;
                    }
                }
                break;
            default:
                result = new DynamiteModule.VersionPolicy.SelectionResult();
                // The remote version is always queried, passing true only when there is no local
                // version.
                int localVersion = versionSource.getLocalVersion(context, moduleId);
                result.localVersion = localVersion;
                if (localVersion != 0) {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false);
                } else {
                    result.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                }
                // Ties go to local. For example, local 5 vs remote 7 gives 1, and 7 vs 7 gives -1;
                // with local 0, remote 0 gives 0 and remote 3 gives 1.
                int compared = 0;
                if (result.localVersion == 0) {
                    if (result.remoteVersion == 0) {
                        result.selection = 0;
                        break;
                    }
                } else {
                    compared = result.localVersion;
                }
                if (compared >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                break;
        }
        return result;
    }

    @Override
    public app.model.ModelLoader buildLoader(app.model.LoaderRegistry registry) {
        switch (this.type) {
            case 12:
                // Type 12 adapts a TransportBackendAdapter built around this provider. Type 14
                // forwards to the registry loader for Uri to ParcelFileDescriptor, and the default
                // forwards to the one for SourceModel to InputStream.
                return new app.model.AdapterLoader(new TransportBackendAdapter(this, 5), 0);
            case 14:
                return new app.model.ForwardingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new app.model.ForwardingLoader(registry.build(app.model.SourceModel.class, InputStream.class), 1);
        }
    }

    @Override
    public Object create() {
        // Each call returns a fresh PooledObject.
        return new app.engine.PooledObject();
    }
}
