/*
 * Base for the app's fragments: onCreateView inflates the layout id from setLayout and binds
 * annotated views with ButterKnife, then onViewCreated runs initView before initData. It also
 * tracks pager visibility in isFragmentVisible so onFragmentVisibleChange fires once per real
 * change. It offers helpers that start an activity with optional extras, either directly or for a
 * result.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.xuexiang.xutil.common.logger.Logger;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The default -1 means no layout. Returning a null view here also means onViewCreated, and
        // with it initView and initData, never runs for this fragment.
        if (setLayout() == -1) {
            Logger.e("你没有为Fragment设置布局");
            return null;
        }
        rootView = inflater.inflate(setLayout(), null);
        // Binding happens before the view is returned, so bound fields are already set when
        // onViewCreated calls initView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // A page the pager has not hidden counts as shown once its view exists.
        if (getUserVisibleHint()) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        }
    }

    /**
     * Last visibility passed to onFragmentVisibleChange; comparing against it stops a repeated
     * hint with the same value from firing twice.
     */
    private boolean isFragmentVisible;

    /**
     * The pager adapter reports page switches here; the change reaches onFragmentVisibleChange
     * once the view exists (earlier ones are reported from onViewCreated).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a hint of true that arrives before the view exists is skipped here, and
        // onViewCreated then reports it through getUserVisibleHint.
        if (getView() != null && isVisibleToUser != isFragmentVisible) {
            isFragmentVisible = isVisibleToUser;
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    /**
     * Called when the fragment's page becomes visible to the user (true) or is left (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    //设置fragment布局文件
    protected int setLayout() {
        return -1;
    }

    protected abstract void initView();

    protected void initData() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only usable once the view exists; before onCreateView, or when it returned null, getView()
     * is null and this throws.
     */
    protected <T extends View> T getView(int id) {
        return getView().findViewById(id);
    }

    protected void toActivity(Context context, Class<? extends BaseActivity> tagetActivity) {
        toActivity(context, tagetActivity, null);

    }

    protected void toActivity(Context context, Class<? extends BaseActivity> tagetActivity, Bundle bundle) {
        Intent intent = new Intent(context, tagetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);

    }

    protected void toActivity(Context context, Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the host activity, so the result goes to the activity's
        // onActivityResult; the context argument only builds the intent.
        getActivity().startActivityForResult(intent, requestCode);
    }

}
