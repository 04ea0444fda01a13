/*
 * One class that plays many roles, picked by kind. The roles include a string map stored as a JSON
 * array of pairs, an HTTP backend that posts gzipped JSON and reads the reply, an SQL step on a
 * database and a scheduling pass over stored events. Small factories for digests, streams, loaders
 * and matrix transforms are included too. Each interface method casts value to the type its own
 * role expects, so calling a method meant for another role fails with ClassCastException.
 */
package app.transport;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import app.common.Shape;
import app.common.ShapeTransformer;
import app.flow.Preconditions;
import app.util.pool.Factory;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.firebase.encoders.EncodingException;

import backend.BackendConfig;
import backend.BackendRequest;
import backend.BackendResponse;

import context.TransportContext;

import digest.DigestHolder;

import json.JsonConfig;
import json.JsonEncoder;

import loader.DefaultLoader;
import loader.LoadRequest;
import loader.Loader;
import loader.Mapper;
import loader.Resolver;

import log.Logger;

import logging.Logging;

import persistence.ContextCursorMapper;
import persistence.Repository;
import persistence.SqliteHelper;

import processing.Transform;

import scheduling.Session;
import scheduling.WorkScheduler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;

/**
 * Multipurpose adapter: {@code kind} selects the role an instance plays and {@code value} holds
 * the object that role works on.
 */
