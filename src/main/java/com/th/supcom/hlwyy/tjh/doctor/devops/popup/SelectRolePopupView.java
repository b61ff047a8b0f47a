/*
 * Partial-shadow popup that shows roles through a caller-supplied SelectRoleAdapter and hands the
 * chosen ones back. Cancel asks the listener to close. Confirm collects, in list order, every role
 * whose selected field is "1", the same test the adapter uses for highlighting, and passes the
 * role objects themselves. Nothing here toggles selection or dismisses the popup; the caller
 * updates items, refreshes the adapter and closes.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.SelectRoleAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 选择角色弹窗
 */
public class SelectRolePopupView extends PartShadowPopupView {

    private OnClickCustomViewListener onClickCustomViewListener;
    private SelectRoleAdapter adapter;

    /**
     * 构造函数
     * @param context 上下文
     */
    public SelectRolePopupView(@NonNull Context context, SelectRoleAdapter adapter,OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.adapter = adapter;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    private RecyclerView recyclerView;

    /**
     * Wires the buttons and the list after inflation. Listener checks let the popup exist without
     * a listener, in which case taps are ignored.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    if (onClickCustomViewListener != null) {
                        onClickCustomViewListener.onClickCloseView();
                    }
                }
        );

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    if (onClickCustomViewListener != null) {
                        List<UumRoleResponseBody> uumRoleResponseBodies = new ArrayList<>();
                        for (UumRoleResponseBody roleResponseBody : adapter.getData()) {
                            // Flags "1", "0" and null on three roles give a one-element list
                            // holding only the first role.
                            if (TextUtils.equals("1", roleResponseBody.getSelected())) {
                                uumRoleResponseBodies.add(roleResponseBody);
                            }
                        }
                        onClickCustomViewListener.onClickConfirmView(uumRoleResponseBodies);
                    }
                }
        );

        recyclerView = findViewById(R.id.rv_content);
        // The item animator is removed so that in-place row updates redraw without the default
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_role;
    }

    /**
     * Confirm receives full role objects, possibly none, in the adapter's order.
     */
    public interface OnClickCustomViewListener {
        void onClickCloseView();

        void onClickConfirmView(List<UumRoleResponseBody> roleIdSelecteds);
    }
}
