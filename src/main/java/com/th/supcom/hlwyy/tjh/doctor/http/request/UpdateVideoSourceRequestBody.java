/*
 * Request body that changes a video registration source's limit or stops it. The source is
 * identified by masterId.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 视频号源限号修改/停诊请求体（停诊时 limits 为 null）
 */
public class UpdateVideoSourceRequestBody {
    public String masterId;
    public String limits;

    public UpdateVideoSourceRequestBody(String masterId, String limits) {
        this.masterId = masterId;
        this.limits = limits;
    }
}
