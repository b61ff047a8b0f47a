/*
 * Collects the views of the activity_debug_config layout into one holder under a LinearLayout
 * root. The inflate methods build the tree and delegate to bind. bind resolves ten required
 * children by id: seven SuperButtons, one plain Button and two MaterialSpinners. When all ten are
 * found it builds the holder through the private constructor; otherwise it throws a
 * NullPointerException naming the first id that returned null. The field names follow the
 * snake_case ids in camelCase, for example R.id.save_and_reboot becomes saveAndReboot.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityDebugConfigBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAppendGatewayServer;

  @NonNull
  public final SuperButton btnAppendPageUrl;

  @NonNull
  public final SuperButton btnDeleteGatewayServer;

  @NonNull
  public final SuperButton btnDeletePageUrl;

  @NonNull
  public final SuperButton btnEditGatewayServer;

  @NonNull
  public final SuperButton btnEditPageUrl;

  @NonNull
  public final Button btnWebExample;

  @NonNull
  public final MaterialSpinner gatewaySpinner;

  @NonNull
  public final MaterialSpinner pageUrlSpinner;

  @NonNull
  public final SuperButton saveAndReboot;

  /**
   * Private: bind is the only caller, and it passes the ten views in the same order as its
   * lookups. Adding a field means extending this signature and that call together.
   */
  private ActivityDebugConfigBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAppendGatewayServer, @NonNull SuperButton btnAppendPageUrl,
      @NonNull SuperButton btnDeleteGatewayServer, @NonNull SuperButton btnDeletePageUrl,
      @NonNull SuperButton btnEditGatewayServer, @NonNull SuperButton btnEditPageUrl,
      @NonNull Button btnWebExample, @NonNull MaterialSpinner gatewaySpinner,
      @NonNull MaterialSpinner pageUrlSpinner, @NonNull SuperButton saveAndReboot) {
    this.rootView = rootView;
    this.btnAppendGatewayServer = btnAppendGatewayServer;
    this.btnAppendPageUrl = btnAppendPageUrl;
    this.btnDeleteGatewayServer = btnDeleteGatewayServer;
    this.btnDeletePageUrl = btnDeletePageUrl;
    this.btnEditGatewayServer = btnEditGatewayServer;
    this.btnEditPageUrl = btnEditPageUrl;
    this.btnWebExample = btnWebExample;
    this.gatewaySpinner = gatewaySpinner;
    this.pageUrlSpinner = pageUrlSpinner;
    this.saveAndReboot = saveAndReboot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attaching is left to
    // the addView call. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_debug_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from btn_append_gateway_server through save_and_reboot. Each null result breaks
    // to the throw with id still set, so only the first missing view is reported. For example, a
    // layout without both gateway_spinner and page_url_spinner fails with gateway_spinner.
    missingId: {
      id = R.id.btn_append_gateway_server;
      SuperButton btnAppendGatewayServer = rootView.findViewById(id);
      if (btnAppendGatewayServer == null) {
        break missingId;
      }

      id = R.id.btn_append_page_url;
      SuperButton btnAppendPageUrl = rootView.findViewById(id);
      if (btnAppendPageUrl == null) {
        break missingId;
      }

      id = R.id.btn_delete_gateway_server;
      SuperButton btnDeleteGatewayServer = rootView.findViewById(id);
      if (btnDeleteGatewayServer == null) {
        break missingId;
      }

      id = R.id.btn_delete_page_url;
      SuperButton btnDeletePageUrl = rootView.findViewById(id);
      if (btnDeletePageUrl == null) {
        break missingId;
      }

      id = R.id.btn_edit_gateway_server;
      SuperButton btnEditGatewayServer = rootView.findViewById(id);
      if (btnEditGatewayServer == null) {
        break missingId;
      }

      id = R.id.btn_edit_page_url;
      SuperButton btnEditPageUrl = rootView.findViewById(id);
      if (btnEditPageUrl == null) {
        break missingId;
      }

      id = R.id.btn_web_example;
      // Typed as a plain Button, so any view with this id that is a Button or a subclass binds. A
      // view of an unrelated class throws ClassCastException on this assignment.
      Button btnWebExample = rootView.findViewById(id);
      if (btnWebExample == null) {
        break missingId;
      }

      id = R.id.gateway_spinner;
      MaterialSpinner gatewaySpinner = rootView.findViewById(id);
      if (gatewaySpinner == null) {
        break missingId;
      }

      id = R.id.page_url_spinner;
      // A MaterialSpinner is required here as well; a plain Spinner with this id fails the cast on
      // assignment.
      MaterialSpinner pageUrlSpinner = rootView.findViewById(id);
      if (pageUrlSpinner == null) {
        break missingId;
      }

      id = R.id.save_and_reboot;
      SuperButton saveAndReboot = rootView.findViewById(id);
      if (saveAndReboot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all ten lookups
      // succeeded.
      return new ActivityDebugConfigBinding((LinearLayout) rootView, btnAppendGatewayServer,
          btnAppendPageUrl, btnDeleteGatewayServer, btnDeletePageUrl, btnEditGatewayServer,
          btnEditPageUrl, btnWebExample, gatewaySpinner, pageUrlSpinner, saveAndReboot);
    }
    // Gives the exception the resource name of the failing id instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
