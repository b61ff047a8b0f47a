/*
 * Hosts an H5 page in an AgentWeb WebView and connects it to native UI through JavaScript bridges.
 * A caller starts a subclass through open() with a URL, and onCreate resolves that URL, binds the
 * title bar and refresh layout, then builds the WebView and registers the core bridges before the
 * subclass's own. Page file-upload requests pass through a bottom sheet to the album or camera
 * pickers, and onActivityResult answers the pending callback with the chosen image. windowBridge
 * is shared with the refresh listener, onResume and the back-history handler, so those paths rely
 * on setupCoreBridge having already run.
 */
package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;
import com.th.supcom.hlwyy.lib.ui.MyBottomSheet;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.th.supcom.hlwyy.lib.utils.FileProviderUtil;
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 这是内置浏览器基础类
 * 整合框架所有桥接类
 * 实现集成H5的UI逻辑
 *
 */
public abstract class BaseWebActivity extends BaseActivity {

    /**
     * URL地址
     */
    public static final String EXTRA_KEY_URL = "url";

    /**
     * 处理当前页面URL和初始化页面URL
     */
    private String oriUrl, currentUrl;

    /**
     * Format for relayed page console output, with the message level and then the text, e.g. level
     * LOG and text "hi" give "【LOG】--- : hi".
     */
    private static final String CONSOLE_LOG_TEMPLATE = "【%s】--- : %s";

    SmartRefreshLayout refreshLayout;
    ViewGroup webContainer;
    protected AgentWeb agentWeb;
    protected TitleBar titleBar;
    protected ButtonView titleBarRightBtn;
    private WindowBridge windowBridge;

