/*
 * Recognizes text by turning the bitmap into 8-bit grey pixels and running Tesseract on one daemon
 * worker thread, which creates the engine on first use and keeps it for later calls. Word results
 * are grouped into lines and blocks, and Han words standing close together are joined into one
 * element.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Replacement for ML Kit's TextRecognition (com.google.mlkit:text-recognition is not served here):
 * the client it gives reads the image with Tesseract (tess4j over the system libtesseract, Simplified
 * Chinese and English data) on a worker thread, like ML Kit, and answers with what it read: blocks,
 * lines and elements with their boxes. An element is a word, or a run of Chinese characters that
 * stand close together (Tesseract gives one word a character there).
 */
public class TextRecognition {

    /**
     * The options are ignored: every client reads Simplified Chinese and English with Tesseract,
     * whereas ML Kit picks its recognizer model from the options.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer();
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        /** One engine, used by one thread at a time, as Tesseract requires. */
        private final Executor worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "text-recognition");
            thread.setDaemon(true);
            return thread;
        });
        private ITessAPI.TessBaseAPI engine;

        @Override
        public com.google.android.gms.tasks.Task<Text> process(InputImage image) {
            // The image's rotation degrees are never applied, unlike ML Kit, which reads the image
            // turned by them.
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return Tasks.call(worker, () -> recognize(grey(pixels), width, height));
        }

        private static ByteBuffer grey(int[] pixels) {
            ByteBuffer grey = ByteBuffer.allocateDirect(pixels.length);
            for (int pixel : pixels) {
                grey.put((byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000));
            }
            grey.flip();
            return grey;
        }

        private Text recognize(ByteBuffer grey, int width, int height) {
            TessAPI api = TessAPI.INSTANCE;
            if (engine == null) {
                ITessAPI.TessBaseAPI created = api.TessBaseAPICreate();
                // null: the data folder that the system's Tesseract was built with
                if (api.TessBaseAPIInit3(created, null, "chi_sim+eng") != 0) {
                    api.TessBaseAPIDelete(created);
                    throw new IllegalStateException("Tesseract data for chi_sim+eng not found");
                }
                api.TessBaseAPISetPageSegMode(created, ITessAPI.TessPageSegMode.PSM_SPARSE_TEXT);
                engine = created;
            }
            api.TessBaseAPISetImage(engine, grey, width, height, 1, width);
            List<Text.TextBlock> blocks = new ArrayList<>();
            if (api.TessBaseAPIRecognize(engine, null) != 0) {
                return new Text("", blocks);
            }
            ITessAPI.TessResultIterator words = api.TessBaseAPIGetIterator(engine);
            if (words == null) {
                return new Text("", blocks);
            }
            ITessAPI.TessPageIterator page = api.TessResultIteratorGetPageIterator(words);
            List<List<Text.Element>> blockLines = new ArrayList<>();
            List<Text.Element> line = null;
            do {
                Pointer read = api.TessResultIteratorGetUTF8Text(words, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (read == null) {
                    continue;
                }
                String word = read.getString(0, "UTF-8").trim();
                api.TessDeleteText(read);
                Rect box = box(api, page, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) != 0) {
                    collect(blockLines, blocks);
                    line = null;
                }
                if (line == null || api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) != 0) {
                    line = new ArrayList<>();
                    blockLines.add(line);
                }
                if (word.isEmpty()) {
                    continue;
                }
                Text.Element last = line.isEmpty() ? null : line.get(line.size() - 1);
                if (last != null && isHan(last.getText().codePointBefore(last.getText().length()))
                        && isHan(word.codePointAt(0)) && box.left - last.getBoundingBox().right <= box.height()) {
                    Rect joined = new Rect(last.getBoundingBox());
                    joined.union(box);
                    line.set(line.size() - 1, new Text.Element(last.getText() + word, joined));
                } else {
                    line.add(new Text.Element(word, box));
                }
            } while (api.TessResultIteratorNext(words, ITessAPI.TessPageIteratorLevel.RIL_WORD) != 0);
            api.TessResultIteratorDelete(words);
            collect(blockLines, blocks);
            List<String> texts = new ArrayList<>();
            for (Text.TextBlock block : blocks) {
                texts.add(block.getText());
            }
            return new Text(String.join("\n", texts), blocks);
        }

        private static Rect box(TessAPI api, ITessAPI.TessPageIterator page, int level) {
            IntBuffer left = IntBuffer.allocate(1), top = IntBuffer.allocate(1);
            IntBuffer right = IntBuffer.allocate(1), bottom = IntBuffer.allocate(1);
            api.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
            return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
        }

        /** Turns the lines of elements gathered for one block into a TextBlock (empty lines dropped). */
        private static void collect(List<List<Text.Element>> blockLines, List<Text.TextBlock> blocks) {
            List<Text.Line> lines = new ArrayList<>();
            for (List<Text.Element> elements : blockLines) {
                if (elements.isEmpty()) {
                    continue;
                }
                List<String> texts = new ArrayList<>();
                Rect box = new Rect(elements.get(0).getBoundingBox());
                for (Text.Element element : elements) {
                    texts.add(element.getText());
                    box.union(element.getBoundingBox());
                }
                lines.add(new Text.Line(String.join(" ", texts), box, elements));
            }
            blockLines.clear();
            if (lines.isEmpty()) {
                return;
            }
            List<String> texts = new ArrayList<>();
            Rect box = new Rect(lines.get(0).getBoundingBox());
            for (Text.Line line : lines) {
                texts.add(line.getText());
                box.union(line.getBoundingBox());
            }
            blocks.add(new Text.TextBlock(String.join("\n", texts), box, lines));
        }

        private static boolean isHan(int codePoint) {
            return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
        }
    }
}
