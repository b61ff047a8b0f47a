/*
 * Lets the user search departments for the system id passed under "SYSTEM_ID" and hands the tapped
 * department back to the caller. onCreate binds the views, initView wires the search button and
 * list, and initData reads the id and runs a first query with an empty key. Both queries send the
 * current account's doctorCode through DevopsController.queryUumDepts. They fill the shared
 * adapter only when the result code is "0" and the list is non-empty. Any other code shows the
 * server message as an error toast.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.PermissionDeptSearchItemAdapter;

public class PermissionDeptSearchActivity extends BaseTitleActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private PermissionDeptSearchItemAdapter adapter;

    /**
     * Overwritten in initData, which onCreate calls before the user can tap anything. If the
     * intent lacks the extra, this becomes null.
     */
    private String systemId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_dept_search);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setTitle("科室搜索");

        // The list is cleared before the request. A successful but empty result therefore leaves
        // it blank with no message, while a failure toasts. A blank key is sent as an empty
        // string, which is the same query initData runs.
        tvSearch.setOnClickListener(v ->{
            adapter.clear();
            String key = etKey.getText().toString().trim();
            devopsController.queryUumDepts(systemId, key, accountController.getCurrentAccount().doctorCode, (resultCode, resultMessage, result) -> {
                if (TextUtils.equals(resultCode, "0")) {
                    if (result != null && result.size() > 0) {
                        adapter.refresh(result);
                    }
                } else {
                    ToastUtils.error(resultMessage);
                }
            });
        });

        // Rows are separated by the height-10 divider drawable instead of the default divider.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(dividerDecoration);
        adapter = new PermissionDeptSearchItemAdapter();
        rvContent.setAdapter(adapter);
        // Return the picked department to the caller
        adapter.setOnItemClickListener((view,item,pos) -> {
            // The caller reads the department from the "DEPT_INFO" extra. The activity then closes
            // with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("DEPT_INFO",item);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initData() {
        // Must run before the first query, because both queries read systemId.
        systemId = getIntent().getStringExtra("SYSTEM_ID");
        // An empty key loads the initial list for this system without waiting for a search.
        devopsController.queryUumDepts(systemId, "", accountController.getCurrentAccount().doctorCode, (resultCode, resultMessage, result) -> {
            if (TextUtils.equals(resultCode, "0")) {
                if(result != null && result.size() > 0){
                    adapter.refresh(result);
                }
            } else {
                ToastUtils.error(resultMessage);
            }
        });
    }

}