    /**
     * Only one of these two is expected to be pending at a time: the older openFileChooser
     * overloads hand over a single-Uri callback, while onShowFileChooser hands over an array
     * callback.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private final static int FILE_CROP_RESULT_CODE = 10001;
    private Uri imageUri;

    /**
     * WebViewClient
     */
    private WebViewClient webViewClient = new WebViewClient() {
        // Every SSL error cancels the load, so pages with certificate problems never render.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// Android默认的处理方式
        }
    };

    /**
     * WebChromeClient
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Below Android M an error page can surface as a title containing 404, 500 or Error,
            // so the page is swapped for a blank one and the title is not shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 5.1以下如果页面发生错误 视图会显示错误页面的HTML代码
                // 这里直接load一个空白页面
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    return;
                }
            }
            // A title already present in the center text, for example one set through a bridge, is
            // kept and the page title is ignored. The bar is only revealed and filled when it is
            // still empty.
            if (titleBar != null) {
                TextView centerText = titleBar.getCenterText();
                String text = centerText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    return;
                }
                titleBar.setVisibility(View.VISIBLE);
                titleBar.getLeftText().setText("");
                titleBar.setTitle(title);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        // Returning true tells the WebView that the request is being handled and that the callback
        // will be answered later through setSelectData.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Console output is written to Logcat only in debug builds, and only for these five
            // levels.
            if (LibConfigs.isDebug) {
                switch (consoleMessage.messageLevel()) {
                    case TIP:
                    case DEBUG:
                    case LOG:
                        Log.d("HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case ERROR:
                        Log.e("HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                    case WARNING:
                        Log.w("HTML", String.format(CONSOLE_LOG_TEMPLATE, consoleMessage.messageLevel(), consoleMessage.message()));
                        break;
                }
            }
            // Returns true in every case, marking the message as consumed even when nothing was
            // logged.
            return true;
        }
    };


    /**
     * 打开一个web页面
     *
     * @param activity 上下文
     * @param cls      传入继承 {@link BaseWebActivity}的目标类
     * @param params   参数
     * @param url      页面地址
     */
    public static void open(Activity activity, Class<? extends Activity> cls, String url, @Nullable Map<String, Object> params) {
        // Each params entry is stored in TempDataController under its own key before the page
        // starts, so the page can read it back through the data bridge. With null params, nothing
        // is stored.
        if (params != null) {
            Set<String> strings = params.keySet();
            Iterator<String> iterator = strings.iterator();
            TempDataController controller = Controllers.get(TempDataController.class);
            while (iterator.hasNext()) {
                String next = iterator.next();
                controller.saveData(next, params.get(next));
            }
        }
        open(activity, cls, url);
    }

    /**
     * 打开一个web页面
     *
     * @param activity 上下文
     * @param cls      传入继承 {@link BaseWebActivity}的目标类
     * @param url      页面地址
     */
    public static void open(Activity activity, Class<? extends Activity> cls, String url) {
        // A target class that does not extend BaseWebActivity still starts, but it would ignore
        // the url extra.
        Intent intent = new Intent(activity, cls);
        intent.putExtra(EXTRA_KEY_URL, url);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);

        // A missing or empty URL closes the activity before any views or the WebView are set up,
        // which is why onDestroy checks agentWeb for null.
        Intent extras = getIntent();
        oriUrl = extras.getStringExtra(EXTRA_KEY_URL);
        if (TextUtils.isEmpty(oriUrl)) {
            ToastUtils.error("请指定URL");
            finish();
            return;
        }
        // Any URL without an http, https or file scheme is treated as relative and gets
        // LibConfigs.pageUrl prepended, e.g. "home.html" becomes pageUrl + "home.html".
        if (!oriUrl.startsWith("http://") && !oriUrl.startsWith("https://") && !oriUrl.startsWith("file://")) {
            oriUrl = LibConfigs.pageUrl + oriUrl;
        }
        // Views must be found before the init calls below, since those calls and WindowBridge use
        // titleBar, titleBarRightBtn and refreshLayout.
        webContainer = findViewById(R.id.web_container);
        titleBar = findViewById(R.id.titleBar);
        titleBarRightBtn = findViewById(R.id.titleBarRightBtn);
        findViewById(R.id.rlTitleBar);
        refreshLayout = findViewById(R.id.refreshLayout);
        initStatusBar();
        initRefreshLayout();
        initWebView();
    }

    private void initStatusBar() {
        titleBar.setLeftClickListener(v -> onBackPressed());
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE for either the calling process or this app.
     */
    private boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 定义方法用于打开ImageChooserActivity
     */
    private void openImageChooserActivity() {
        // Ensures a syth_chat folder exists in external storage and recreates chat_temp.jpg in it
        // as an empty file. Its content URI is kept in imageUri before the picker sheet is shown.
        File tempFile = new File(Environment.getExternalStorageDirectory(), "syth_chat");
        if (!tempFile.exists()) {//判断文件夹是否存在，如果不存在就创建一个
            tempFile.mkdir();
        }
        tempFile = new File(tempFile, "chat_temp.jpg");
        try {
            if (tempFile.exists()) {//判断文件是否存在，如果存在就删除它
                tempFile.delete();
            }
            tempFile.createNewFile();//创建新的空文件
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageUri = FileProviderUtil.getUriForFile(this, tempFile);


        showBottomSheet();
    }

    /**
     * In simple mode the MyBottomSheet variant is used; otherwise the XUI BottomSheet is used.
     * Both offer the same three items and the same handling for each.
     */
    private void showBottomSheet() {
        if (AppModeUtil.isSimpleMode()) {
            MyBottomSheet sheet = new MyBottomSheet.BottomListSheetBuilder(this)
                    .setTitle("选择图片")
                    .addItem("从相册选择") //这个item的唯一标示就是index, 从0开始
                    .addItem("相机")
                    .addItem("取消")
                    .setIsCenter(true)
                    .setOnSheetItemClickListener((dialog, itemView, position, text) -> {
                        dialog.dismiss();
                        // Position 0 opens the album and position 1 opens the camera, both with
                        // FILE_CHOOSER_RESULT_CODE so the result comes back through
                        // onActivityResult. Any other position, here "取消", answers the pending
                        // callback with null.
                        if (position == 0) {
                            //从相册选择
                            PictureFileUtil.openAlbum(this, FILE_CHOOSER_RESULT_CODE);
                        } else if (position == 1) {
                            //相机
                            PictureFileUtil.openCamera(this, FILE_CHOOSER_RESULT_CODE);
                        } else {
                            setSelectData(null);
                        }
                    })
                    .build();

            sheet.show();
            // The sheet cannot be dismissed by an outside tap or by Back, so the user must choose
            // an item and the pending file callback always gets a reply.
            sheet.setCanceledOnTouchOutside(false);
            sheet.setCancelable(false);
            return;
        }

        BottomSheet sheet = new BottomSheet.BottomListSheetBuilder(this)
                .setTitle("选择图片")
                .addItem("从相册选择") //这个item的唯一标示就是index, 从0开始
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, text) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        //从相册选择
                        PictureFileUtil.openAlbum(this, FILE_CHOOSER_RESULT_CODE);
                    } else if (position == 1) {
                        //相机
                        PictureFileUtil.openCamera(this, FILE_CHOOSER_RESULT_CODE);
                    } else {
                        setSelectData(null);
                    }
                })
                .build();

        sheet.show();
        sheet.setCanceledOnTouchOutside(false);
        sheet.setCancelable(false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                // Without a pending callback, the result is dropped.
                if (null == uploadMessage && null == uploadMessageAboveL) return;
                Uri result = null;
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                File fileName = null;
                // Only the first selected item's compressed path is used. An empty or missing
                // selection leaves result null, and null is passed on as a cancel.
                if (localMedia != null && localMedia.size() > 0) {
                    String picPath = localMedia.get(0).getCompressPath();
                    fileName = new File(picPath);
                }

                if (fileName != null) {
                    // The file is converted to a content URI through the FileProvider authority
                    // packageName + ".fileprovider".
                    result = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileName);
                }
                setSelectData(result);
                break;

        }
    }

    /**
     * Answers whichever file callback is pending and then clears it, so each request gets exactly
     * one reply. With no result, both callbacks receive null.
     */
    private void setSelectData(Uri result) {
        // When both callbacks are set, the array callback is answered and the single-Uri one stays
        // pending.
        if (uploadMessageAboveL != null) {
            if (result == null) {
                uploadMessageAboveL.onReceiveValue(null);
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
            }
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    private void initRefreshLayout() {
        // Refresh and load-more both start disabled. The listener only forwards the gestures to
        // the page through windowBridge once they are enabled.
        refreshLayout.setEnableFooterTranslationContent(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                windowBridge.onLoadMore();
                // The passed value is a delay in milliseconds, so the spinner closes on its own
                // after 10 seconds even if the page never reports completion.
                refreshlayout.finishLoadMore(10000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                windowBridge.onRefresh();
                refreshlayout.finishRefresh(10000);
            }
        });
    }


    private void initWebView() {
        IAgentWebSettings settings = AgentWebSettingsImpl.getInstance();
        // -1 in the LayoutParams is MATCH_PARENT, so the WebView fills webContainer. DISALLOW
        // stops links from being handed to other apps.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(settings)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)

                .createAgentWeb()
                .ready();

        // The settings are changed after ready() but before go(), so the first load already uses
        // them. The user agent keeps its default and gains the suffix "; HLWYY-Android-App", which
        // pages can use to detect this app.
        String ua = settings.getWebSettings().getUserAgentString();
        settings.getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        settings.getWebSettings().setUserAgentString(ua + "; HLWYY-Android-App");
        // agentWeb is only assigned here, and both bridge setups below need it, so they must run
        // after go().
        agentWeb = preAgentWeb.go(oriUrl);
        // 设置系统核心JSBridge类
        setupCoreBridge();
        // 设置开发框架JSBridge类
        setupAppBridge();
    }

    /**
     * 初始化系统核心JSBridge类
     */
    private void setupCoreBridge() {
        // Each object is exposed to page scripts under the given name. The core bridges are
        // registered before setupAppBridge, so subclasses see them in place.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidBridge", new AndroidBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("widgetBridge", new WidgetBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("httpBridge", new HttpBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("dataBridge", new TempDataBridge(agentWeb));
        // Returns true when the WebView could step back in its history. Otherwise it calls the
        // superclass onBackPressed directly, skipping this class's override, which would try
        // agentWeb.back() again, and then returns false.
        HistoryHandler historyHandler = new HistoryHandler() {
            @Override
            public boolean goBack() {
                if (agentWeb.back()) {
                    return true;
                }
                BaseWebActivity.super.onBackPressed();
                return false;
            }
        };
        windowBridge = new WindowBridge(agentWeb, titleBar, titleBarRightBtn, refreshLayout, historyHandler);
        agentWeb.getJsInterfaceHolder().addJavaObject("windowBridge", windowBridge);
    }

    /**
     * 初始化用户自定义扩展JSBridge类
     */
    protected abstract void setupAppBridge();


    /**
     * Lets WindowBridge trigger back navigation without depending on this activity type.
     */
    public interface HistoryHandler {
        boolean goBack();
    }

    @Override
    public void onBackPressed() {
        // Web history is unwound page by page, and the activity closes only when no earlier page
        // remains.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume event to the page through windowBridge.
        windowBridge.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // agentWeb stays null when onCreate stopped early on a missing URL.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        DelegateLogger.getInstance().removeConsumer();
    }
}
