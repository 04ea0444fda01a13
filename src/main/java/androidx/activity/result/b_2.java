package androidx.activity.result;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.auto.fairy.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own small helpers that the shrinker merged into one class under this name: display
 * metrics, layout inflation, system services, outlined string concatenation and the telemetry
 * encoders' field-descriptor chaining.
 */
public final class b_2 {
    private b_2() {
    }

    /** The display metrics of the app. */
    public static DisplayMetrics d() {
        return App.instance.getResources().getDisplayMetrics();
    }

    /** Inflates a layout with the app's context. */
    public static View e(int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(App.instance).inflate(layoutId, parent, attach);
    }

    /** The system service {@code name} of a context, which must not be null ({@code message}). */
    public static Object f(Object context, String name, String message) {
        Object service = ((Context) context).getSystemService(name);
        Intrinsics.checkNotNull(service, message);
        return service;
    }

    public static String B(String a, Object b) {
        return a + b;
    }

    public static String h(String a, int b) {
        return a + b;
    }

    public static String j(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Field-descriptor chaining of the telemetry encoders: finishes {@code builder} with
     * {@code tag} and returns a new builder for the field named {@code next}
     * (app.flow.EncoderUtils.encodeNamedField).
     */
    public static fields.FieldBuilder y(proto.ProtoTag tag, fields.FieldBuilder builder, String next) {
        return app.flow.EncoderUtils.encodeNamedField(tag, builder, next);
    }

    /** y for the encoders that name the builder descriptor.FieldDescriptorBuilder. */
    public static descriptor.FieldDescriptorBuilder y(proto.ProtoTag tag, descriptor.FieldDescriptorBuilder builder, String next) {
        app.flow.EncoderUtils.writeFieldValue(tag, builder);
        return new descriptor.FieldDescriptorBuilder(next);
    }

    /** y for the encoders that name the tag and builder common.ProtoTag and schema.FieldBuilder. */
    public static schema.FieldBuilder y(common.ProtoTag tag, schema.FieldBuilder builder, String next) {
        app.flow.EncoderUtils.writeFieldValue(tag, builder);
        return new schema.FieldBuilder(next);
    }
}
