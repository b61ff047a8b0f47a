/*
 * Hosts a web page in an AgentWeb view for a medication-check service and reports the page's
 * result back to the caller. onCreate reads the page URL from the intent, builds the web view
 * inside webContainer and loads the URL. When a page finishes loading, doCheck reads the stored
 * appParam from TempDataController and calls the page's mcSetCheck function with the app
 * credentials and that value. The page ends the flow by calling callBack through the mcProtocol
 * JavaScript object, which returns its message in the result intent and finishes the activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xutil.common.logger.Logger;

import org.json.JSONObject;

/**
 * 类描述：美康合理用药审查 WebView 容器
 */
public class MeiKangCheckActivity extends BaseTitleActivity {

  /**
   * 已过时
   */
  @Deprecated
  public static void open(Activity activity, Class<? extends Activity> clazz, String url) {

    // The value is sent as an extra here, but doCheck reads appParam again from
    // TempDataController, not from the intent.
    String value = (String) Controllers.get(TempDataController.class)
            .getData("appParam");
    Intent intent;
    intent = new Intent(activity, clazz);
    intent.putExtra(EXTRA_KEY_URL, url);
    intent.putExtra("appId", "YOUR_MEI_KANG_APP_ID");
    intent.putExtra("appSecret", "YOUR_MEI_KANG_APP_SECRET");
    intent.putExtra("appParam", value);
    // Callers match REQUEST_PASS_CODE in onActivityResult and, on RESULT_OK, read callBackMsg from
    // the result intent.
    activity.startActivityForResult(intent, REQUEST_PASS_CODE);

  }

  public static final String EXTRA_KEY_URL = "url";
  public static final int REQUEST_PASS_CODE = 1001;
  private static final String MEI_KANG_APP_ID = "YOUR_MEI_KANG_APP_ID";
  private static final String MEI_KANG_APP_SECRET = "YOUR_MEI_KANG_APP_SECRET";

  private AgentWeb agentWeb;
  @BindView(R.id.web_container)
  ViewGroup webContainer;

  private String oriUrl;

  private static final String TAG = "MeiKangCheckActivity";
  /**
   * 处理js的 alert
   */
  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      // Only below Android M, a page whose title contains 404, 500 or Error is replaced by a blank
      // page; on later levels the title is ignored.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        if (title.contains("404") || title.contains("500") || title.contains("Error")) {
          view.loadUrl("about:blank");
        }
      }


    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      // The alert text becomes an error toast; cancelling the JsResult and returning true marks
      // the alert as handled, so no native dialog is shown and page script carries on.
      if (message != null) {
        ToastUtils.error(message);
      }
      result.cancel();
      return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      // Returning true marks every console message as handled, so WebView does not log them
      // itself.
      return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);

    }

  };
  private static final String CONSOLE_LOG_TEMPLATE = "Html Console 【%s】--- : %s  #### at  [%s: %s]";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mei_kang_check);
    oriUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
    // An empty or missing URL shows an error toast and finishes the activity.
    if (TextUtils.isEmpty(oriUrl)) {
      ToastUtils.error("请指定URL");
      finish();
    }
    // Binding must come before initWebView, which attaches the web view to webContainer.
    ButterKnife.bind(this);
    setTitle("合理用药");
    initWebView();

  }

  private WebViewClient webViewClient = new WebViewClient() {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Any SSL certificate error cancels the load instead of proceeding.
      handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // doCheck runs each time a page finishes loading, so a reload or navigation calls mcSetCheck
      // again.
      doCheck();
    }

  };

  private void initWebView() {


    IAgentWebSettings instance = AgentWebSettingsImpl.getInstance();
    AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(webContainer, new ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 3)
            .setAgentWebWebSettings(instance)
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
            .createAgentWeb()
            .ready();
    WebSettings webSettings = instance.getWebSettings();
    String userAgentString = webSettings.getUserAgentString();
    // The app tag is appended to the default user agent on the shared settings instance before go
    // loads the URL, so the first request already carries it.
    webSettings.setUserAgentString(userAgentString + "; HLWYY-Android-App");


    agentWeb = preAgentWeb.go(oriUrl)
    ;
    // Exposes this activity to page script as window.mcProtocol; only methods annotated with
    // JavascriptInterface, here callBack, can be called from JavaScript.
    agentWeb.getJsInterfaceHolder()
            .addJavaObject("mcProtocol", this);

  }

  private void doCheck() {
    String value = (String) Controllers.get(TempDataController.class)
            .getData("appParam");
    // Without a stored appParam, no check is sent to the page.
    if (!TextUtils.isEmpty(value)) {
      Logger.e("appParam==" + value);
      // JSONObject.quote wraps appParam in double quotes and escapes quotes, backslashes and
      // control characters, so it reaches the page as one JavaScript string literal.
      String js = "javascript:mcSetCheck('" + MEI_KANG_APP_ID + "','" + MEI_KANG_APP_SECRET + "'," + JSONObject.quote(value) + ")";

      // evaluateJavascript hands back the expression result serialized as JSON; only a result of
      // exactly 1 counts as success, and either outcome is only logged.
      agentWeb.getWebCreator().getWebView().evaluateJavascript(js, s -> {

        if (s.equals("1")) {
          Logger.e(TAG + " 美康审查成功");
        } else {
          Logger.e(TAG + " 美康审查失败");
        }

      });
    }
  }

  /**
   * 用作JS返回
   * eg.
   * function pageFun(param){
   *         window.mcProtocol.callBack(param);
   *
   * }
   *
   * @param param 返回的消息
   */
  @JavascriptInterface
  public void callBack(String param) {
    // JavaScript interface methods run on a WebView background thread, not the UI thread;
    // setResult and finish hand the message back with RESULT_OK.
    Intent intent = new Intent();
    intent.putExtra("callBackMsg", param);
    setResult(RESULT_OK, intent);
    finish();
  }
}
