package com.google.mlkit.vision.text;

/** Stand-in for ML Kit's text-recognizer options type (text recognition is not served here). */
public interface TextRecognizerOptionsInterface {
}
