// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served here): a view
// that takes the PDF file through fromFile(..).….load() and keeps it with the settings given; it renders
// nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

public class PDFView extends RelativeLayout {

    private File file;
    private boolean swipeEnabled = true;
    private boolean swipeVertical = true;
    private boolean doubletapEnabled = true;
    private int defaultPage = 0;
    private boolean annotationRendering = false;
    private String password;
    private ScrollHandle scrollHandle;
    private boolean antialiasing = true;
    private int spacing = 0;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isDoubletapEnabled() {
        return doubletapEnabled;
    }

    public boolean isAnnotationRendering() {
        return annotationRendering;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public class Configurator {

        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private int defaultPage = 0;
        private boolean annotationRendering = false;
        private String password = null;
        private ScrollHandle scrollHandle = null;
        private boolean antialiasing = true;
        private int spacing = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** Hands the file and the settings to the view, which keeps them. */
        public void load() {
            // The library's load() opens the file with its PDF decoder, renders pages and reports
            // to its load and error listeners. Here load() only copies the Configurator's fields
            // into the view, so the getters reflect the last load(), and invalidate() has nothing
            // to draw.
            PDFView.this.file = file;
            PDFView.this.swipeEnabled = enableSwipe;
            PDFView.this.swipeVertical = !swipeHorizontal;
            PDFView.this.doubletapEnabled = enableDoubletap;
            PDFView.this.defaultPage = defaultPage;
            PDFView.this.annotationRendering = annotationRendering;
            PDFView.this.password = password;
            PDFView.this.scrollHandle = scrollHandle;
            PDFView.this.antialiasing = antialiasing;
            PDFView.this.spacing = spacing;
            invalidate();
        }
    }
}
