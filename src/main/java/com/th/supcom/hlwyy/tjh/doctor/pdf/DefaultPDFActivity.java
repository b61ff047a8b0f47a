/*
 * Shows a remote PDF inside the app. open() packs the URL, title and a scalable flag into an
 * Intent, and onCreate reads the URL and title back, sets the title and calls showPdfFile.
 * showPdfFile shows a loading dialog and downloads the file on an IO thread into a pdf folder of a
 * cache directory. Back on the main thread, it dismisses the dialog and loads the local file into
 * the bound PDFView, or shows an error toast. The subscription lives in a CompositeDisposable that
 * onDestroy clears after dismissing the dialog.
 */
package com.th.supcom.hlwyy.tjh.doctor.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PdfUtil;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class DefaultPDFActivity extends BaseTitleActivity {

    @BindView(R.id.pdfView)
    PDFView mPdfView;

    /**
     * Holds the download subscription so that onDestroy can drop it, which stops a late result
     * from reaching the views of a destroyed activity.
     */
    private CompositeDisposable mCompositeDisposable  = new CompositeDisposable();

    /**
     * Created by each showPdfFile call; both subscriber branches and onDestroy dismiss it only
     * while it is showing.
     */
    private MiniLoadingDialog dialog;

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void open(Activity activity, String url, String title, boolean scalable) {
        Intent intent = new Intent(activity, DefaultPDFActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("scalable", scalable);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_pdf);
        // Binding must happen before showPdfFile, because the success handler uses mPdfView.
        ButterKnife.bind(this);


        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        setTitle(title);
        showPdfFile(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mCompositeDisposable.clear();
    }


    private void showPdfFile(String url) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        // Emits only when the download callback reports status 1, so other progress calls emit
        // nothing. An IOException becomes onError through tryOnError, which drops the error if the
        // stream is already disposed.
        Observable<String> observable = Observable.create(emitter -> {
            // Naming the file from the current millisecond time gives each call a new file instead
            // of overwriting an earlier download.
            String fileName = System.currentTimeMillis() + ".pdf";
            try {
                FileDownloader.download(
                        url,
                        getPdfFilePath(this),
                        fileName,
                        (doneStatus, rateProgress, total) -> {
                            // status 1: download finished, hand the local path on
                            if (doneStatus == 1) {
                                // The emitted path is the folder from getPdfFilePath, which
                                // already ends in "/pdf/", plus a separator and the file name.
                                emitter.onNext(getPdfFilePath(this) + File.separator + fileName);
                            }
                        });
            } catch (IOException e) {
                e.printStackTrace();
                emitter.tryOnError(e);
            }
        });
        // subscribeOn(io) keeps the blocking download off the UI thread, and observeOn(mainThread)
        // lets both handlers touch the dialog and the PDFView.
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileName -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    mPdfView.fromFile(new File(fileName))
                            .load();
                }, throwable -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载Pdf出错");
                }));
    }


    private String getPdfFilePath(Context context) {
        // Uses the external cache when external storage is mounted or is not removable, and the
        // internal cache otherwise; both results end in "/pdf/".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return String.format(Locale.getDefault(), "%s/pdf/", context.getExternalCacheDir().getPath());
        } else {
            return String.format(Locale.getDefault(), "%s/pdf/", context.getCacheDir().getPath());
        }
    }


    /**
     * Hands a local path to PdfUtil together with this activity and its PDFView.
     */
    private void showPdf(String path) {
        PdfUtil.getInstance().showPdf(this, mPdfView, path);
    }
}