public final class TransportBackendAdapter implements com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory,
    Factory, ByteArrayLoader.Converter, Resolver, Mapper, Function, Repository, ShapeTransformer, CriticalSection {
    /**
     * Set once at construction. The shown branches test 1 (JSON constructor), 6 and 12 (int
     * constructor), 3 (rewindAndGet) and 9 (apply); any other kind takes each method's default
     * branch.
     */
    public final int kind;
    /**
     * The payload of the role, read only through casts. It may be a Matrix, ContentResolver,
     * ByteBuffer, JsonConfig, string map, BackendConfig, SQL string or Session.
     */
    public Object value;

    public TransportBackendAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Rebuilds the map from toJsonString's format, an array of two-item arrays. For
     * [["a","1"],["b","2"]] the map holds a=1 then b=2. A repeated key keeps its last value. Bad
     * input is reported rather than thrown, and pairs read before the failure stay in the map.
     */
    public TransportBackendAdapter(String json) {
        this.kind = 1;
        this.value = new LinkedHashMap<String, String>();
        try {
            JSONArray keyValuePairs = new JSONArray(json);
            for (int i = 0; i < keyValuePairs.length(); i++) {
                JSONArray keyValuePair = keyValuePairs.getJSONArray(i);
                ((LinkedHashMap<String, String>) value).put(keyValuePair.getString(0), keyValuePair.getString(1));
            }
        } catch (Throwable throwable) {
            Preconditions.reportError(throwable);
        }
    }

    /**
     * Kind 6 gets a HashMap and kind 12 leaves value null. Every other kind gets a LinkedHashMap,
     * whose insertion order toJsonString keeps.
     */
    public TransportBackendAdapter(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 12) {
                value = new LinkedHashMap();
                return;
            } else {
                return;
            }
        }
        value = new HashMap();
    }

    @Override
    public Object create() {
        // Every Java platform must provide SHA-256, so the checked exception is wrapped rather
        // than declared. Each call returns a new holder with its own digest.
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object transformMatrix(Object o) {
        // value must be a Matrix. The result pairs it with the given Shape.
        Matrix matrix = (Matrix) (value);
        Shape shape = (Shape) (o);
        float width = shape.width;
        return new Transform(shape, matrix);
    }

    @Override
    public void teardown() {
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // value must be the ContentResolver through which the fetcher reads the Uri.
        return new com.bumptech.glide.load.data.ContentUriFetcher((ContentResolver)(value), uri, 1);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object rewindAndGet() {
        // Kind 3 returns value untouched. Every other kind needs a ByteBuffer whose position is
        // reset, so a buffer read up to position 120 hands out from byte 0 again.
        switch (kind) {
            case 3:
                return value;
            default:
                // Rewind the buffer before handing it out again.
                ((Buffer) (ByteBuffer) value).position(0);
                return (ByteBuffer) value;
        }
    }

    /**
     * Encodes data with the encoders held in the JsonConfig value. apply closes only the gzip
     * stream under its BufferedWriter, so buffered text reaches that stream only through this
     * flush.
     */
    public void writeJson(Writer writer, Object data) throws IOException {
        JsonConfig config = (JsonConfig) value;
        JsonEncoder encoder = new JsonEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        encoder.encode(data);
        encoder.finish();
        encoder.writer.flush();
    }

    /**
     * Inverse of the String constructor. Each entry becomes a [key, value] array in map order, so
     * a=1, b=2 gives [["a","1"],["b","2"]]. Any failure, including value not being a map, is
     * reported and yields an empty array.
     */
    public String toJsonString() {
        try {
            JSONArray combined = new JSONArray();

            Iterator iterator = ((LinkedHashMap<String, String>) value).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                JSONArray keyValuePair = new JSONArray();
                keyValuePair.put(entry.getKey()).put(entry.getValue());
                combined.put(keyValuePair);
            }
            return combined.toString();
        } catch (Throwable ignore) {
            Preconditions.reportError(ignore);
            return new JSONArray().toString();
        }
    }

    @Override
    public Object convert(byte[] data) {
        // The stream reads the given array directly, so later changes to the array show through.
        return new ByteArrayInputStream(data);
    }

    @Override
    public Loader newLoader(LoadRequest loadRequest) {
        return new DefaultLoader(this);
    }

    @Override
    public Object apply(Object obj) {
        try {
            // Kind 9 posts a backend request. Every other kind runs SQL on the database passed in
            // as obj.
            switch (kind) {
                case 9:
                    BackendConfig cctBackend = (BackendConfig) value;
                    BackendRequest backendRequest = (BackendRequest) obj;
                    Logging.debug("CctTransportBackend", "Making request to: %s", backendRequest.url);
                    HttpURLConnection urlConnection = (HttpURLConnection) backendRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend config.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(cctBackend.readTimeout);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed. A 301, 302 or 307 becomes a response that
                    // carries the Location URL instead.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3" + ".3"));
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.apiKey;

                    if (apiKey != null) {
                        urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // The JSON body is written through a gzip stream into the connection. Each
                    // nested try closes its stream on failure and swallows any close error, so the
                    // first exception is the one rethrown.
                    try {
                        OutputStream outputStream = urlConnection.getOutputStream();
                        try {
                            GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                            try {
                                cctBackend.adapter.writeJson(new BufferedWriter(new OutputStreamWriter(gzipStream)), backendRequest.payload);
                            } catch (Throwable e) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable ignored) {
                                }

                                throw e;
                            }
                            gzipStream.close();
                        } catch (Throwable e) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable ignored) {
                                }
                            }

                            throw e;
                        }

                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }

                    // Reading the status lies outside the catches above, so an IOException here
                    // reaches the outer catch and is rethrown unchanged.
                    int response = urlConnection.getResponseCode();
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Status Code: " + response);
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + urlConnection.getHeaderField("Content-Type"));
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding"));

                    if (response != 302 && response != 301 && response != 307) {
                        // Any other status, such as 404 or 503, returns just the code, with no
                        // redirect and zero wait.
                        if (response != 200) {
                            obj = new BackendResponse(response, null, 0L);
                        } else {
                            InputStream inputStream = urlConnection.getInputStream();

                            try {
                                InputStream responseStream;
                                // The reply is unzipped only when its Content-Encoding says gzip,
                                // because sending Accept-Encoding does not guarantee a gzip reply.
                                if ("gzip".equals(urlConnection.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }

                                try {
                                    LogResponse logResponse = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)));
                                    // The wait hint parsed from the reply is returned in the
                                    // response. A parse failure closes both streams and
                                    // propagates.
                                    obj = new BackendResponse(response, null, logResponse.getNextRequestWaitMillis());
                                } catch (Throwable e) {
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable ignored) {
                                        }
                                    }

                                    throw e;
                                }

                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable e) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable ignored) {
                                    }
                                }

                                throw e;
                            }

                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    } else {
                        String headerField = urlConnection.getHeaderField("Location");
                        URL redirectUrl;
                        // A missing Location header makes this constructor throw
                        // MalformedURLException, which is rethrown.
                        redirectUrl = new URL(headerField);
                        obj = new BackendResponse(response, redirectUrl, 0L);
                    }

                    return obj;
                default:
                    // value is an SQL statement run on the database in obj. Events with 16 or more
                    // attempts are deleted after it. Both statements are compiled afresh on each
                    // call.
                    String sql = (String) (value);
                    SQLiteDatabase db = (SQLiteDatabase) obj;
                    Logger LOGGER = SqliteHelper.LOGGER;
                    SQLiteStatement statement = db.compileStatement(sql);
                    statement.execute();

                    SQLiteStatement deleteStatement = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
                    deleteStatement.execute();
                    return null;
            }
        } catch (Throwable e) {
            // sneakyThrow never returns. Writing it as a throw ends this path while the original
            // exception, checked or not, propagates unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object execute() {
        // value must be a Session whose helper is a SqliteHelper and whose scheduler is a
        // WorkScheduler.
        Session session = (Session) (value);
        SqliteHelper helper = (SqliteHelper) session.helper;
        SQLiteDatabase db = helper.getWritableDatabase();

        // Only the read runs inside the transaction. It ends in finally even if the query throws,
        // and scheduling starts after it, outside the transaction.
        db.beginTransaction();
        List contextList;
        try {
            // The join with distinct yields each context that has at least one stored event, once.
            // With no events the list is empty and nothing gets scheduled.
            contextList = (List) SqliteHelper.readContexts(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextCursorMapper.MAPPER);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Iterator iterator = contextList.iterator();

        while (iterator.hasNext()) {
            TransportContext transportContext = (TransportContext) iterator.next();
            // Schedule work for each transport context that has stored events.
            WorkScheduler scheduler = (WorkScheduler) session.scheduler;
            scheduler.schedule(transportContext, 1, false);
        }

        return null;
    }

    // Rethrows checked exceptions that apply cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the throwable is thrown as it is. T is
        // inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
