package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Stand-in for an internal type of the bundled ML Kit text model (obfuscated name, artifact not
 * served); app.flow.EncoderUtils only names it.
 */
public final class ue {
}
