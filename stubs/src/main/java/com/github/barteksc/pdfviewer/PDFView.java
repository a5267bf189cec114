/* Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer; the served fork renders through
   the native pdfium library, which the JVM can't load). It takes a PDF file and keeps it as the shown document
   when the file is a PDF; no page is rendered. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends RelativeLayout {
    private static final String TAG = PDFView.class.getSimpleName();

    private File document;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The PDF file last loaded, or null. */
    public File getDocument() {
        return document;
    }

    private void load(File file) {
        byte[] head = new byte[5];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) == head.length && "%PDF-".equals(new String(head, StandardCharsets.US_ASCII))) {
                document = file;
                return;
            }
            Log.e(TAG, "load pdf error: not a PDF file " + file);
        } catch (IOException e) {
            Log.e(TAG, "load pdf error", e);
        }
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            PDFView.this.load(file);
        }
    }
}
