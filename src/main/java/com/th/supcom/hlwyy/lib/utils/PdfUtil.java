/*
 * Shows a local PDF in the given PDFView, or an error toast when the path is not a regular file.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.io.File;

/**
 * Shows a local PDF file.
 */
public class PdfUtil {

    private static final PdfUtil instance = new PdfUtil();

    public static PdfUtil getInstance() {
        return instance;
    }

    public void showPdf(Activity activity, PDFView pdfView, String filePath) {
        File file = new File(filePath);
        // isFile is false both for a missing path and for a directory, so both get the toast.
        if (!file.isFile()) {
            ToastUtils.error("PDF文件不存在");
            return;
        }
        pdfView.fromFile(file).load();
    }
}
