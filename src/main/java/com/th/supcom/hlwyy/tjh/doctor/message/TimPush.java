/*
 * Starts Tencent IM for the logged-in doctor. It requests SDK credentials through
 * AccountApi.getTencentSDKInfo, keeps them in DataManager under "im-info", and logs in with TIM.
 * Only after a successful login does it attach IMSystemMessageListener, so IM messages reach the
 * RxBus. Each step runs in a callback of the previous one, so the listener is never registered
 * when the request or the login fails.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import android.util.Log;

import com.th.supcom.hlwyy.im.tencent.TIM;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.beans.TencentAccountInfo;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.tjh.doctor.http.api.AccountApi;

import io.reactivex.rxjava3.annotations.NonNull;

import retrofit2.Call;

public class TimPush implements IPush{

    @Override
    public void init() {
        //腾讯通信
        Call<CommonResponse<TencentAccountInfo>> call = ApiUtils.create(AccountApi.class).getTencentSDKInfo();

        HttpUtils.executeAsync(null, new HttpTask<CommonResponse<TencentAccountInfo>>(call, new HttpFrameworkObserver<CommonResponse<TencentAccountInfo>>(null) {
            @Override
            public void onNext(@NonNull CommonResponse<TencentAccountInfo> response) {
                // A success flag alone is not enough: null data would leave no credentials to log
                // in with, so both are checked.
                if (response.isSuccess() && response.data != null){
                    onCustomerNext(response);
                    DataManager.getInstance().put("im-info",response.data);
                    //腾讯im初始化
                    TIM.getInstance().initAndLogin(
                            DoctorApplication.getInstance(),
                            response.data.sdkAppID,
                            response.data.userId,
                            response.data.userSig,
                            (code, msg) -> {
                                // Any non-zero code counts as failure; the message is logged at
                                // debug level and no listener is added.
                                if(code != 0){
                                    Log.d("HLWYY-DOCTOR", "初始化腾讯SDK失败: "+msg);
                                    return;
                                }
                                TIM.getInstance().addMessageListener(
                                        "账户消息",
                                        "administrator",
                                        IMSystemMessageListener.get());

                            });
                }
            }
        }, null));

    }
}
