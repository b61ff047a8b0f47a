/*
 * Wraps every subclass screen in a shared layout that has a title bar with a back button above a
 * content frame. Both setContentView overloads inflate that frame, look up its views, and then
 * place the caller's layout or view inside the content area, so the title helpers work only after
 * setContentView has run.
 */
package com.th.supcom.hlwyy.lib.base;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;

public class BaseTitleActivity extends BaseActivity implements OnClickListener {
    RelativeLayout layoutTitle;
    ImageButton btnBack;
    TextView tvtTitle;
    FrameLayout layoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame must be set before initView, because findViewById needs it inflated; the
        // caller's layout goes into layoutContent afterwards.
        super.setContentView(R.layout.activity_base_title);
        initView();
        View.inflate(this, layoutResID, layoutContent);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_base_title);
        initView();
        layoutContent.addView(view);
    }

    private void initView() {
        layoutTitle = (RelativeLayout) findViewById(R.id.layout_title);
        btnBack = findViewById(R.id.btn_back);
        tvtTitle = findViewById(R.id.tv_title);
        layoutContent = findViewById(R.id.layout_content);

        showTitleBar(View.VISIBLE);

        btnBack.setOnClickListener(this);
    }

    public void showTitleBar(int visibility) {
        layoutTitle.setVisibility(visibility);
    }

    public void setTitle(String Title) {
        tvtTitle.setText(Title);
    }

    /**
     * Finishing is the default for the back button; a subclass overrides this to change it.
     */
    protected void onLeftBtnClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onLeftBtnClick();
        }
    }

}
