package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Stand-in for ML Kit's TextRecognition (com.google.mlkit:text-recognition is not served here, and
 * no OCR package is wired in yet): the client it gives finds no text in any image, so "click text"
 * by OCR always takes its failure path.
 */
public class TextRecognition {

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return image -> Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
    }
}
