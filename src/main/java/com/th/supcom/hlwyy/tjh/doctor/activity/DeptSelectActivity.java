/*
 * Shows a department list handed in by the caller and, when the user taps one, reports it to the
 * server through AccountController. Only a response code of "0" leads to recording that department
 * as recently used and going to the home page. jumpTo stores the list as a Serializable extra, and
 * onCreate reads it back under the same key. initView must run before the list reaches the
 * adapter, because initView is what creates the adapter.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.DeptListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xutil.common.CollectionUtils;

import java.util.ArrayList;

public class DeptSelectActivity extends BaseTitleActivity {

    /**
     * Extra key shared by jumpTo, which writes the list, and onCreate, which reads it; the two
     * must use the same string.
     */
    private static final String EXTRA_NAME_DEPT_LIST = "dept-list";

    @BindView(R.id.list_dept)
    RecyclerView listDept;

    private DeptListAdapter deptListAdapter;
    private ArrayList<LoginResponseBody.DeptListBean> deptList;
    /**
     * Looked up from Controllers once, when the activity object is constructed, and reused for
     * every tap.
     */
    private AccountController accountController = Controllers.get(AccountController.class);

    public static void jumpTo(Activity activity, ArrayList<LoginResponseBody.DeptListBean> deptList) {
        Intent intent = new Intent(activity, DeptSelectActivity.class);
        intent.putExtra(EXTRA_NAME_DEPT_LIST, deptList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_select);
        ButterKnife.bind(this);
        // Unchecked cast of the extra; the result is null when the activity is started without it.
        deptList = (ArrayList<LoginResponseBody.DeptListBean>) getIntent().getSerializableExtra(EXTRA_NAME_DEPT_LIST);
        initView();
        // A null or empty list skips refresh, leaving the screen with nothing to choose.
        if (!CollectionUtils.isEmpty(deptList)) {
            deptListAdapter.refresh(deptList);
        }
    }

    private void initView() {
        setTitle(getResources().getString(R.string.dept_select));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listDept.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_padding12));
        listDept.addItemDecoration(itemDecoration);

        deptListAdapter = new DeptListAdapter();
        listDept.setAdapter(deptListAdapter);
        // Each tap sends its own server request; no selection is kept on this screen.
        deptListAdapter.setOnItemClickListener((v, deptListBean, position) -> {
            updateCurrentDeptToServer(deptListBean);
        });
    }

    private void toMain() {
        AppUtil.INSTANCE.goHomePage();
    }

    private void updateCurrentDeptToServer(LoginResponseBody.DeptListBean deptListBean) {
        accountController.updateCurrentDeptToServer(deptListBean, (code, message, result) -> {
            // The code is compared as the string "0"; any other code takes no action here, and the
            // user stays on this screen.
            if (code.equals("0")) {
                // The recent department is recorded before leaving for the home page, and only
                // after the server accepted it.
                accountController.updateRecentUseDept(deptListBean);
                toMain();
            }
        });
    }
}
