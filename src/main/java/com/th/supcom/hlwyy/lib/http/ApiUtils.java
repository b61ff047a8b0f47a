/*
 * Builds a Retrofit service proxy for an API interface from the Retrofit instance RetrofitFactory
 * caches for that interface.
 */
package com.th.supcom.hlwyy.lib.http;

import retrofit2.Retrofit;

public class ApiUtils {

    /**
     * 创建 api
     *
     * @param api:Retrofit 接口
     */
    public static <T> T create(Class<T> api) {
        Retrofit retrofit = RetrofitFactory.getInstance().get(api);
        return retrofit.create(api);
    }

}
