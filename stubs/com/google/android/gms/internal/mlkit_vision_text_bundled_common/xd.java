package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Stand-in for the protobuf writer inside the bundled ML Kit text model (obfuscated name,
 * artifact not served), as app.flow.EncoderUtils adds up serialized sizes with it: g is the size
 * of an unsigned varint.
 */
public final class xd {
    private xd() {
    }

    /** The number of bytes an int takes as an unsigned protobuf varint (1 to 5). */
    public static int g(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
