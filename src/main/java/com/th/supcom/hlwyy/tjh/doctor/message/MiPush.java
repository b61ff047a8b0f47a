/*
 * Registers the device's Xiaomi push token with the backend. The token read from XPush is sent
 * with thirdAccType XIAOMI through AccountApi.updateToken, as an asynchronous HTTP task.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.tjh.doctor.http.api.AccountApi;
import com.xuexiang.xpush.XPush;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.HashMap;

import retrofit2.Call;

public class MiPush implements IPush{

    @Override
    public void init() {
        //小米通信
        String pushToken = XPush.getPushToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("pushToken", pushToken);
        map.put("thirdAccType", "XIAOMI");
        Call<CommonResponse<Void>> call = ApiUtils.create(AccountApi.class).updateToken(map);

        HttpUtils.executeAsync(null, new HttpTask<CommonResponse<Void>>(call, new HttpFrameworkObserver<CommonResponse<Void>>(null) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                // Only a successful response is forwarded to onCustomerNext; a failed one is not
                // passed on from here.
                if (response.isSuccess()){
                    onCustomerNext(response);
                }
            }
        }, null));
    }
}
