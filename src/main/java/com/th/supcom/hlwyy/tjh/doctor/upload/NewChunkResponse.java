package com.th.supcom.hlwyy.tjh.doctor.upload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 分片描述
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NewChunkResponse {
    /**
     * 下次请求开始位置
     */
    public long start;
    /**
     * 此分片总大小
     */
    public long maxLength;
}
