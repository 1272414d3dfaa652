// Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc:android-pdf-viewer, not served here):
// the type of PDFView.Configurator.scrollHandle(..).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
