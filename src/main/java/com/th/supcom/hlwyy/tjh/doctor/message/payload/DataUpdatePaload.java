package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * DATA_UPDATED 消息数据：只作为"数据已更新"的通知转发，内容不被读取，各字段均被忽略
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataUpdatePaload implements Serializable {
}
