/*
 * Shows a remote PDF by downloading it into a cache folder on a background thread, then loading
 * the saved file into a PDFView on the main thread. open() passes the URL and title as Intent
 * extras, and onCreate sets the title and starts the download right away. A loading dialog is
 * shown during the download and dismissed on success, on failure, or in onDestroy. The
 * subscription is kept in a CompositeDisposable that onDestroy clears.
 */
package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.th.supcom.hlwyy.lib.utils.PdfUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class DefaultPDFActivity extends BaseTitleActivity {

    PDFView mPdfView;
    private MiniLoadingDialog dialog;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * 打开pdf文件
     *
     * @param activity    activity
     * @param url         文件url，需要是完整的url
     * @param title       pdf界面标题
     * @param isScalable  是否支持缩放
     */
    public static void open(Activity activity, String url, String title, boolean isScalable) {
        // The extra keys "url", "title" and "scalable" are plain strings, so the reader in
        // onCreate must use the same spelling.
        Intent intent = new Intent(activity, DefaultPDFActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("scalable", isScalable);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_pdf);
        mPdfView = findViewById(R.id.pdfView);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        setTitle(title);

        showPdfFile(url);
    }

    @Deprecated
    private void showPdf(String filePath) {
        PdfUtil.getInstance().showPdf(this, mPdfView, filePath);
    }
    /**
     * 从网络下载pdf文件并显示
     *
     * @param uri
     */
    private void showPdfFile(final String uri) {
        dialog = new MiniLoadingDialog(this, "加载中...");
        // In simple mode the dialog message text is enlarged to 20sp.
        if (AppModeUtil.isSimpleMode()) {
            TextView tv_tip_message = dialog.findViewById(R.id.tv_tip_message);
            if (tv_tip_message != null) {
                tv_tip_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }
        }
        dialog.show();
        Observable<String> obser = Observable.create(emitter -> {
                // A millisecond timestamp is used as the file name, so each download writes a new
                // file instead of overwriting an earlier one.
                String fileName = System.currentTimeMillis() + ".pdf";
                try {
                    FileDownloader.download(uri, getPdfFilePath(DefaultPDFActivity.this),
                            fileName, (state, count, total) -> {
                                // 1 表示下载成功
                                if (state == 1) {
                                    // Emits the full saved path, built from the same folder passed
                                    // to the downloader joined with the file name.
                                    emitter.onNext(getPdfFilePath(DefaultPDFActivity.this) + File.separator + fileName);
                                }
                            }
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                    // tryOnError sends the failure only while the subscriber is still attached, so
                    // a download that fails after onDestroy cleared the subscription does not
                    // raise an undeliverable error.
                    emitter.tryOnError(e);
                }
        });

        // The download runs on the IO scheduler, while dismissing the dialog and touching mPdfView
        // happen on the main thread.
        mCompositeDisposable.add(obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    mPdfView.fromFile(new File(path)).load();
                }, e -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载Pdf出错");
                }));
    }

    private String getPdfFilePath(Context context) {
        // Uses the external cache when external storage is mounted or not removable, and falls
        // back to the internal cache otherwise. Either way the result ends in "/pdf/".
        return "mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()
                ? String.format(Locale.getDefault(),
                "%s/pdf/"
                , context.getExternalCacheDir().getPath()) :
                String.format(Locale.getDefault(), "%s/pdf/", context.getCacheDir().getPath());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window. Clearing the disposables
        // stops late results from reaching destroyed views.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mCompositeDisposable.clear();
    }
}
