/*
 * Exposes account operations to JavaScript in an AgentWeb page. Methods that reach the server,
 * such as login and updateCurrentDeptToServer, return nothing and deliver their result later
 * through postEventToJS under the callback name the page passed in. The getters return plain
 * values or JSON text at once from AccountController.
 */
package com.th.supcom.hlwyy.tjh.doctor.web.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.bridge.BaseBridge;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;

public class AccountBridge extends BaseBridge {
  private AccountController accountController;

  public AccountBridge(AgentWeb agentWeb) {
    super(agentWeb);
    // The controller is fetched once from the shared Controllers registry and then used by every
    // bridge method.
    accountController = Controllers.get(AccountController.class);
  }

  @JavascriptInterface
  public void login(final String userName, final String password, final String callback) {
    accountController.loginByPswd(userName, password, (code, msg, data) -> postEventToJS(callback, code, msg, data));
  }

  /**
   * 通过二维码内容登录，暂为空实现
   */
  @JavascriptInterface
  public void loginBySecretKey(String callback) {

  }

  @JavascriptInterface
  public String getCurrentAccount() {
    return CommonUtils.toJson(accountController.getCurrentAccount());
  }

  @JavascriptInterface
  public String getAppMode() {
    // Care mode makes the page receive "maxFont"; every other case gets "default".
    if (AppUtil.INSTANCE.isCareMode()){
      return "maxFont";
    }else {
      return "default";
    }
  }

  @JavascriptInterface
  public String getLatestAccount() {
    return CommonUtils.toJson(accountController.getLatestAccount());
  }

  @JavascriptInterface
  public String getLocalAccountList() {
    return CommonUtils.toJson(accountController.getLocalAccountList());
  }

  @JavascriptInterface
  public boolean isFingerprintDetected() {
    return accountController.isFingerprintDetected();
  }

  @JavascriptInterface
  public String getToken() {
    return accountController.getToken();
  }
  @JavascriptInterface
  public void updateCurrentDeptToServer(String deptCode, String deptName, String areaCode, String areaName, String callback) {
    // The four strings from the page are copied into a DeptListBean, the object the controller
    // sends to the server.
    LoginResponseBody.DeptListBean deptListBean = new LoginResponseBody.DeptListBean();
    deptListBean.setDeptCode(deptCode);
    deptListBean.setAreaCode(areaCode);
    deptListBean.setDeptName(deptName);
    deptListBean.setAreaName(areaName);
    accountController.updateCurrentDeptToServer(deptListBean,(code, msg, v) -> postEventToJS(callback, code, msg, v));
  }

  @JavascriptInterface
  public boolean hasPermission(String permCode) {
    return ViewRuleHandler.getInstance().hasPermission(permCode);
  }
}
