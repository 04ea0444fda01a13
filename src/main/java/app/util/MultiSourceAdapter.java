/*
 * One class that plays many roles. Most roles read the single final source field through a cast to
 * the type that role needs: an InputStream for byte reads and skips, a ByteBuffer for image type
 * detection, a ContentResolver or Resources for model loading, an SQLite store for pruning old
 * events, an AtomicReference for turning a stored install result into a task, and a Stack of pages
 * or a PayTask for dismissing loading UI. The kind field, set by the constructors, chooses
 * behaviour only in dismiss and build. Elsewhere the caller must pair each method with an instance
 * built for it, or the cast throws ClassCastException.
 */
package app.util;

import adapters.AdapterBinding;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;

import buffers.BufferUtils;

import clients.ClientConfig;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.page.Page;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ContentUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.common.api.Status;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import core.ByteReader;
import core.EndOfFileException;

import headers.HeaderParser;
import headers.TypeReader;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import loaders.ByteArrayConverter;
import loaders.FallbackLoader;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.MultiModelLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import loaders.UriLoader;

import persistence.DatabaseProducer;
import persistence.SQLiteEventStore;
import persistence.SchemaManager;

import responses.ModuleInstallResult;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import tasks.TaskImpl;

import com.google.android.datatransport.runtime.time.Clock;

import ui.LoadingCallback;

public final class MultiSourceAdapter implements LoadingCallback, TypeReader, ByteArrayConverter, ModelLoaderFactory, UriFetcherFactory, ByteReader, CriticalSection, DatabaseProducer {
    // Selects which of the implemented roles this instance serves
    public int kind;
    public final Object source;

    public MultiSourceAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void dismiss() {
        // Kind 1 hides the payment task's loading view; every other kind treats source as a Stack
        // of pages, releases each one and then empties the stack.
        switch(kind){
            case 1: {
                ((PayTask)source).dismissLoading();
                return;
            }
            default:{
                if(!((Stack)source).isEmpty()) {
                    Iterator iterator = ((Stack)source).iterator();
                    while(iterator.hasNext()) {
                        ((Page)iterator.next()).release();
                    }
                    ((Stack)source).clear();
                }
                return;
            }
        }
    }

    @Override
    public void show() {

    }

    @Override
    public Class getDataClass() {
        // Matches convert, which wraps raw bytes into a ByteBuffer.
        return ByteBuffer.class;
    }

    @Override
    public Object getDatabase(){
        return ((SchemaManager)source).getWritableDatabase();
    }

    @Override
    public Object execute() {
        SQLiteEventStore store = (SQLiteEventStore)source;
        // Rows older than the retention window are removed: with the clock at 100000 ms and a
        // retention of 30000 ms, cutoff is 70000 and only timestamps below it are deleted.
        long cutoff = ((Clock)store.clock).getTime() - store.config.retentionMillis;
        SQLiteDatabase db = store.openDatabase();
        db.beginTransaction();

        try {
            Integer n =
                    db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            // Marking success before endTransaction commits the delete; if delete throws, the
            // finally block ends the transaction without success and it rolls back.
            db.setTransactionSuccessful();
            return n.intValue();
        }
        finally {
            db.endTransaction();
        }
    }

    @Override
    public final int readUnsignedShort() {
        // Reads big-endian: the left read runs first and becomes the high byte, so bytes 0x01 then
        // 0x02 give 258.
        return this.readShort() << 8 | this.readShort();
    }

    public final TaskImpl toResult(Object arg) {
        // An empty reference yields a task failed with an internal-error ApiException instead of a
        // null result.
        if(((AtomicReference)source).get() != null) {
            ModuleInstallResult result = ((ModuleInstallResult)((AtomicReference)source).get());
            TaskImpl task = new TaskImpl();
            task.setResult(result);
            return task;
        }
        else {
            ApiException e = new ApiException(Status.RESULT_INTERNAL_ERROR);
            TaskImpl task = new TaskImpl();
            task.setException(e);
            return task;
        }
    }

    @Override
    public DataFetcher buildFetcher(Uri uri) {
        return new ContentUriFetcher(((ContentResolver)source), uri, 0);
    }

    @Override
    public final short readShort() {
        try {
            // Returns one unsigned byte, 0 to 255, and throws EndOfFileException at end of stream;
            // IO errors are rethrown unchecked.
            int value = ((InputStream)source).read();
            if(value == -1) {
                throw new EndOfFileException();
            }
            return ((short)value);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final int readBytes(int length, byte[] buffer) {
        try {
            int total = 0;
            int count = 0;
            // Keeps reading until length bytes arrive, since read may return fewer; at end of
            // stream it returns the partial count, for example 4 when 10 were asked and 4
            // remained.
            while(total < length) {
                count = ((InputStream)source).read(buffer, total, length - total);
                if(count == -1) {
                    break;
                }
                total += count;
            }

            // End of file is raised only when nothing was read; a zero length returns 0 without
            // touching the stream.
            if(total == 0 && count == -1) {
                throw new EndOfFileException();
            }
            return total;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        switch(kind) {
            // Kind 7 loads from Resources with a fallback; every other kind builds a UriLoader
            // that uses this instance as its fetcher factory.
            case 7: {
                return new ResourceLoader(((Resources)source), FallbackLoader.INSTANCE);
            }
            default: {
                return new UriLoader(this);
            }
        }
    }

    @Override
    public final long skip(long count) {
        long skipped;
        try {
            if(count < 0) {
                return 0;
            }
            long remaining = count;
            while(remaining > 0) {
                skipped = ((InputStream)source).skip(remaining);
                // skip may return 0 before the end, so one byte is read to tell a stall from end
                // of stream; a successful read counts as one skipped byte.
                if(skipped <= 0) {
                    if(((InputStream)source).read() == -1) {
                        break;
                    }
                    skipped = 1;
                }
                remaining -= skipped;
            }

            return count - remaining;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiSourceAdapter(ClientConfig config) {
        super();
        kind = 13;
        source = "";
    }

    public MultiSourceAdapter() {
        super();
        kind = 2;
        // Starts with an empty page stack, which dismiss handles in its default branch.
        source = new Stack();
    }

    public MultiSourceAdapter(Set holders) {
        super();
        kind = 0;
        source = new HashMap();
        Iterator iterator = holders.iterator();
        // Indexes each holder's value by its runtime class; a later value of the same class
        // replaces an earlier one, and a null value fails with NullPointerException.
        while(iterator.hasNext()) {
            ResultHolder holder = (ResultHolder)iterator.next();
            ((Map)source).put(holder.value.getClass(), holder.value);
        }
    }

    @Override
    public final ImageHeaderParser.ImageType readType(HeaderParser parser) {
        try {
            try {
                return parser.getType(((ByteBuffer)source));
            }
            finally {
                // Rewinds in finally so the buffer reads again from the start whether or not type
                // detection succeeded.
                BufferUtils.rewind(((ByteBuffer)source));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiSourceAdapter(Object owner) {
        super();
        kind = 6;
        source = new AdapterBinding(this);
    }

    public MultiSourceAdapter(int marker) {
        this(MlKitComponentDiscoveryService.class, 14);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
