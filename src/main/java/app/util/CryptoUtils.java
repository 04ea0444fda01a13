/*
 * Static helpers of several unrelated kinds. One decodes a Base64 image into a density-scaled
 * drawable, and a pair encrypts and decrypts with AES/CBC to and from uppercase hex. Others are
 * argument and index checks that build descriptive exception messages, small numeric helpers, and
 * coroutine plumbing for resuming dispatched tasks and running a block without dispatch.
 * Encryption and decryption build their key the same way and both take the IV from getIv, so the
 * two must change together. Failures in image decoding and the hex crypto methods are swallowed
 * and reported as null.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;


import app.codec.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import common.ObjectUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CompletedExceptionally;
import coroutines.CoreUtils;
import coroutines.Task;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineContextKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.ByteArrayInputStream;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import app.flow.Base64Util;
import app.flow.Preconditions;

import kotlin.ranges.IntRange;

import random.DefaultRandom;

public abstract class CryptoUtils {
    public static BitmapDrawable decodeEncryptedBitmap(Activity activity, String base64) {
        BitmapDrawable drawable;
        byte[] imageBytes;
        Bitmap bitmap;
        ByteArrayInputStream stream = null;
        // Declares the source bitmap as xxhdpi (480 dpi) and targets the device density, so
        // BitmapFactory scales it; on a 240 dpi screen a 300-pixel-wide image decodes 150 pixels
        // wide.
        int density = DisplayMetrics.DENSITY_XXHIGH;
        try {
            imageBytes = Base64.decode(base64);
            stream = new ByteArrayInputStream(imageBytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = density;
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;

            bitmap = BitmapFactory.decodeStream(stream, null, options);
            drawable = new BitmapDrawable(activity.getResources(), bitmap);
        } catch (Throwable ex) {
            drawable = null;
        } finally {
            try {
                if (stream != null) { // 关闭
                    stream.close();
                }
            } catch (Throwable ex) {
            }
        }
        return drawable;
    }

    public static String encryptToHex(String data) {
        byte[] encrypted = null;
        try {
            byte[] privateKey = ObjectUtils.orEmpty(new byte[] {});
            // getBytes uses the platform default charset, and decryptFromHex rebuilds the string
            // with the same default, so both sides need matching charsets.
            byte[] content = data.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(privateKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(CryptoUtils.getIv()));

            encrypted = cipher.doFinal(content);
        } catch (Exception ex) {
            // 不处理
        }

        // Null means encryption failed; otherwise the result holds two uppercase hex digits per
        // ciphertext byte.
        if (encrypted != null) {
            StringBuffer result = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; ++i) {
                // The & 15 masks off sign extension: byte 0xA7 is -89, shifting gives -6 and
                // masking gives 10, so 'A' is written, then '7' from the low nibble.
                result.append("0123456789ABCDEF".charAt(encrypted[i] >> 4 & 15));
                result.append("0123456789ABCDEF".charAt(encrypted[i] & 15));
            }

            return result.toString();
        }
        return null;
    }

    public static String decryptFromHex(String data) {
        String decrypted = null;
        try {
            byte[] pKey = ObjectUtils.orEmpty(new byte[] {});
            // Each pair of hex digits becomes one byte, and an odd trailing digit is dropped, so
            // "A7F" yields one byte; Integer.valueOf("A7", 16) is 167 and byteValue wraps it to
            // -89, inverting the encoding.
            byte[] content = new byte[data.length() / 2];

            for (int i = 0; i < content.length; ++i) {
                content[i] = Integer.valueOf(data.substring(i * 2, i * 2 + 2), 16).byteValue();
            }

            SecretKeySpec key = new SecretKeySpec(pKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(CryptoUtils.getIv()));
            decrypted = new String(cipher.doFinal(content));
        } catch (Exception ex) {
        }
        // Malformed hex, a key or IV the cipher rejects, or bad padding all leave decrypted as
        // null.
        return decrypted;
    }

    // iv向量
    public static byte[] getIv() {
        byte[] result;
        try {
            result = ObjectUtils.orEmpty(Base64Util.decode("".getBytes("UTF-8")));
        } catch (Exception ex) {
            // If reading the IV throws, a fresh 16-byte array is used, the block length AES/CBC
            // requires.
            result = new byte[16];
        }

        return result;
    }

    public static void checkArgument(String nameStr, boolean arg) {
        if(!arg) {
            throw new IllegalArgumentException(nameStr);
        }
    }

    public static void checkNotNull(Object arg) {
        if(arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Clamps negatives to zero; NaN fails the comparison and is returned unchanged.
     */
    public static float nonNegative(float v) {
        if(v < 0.0f) {
            v = 0.0f;
        }

        return v;
    }

    public static long max(long v1, long v2) {
        return v1 > v2 ? v1 : v2;
    }

    public static long min(long v1, long v2) {
        return v1 < v2 ? v1 : v2;
    }

    // 获取元素
    public static CoroutineContext.Element getElementOrNull(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Returns the element itself when its key matches, otherwise null.
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    public static final boolean isValidMode(int v) {
        return v == 1 || v == 2;
    }

    // 删除key
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Removing the element's own key leaves an empty context; any other key leaves the element
        // unchanged.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return element;
        }
    }

    public static int nextIntInRange(DefaultRandom random, IntRange randomRange) {
        Intrinsics.checkParameterIsNotNull(random, "random");
        try {
            // An IllegalArgumentException from the range check is rethrown as
            // NoSuchElementException with the same message.
            return Preconditions.checkRandomRange(random, randomRange);
        } catch(IllegalArgumentException ex) {
            throw new NoSuchElementException(ex.getMessage());
        }
    }

    public static final void resumeDispatch(Task dispatchedTask, Continuation delegate, boolean undispatched) {
        // The state taken here decides between a failure result wrapping the exception and the
        // successful value.
        Object state = dispatchedTask.takeState();
        Throwable exception = dispatchedTask.getExceptionalResult(state);
        Object result = exception != null ? ResultKt.createFailure(exception) : dispatchedTask.getSuccessfulResult(state);
        // Without undispatched, the delegate resumes directly; otherwise delegate must be a
        // DispatchedContinuation, or the cast throws ClassCastException.
        if (!undispatched) {
            delegate.resumeWith(result);
            return;
        } else {
            DispatchedContinuation receiver = (DispatchedContinuation) delegate;
            Continuation continuation = receiver.continuation;
            CoroutineContext context = continuation.getContext();
            // The continuation's thread context is installed for the resume and restored in
            // finally, unless an undispatched completion reports through clearThreadContext that
            // it keeps it.
            Object oldValue = ThreadContextKt.updateThreadContext(context, receiver.countOrElement);
            UndispatchedCoroutine completion = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue) : null;
            try {
                receiver.continuation.resumeWith(result);
            } finally {
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        }
    }

    // 协程块
    public static final Object runUndispatched(ScopeCoroutine scopeHolder, ScopeCoroutine downstream, Function2 function) {
        try {
            Object result;
            try {
                // Invokes the block with downstream as receiver and scopeHolder as its
                // continuation; a throw is captured as an exceptional completion rather than
                // escaping.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                result = function.invoke(downstream, scopeHolder);
            } catch (Throwable ex) {
                result = new CompletedExceptionally(ex, false);
            }

            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != suspended) {
                Object state = scopeHolder.makeCompletingOnce$kotlinx_coroutines_core(result);
                // UNDEFINED means the scope cannot complete yet, so the caller is told the call
                // suspended.
                if (state == CoreUtils.UNDEFINED) {
                    return suspended;
                }

                if (!(state instanceof CompletedExceptionally)) {
                    return CoreUtils.unbox(state);
                }

                // An exceptional final state rethrows its cause; any other state is unboxed and
                // returned.
                throw ((CompletedExceptionally) state).cause;
            }

            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void checkIndex(int index, int size) {
        // Passes only when 0 <= index < size; index 5 with size 3 fails with "index (5) must be
        // less than size (3)", and a negative index is reported even if size is also negative.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A non-negative index with a negative size raises IllegalArgumentException instead of
            // IndexOutOfBoundsException.
            if (size < 0) {
                String sizeMessage = "negative size: " + size;
                throw new IllegalArgumentException(sizeMessage);
            }
            message = CoreUtils.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = CoreUtils.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRangeBounds(int start, int end, int size) {
        String message;
        // Valid ranges satisfy 0 <= start <= end <= size; the start bound is reported first, then
        // the end bound, then the ordering, so start 2, end 1, size 5 gives "end index (1) must
        // not be less than start index (2)".
        if(start < 0 || end < start || end > size) {
            if(start >= 0 && start <= size) {
                if(end >= 0 && end <= size) {
                    message = CoreUtils.format("end index (%s) must not be less than start index (%s)", end, start);
                }
                else {
                    message = CryptoUtils.badBoundsMessage(end, size, "end index");
                }
            }
            else {
                message = CryptoUtils.badBoundsMessage(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String badBoundsMessage(int index, int size, String describer) {
        // Returns the message for one bad bound, except that a negative size with a non-negative
        // index throws IllegalArgumentException.
        if(index < 0) {
            return CoreUtils.format("%s (%s) must not be negative", describer, index);
        }
        if(size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }

        return CoreUtils.format("%s (%s) must not be greater than size (%s)", describer, index, size);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
