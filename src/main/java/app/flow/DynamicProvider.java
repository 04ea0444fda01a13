/*
 * Bundles many small interface implementations in one class and chooses behaviour per call from
 * the int kind set at construction. The behaviours cover loader building, media data-source setup,
 * dependency provision, GIF-to-bytes transcoding, module version selection and OAID lookup.
 * Several methods are fixed answers: the processing calls return the serialized default
 * DetectionResult and the initialize calls return 1. ensureInstance creates one shared instance of
 * kind 0 on demand. Static helpers bound-check list indexes.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import app.capture.ConfigLoader;
import app.media.MediaInitializer;
import app.util.MultiSourceAdapter;
import buffers.ByteBufferHelper;
import core.SafeArray;
import execution.ExecutorHolder;
import loading.DelegatingLoader;
import loading.DirectLoader;
import loading.LoadUrl;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.MappedLoader;
import loading.StreamLoader;
import modules.ModuleSelector;
import modules.VersionSource;
import openid.CachedValue;
import openid.OpenIdManager;
import openid.QueryResult;
import predicates.ValueFilter;
import providers.SharedComponent;
import results.DetectionResult;
import app.rom.RomHelper;
import selection.ModuleSelection;
import tasks.Action;
import vendor.IdClient;
import vendor.IdObserver;

public final class DynamicProvider implements RomHelper, ValueFilter, MediaInitializer, LoaderFactory, ResourceTranscoder, Provider, com.bumptech.glide.manager.ActivityFrameWaiter, Action, ModuleSelector, com.google.android.libraries.vision.visionkit.pipeline.alt.a_2 {
    /**
     * Shared instance set by ensureInstance; it stays null until that runs.
     */
    public static DynamicProvider instance;
    /**
     * Selects the branch each dispatching method takes; any kind not matched by a method's cases
     * falls to its default branch.
     */
    public int kind;

    /**
     * Kind 23 matches none of the switch cases below, so every dispatching method takes its
     * default branch.
     */
    public DynamicProvider() {
        this.kind = 23;
    }

    public DynamicProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; the instance gets kind 27, which also matches no case.
     */
    public DynamicProvider(EncoderUtils encoderUtils) {
        this(27);
    }

    /**
     * The argument is ignored; kind 16 selects the AssetFileDescriptor branches of the two media
     * initializers.
     */
    public DynamicProvider(Object obj) {
        this(16);
    }

    /**
     * Valid element indexes run from 0 to size - 1. With size 3, index 3 throws here but passes
     * checkPositionIndex, which also allows the position just past the end.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    /**
     * Returns the value held by ConfigLoader.lazyInstance, cast to ConfigLoader.
     */
    public static ConfigLoader getSharedInstance() {
        return (ConfigLoader) ConfigLoader.lazyInstance.getValue();
    }

    /**
     * The static synchronized method already locks DynamicProvider.class, so the inner block
     * re-enters the same monitor. Together they keep the null check and the creation atomic across
     * threads.
     */
    public static synchronized void ensureInstance() {
        synchronized (DynamicProvider.class) {
            if (instance == null) {
                instance = new DynamicProvider(0);
            }
        }
    }

    @Override
    public final void registerSelf(Activity activity) {
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Kinds 12, 13 and 14 build their own loaders. Any other kind, including the default 23,
        // builds a StreamLoader over the registry's LoadUrl-to-InputStream loaders.
        switch (this.kind) {
            case 12:
                return new DelegatingLoader(new MultiSourceAdapter(this, 5), 0);
            case 13:
                return new DirectLoader(0);
            case 14:
                return new MappedLoader(registry.forTypes(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new StreamLoader(registry.forTypes(LoadUrl.class, InputStream.class));
        }
    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Kind 16 expects an AssetFileDescriptor and passes its start offset and length, so only
        // that slice of the file is read. Every other kind expects a ParcelFileDescriptor and
        // reads the whole file. A mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 16:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same split as initializeExtractor: kind 16 uses an AssetFileDescriptor slice, all other
        // kinds a ParcelFileDescriptor.
        switch (this.kind) {
            case 16:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final Object get() {
        // Kind 21 creates a new single-thread executor on every call. Other kinds return
        // SharedComponent.current and throw if it has not been set.
        switch (this.kind) {
            case 21:
                return new ExecutorHolder(Executors.newSingleThreadExecutor());
            default:
                SharedComponent component = SharedComponent.current;
                if (component != null) {
                    return component;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options loadOptions) {
        // Reads through a read-only view so the GIF's own buffer keeps its position and limit.
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferHelper.bufferRef;
        byte[] bytes;
        SafeArray byteBufferAsArrayBuffer;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byteBufferAsArrayBuffer = new SafeArray();
            byteBufferAsArrayBuffer.payload = asReadOnlyBuffer.array();
            byteBufferAsArrayBuffer.start = asReadOnlyBuffer.arrayOffset();
            byteBufferAsArrayBuffer.end = asReadOnlyBuffer.limit();
        } else {
            byteBufferAsArrayBuffer = null;
        }
        if (byteBufferAsArrayBuffer != null && byteBufferAsArrayBuffer.start == 0 && byteBufferAsArrayBuffer.end == ((byte[]) byteBufferAsArrayBuffer.payload).length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // Positioning a further view at 0 and reading limit() bytes copies the whole content,
            // whatever position the first view had.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public final void perform() {
    }

    @Override
    public final Boolean accepts(Object obj) {
        // Accepts String values and null, nothing else.
        return Boolean.valueOf(obj instanceof String || obj == null);
    }

    @Override
    public final void close(long j, long j2, long j3, long j4) {
    }

    @Override
    public final byte[] process(long j, long j2, long j3, byte[] data, int i, int i2, int i3, int i4) {
        // Returns the serialized default DetectionResult regardless of input, as do the other two
        // processing calls.
        return DetectionResult.getDefaultInstance().toByteArray();
    }

    @Override
    public final byte[] processBitmap(long j, long j2, Bitmap bitmap, int i, int i2, int i3, int i4) {
        return DetectionResult.getDefaultInstance().toByteArray();
    }

    @Override
    public final byte[] processYuvFrame(long j, long j2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2, int i3, int i4, int i5, int i6) {
        return DetectionResult.getDefaultInstance().toByteArray();
    }

    @Override
    public final boolean stop(long j) {
        return true;
    }

    @Override
    public final long initialize(byte[] data, long j, long j2, long j3, long j4) {
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long j) {
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public final void start(long j) {
    }

    @Override
    public final void waitUntilIdle(long j) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final ModuleSelection select(Context context, String moduleId, VersionSource versions) {
        // Each kind decides between a local and a remote module version and records the versions
        // it queried. Choice 1 goes with the remote version and -1 with the local one.
        switch (this.kind) {
            case 24: {
                ModuleSelection selection = new ModuleSelection();
                // Kind 24 prefers remote: any nonzero remote version gives 1, and local is only
                // queried when remote is 0. If both are 0, choice keeps the value a new
                // ModuleSelection has.
                int remote = versions.remoteVersion(context, moduleId, true);
                selection.remoteVersion = remote;
                if (remote != 0) {
                    selection.choice = 1;
                } else {
                    int local = versions.localVersion(context, moduleId);
                    selection.localVersion = local;
                    if (local != 0) {
                        selection.choice = -1;
                    }
                }
                return selection;
            }
            case 25: {
                // Kind 25 always queries both versions. For example, local 3 and remote 5 give 1;
                // equal nonzero versions give -1, so ties keep local.
                ModuleSelection selection = new ModuleSelection();
                int local = versions.localVersion(context, moduleId);
                selection.localVersion = local;
                int remote = versions.remoteVersion(context, moduleId, true);
                selection.remoteVersion = remote;
                if (local == 0 && remote == 0) {
                    selection.choice = 0;
                } else {
                    if (local < remote) {
                        selection.choice = 1;
                    } else {
                        selection.choice = -1;
                    }
                }
                return selection;
            }
            default: {
                ModuleSelection selection = new ModuleSelection();
                // Default kind: local is queried first. With local 4, remote is queried with
                // false; a remote of 4 or more gives 1, so ties go to remote, and less gives -1.
                // With local 0, remote is queried with true, and a remote of 0 gives 0.
                int local = versions.localVersion(context, moduleId);
                selection.localVersion = local;
                if (local != 0) {
                    int remote = versions.remoteVersion(context, moduleId, false);
                    selection.remoteVersion = remote;
                    if (remote >= local) {
                        selection.choice = 1;
                    } else {
                        selection.choice = -1;
                    }
                } else {
                    int remote = versions.remoteVersion(context, moduleId, true);
                    selection.remoteVersion = remote;
                    if (remote == 0) {
                        selection.choice = 0;
                    } else {
                        // Here local is 0, so this compares remote against 0.
                        if (remote >= local) {
                            selection.choice = 1;
                        } else {
                            selection.choice = -1;
                        }
                    }
                }
                return selection;
            }
        }
    }

    @Override
    public final String getOaid(Context context) {
        // Kind 1 reads the OAID from a content provider behind an expiring cache; every other kind
        // goes through IdClient.
        switch (this.kind) {
            case 1:
                Context context2 = null;
                try {
                    // Looks up ActivityThread.currentApplication by reflection once and caches the
                    // Method. Any failure is logged and leaves context2 null, which leads to the
                    // null return below.
                    if (ReflectionCache.currentApplication == null) {
                        Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                        ReflectionCache.currentApplication = method;
                        method.setAccessible(true);
                    }
                    context2 = (Context) ReflectionCache.currentApplication.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                }
                if (context2 != null && OpenIdManager.getInstance().isSupported(context2, false)) {
                    OpenIdManager manager = OpenIdManager.getInstance();
                    Context applicationContext = context.getApplicationContext();
                    CachedValue cached = manager.cachedId;
                    // With no cached entry, the method returns null without querying.
                    if (cached != null) {
                        // A cached value is returned while it has not expired.
                        switch (cached.kind) {
                            case 0:
                                if (cached.expiresAt > System.currentTimeMillis()) {
                                    return (String) cached.value;
                                }
                                break;
                            default:
                                if (cached.expiresAt > System.currentTimeMillis()) {
                                    return (String) cached.value;
                                }
                                break;
                        }
                        // An expired entry is refreshed only when the forced support check passes;
                        // otherwise the method returns null.
                        if (manager.isSupported(applicationContext, true)) {
                            Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            String str = null;
                            try {
                                // cached.queryArg is passed as the single selection argument.
                                cursor = applicationContext.getContentResolver().query(parse, null, null, new String[]{(String) cached.queryArg}, null);
                                if (cursor != null) {
                                    QueryResult result = OpenIdManager.parse(cursor);
                                    str = result.value;
                                    // The value, expiry and status just read replace the cached
                                    // ones, so a later call before the new expiry returns this
                                    // value without querying.
                                    switch (cached.kind) {
                                        case 0:
                                            cached.value = str;
                                            break;
                                        default:
                                            cached.value = str;
                                            break;
                                    }
                                    long expiresAt = result.expiresAt;
                                    switch (cached.kind) {
                                        case 0:
                                            cached.expiresAt = expiresAt;
                                            break;
                                        default:
                                            cached.expiresAt = expiresAt;
                                            break;
                                    }
                                    int code = result.code;
                                    switch (cached.kind) {
                                        case 0:
                                            cached.statusCode = code;
                                            break;
                                        default:
                                            cached.statusCode = code;
                                            break;
                                    }
                                    // A status other than 1000 invalidates the manager's state,
                                    // but the value just read is still returned.
                                    if (code != 1000) {
                                        manager.invalidate(applicationContext);
                                        if (!manager.isSupported(applicationContext, false)) {
                                            boolean forced = manager.isSupported(applicationContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(forced));
                                        }
                                    }
                                } else if (manager.isSupported(applicationContext, false)) {
                                    boolean forced = manager.isSupported(applicationContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(forced));
                                }
                            } catch (Exception e2) {
                                // Query and parse failures are swallowed. str keeps whatever was
                                // assigned before the failure, possibly null, and the cursor is
                                // still closed in finally.
                                e2.getMessage();
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            return str;
                        }
                    }
                }
                return null;
            default:
                // IdClient.init runs for its effect; getClass only makes a null result throw.
                IdClient.init(context).getClass();
                if (IdClient.supported) {
                    IdClient.init(context).getClass();
                    if (!IdClient.supported) {
                        return null;
                    }
                    String oaid = IdClient.oaid;
                    // With no OAID yet, a query is issued and a content observer is registered
                    // once, since the observer stays set afterwards. The observer watches the
                    // identifier URI and its descendants. The value returned may still be null.
                    if (oaid == null) {
                        IdClient.query(0, null);
                        if (IdClient.observer == null) {
                            Context appContext = IdClient.appContext;
                            IdClient.observer = new IdObserver(IdClient.instance, 0, 0);
                            appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, IdClient.observer);
                        }
                        return IdClient.oaid;
                    }
                    return oaid;
                }
                return null;
        }
    }
}
