/*
 * Holds the message the server returns after a picture-text or voice reply. msgId, imgUrl and time
 * are read only through getters, while the sender fields are public.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 图文/语音回复后服务器返回的消息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageBean implements Serializable {
    private String msgId;
    // 语音、图片消息的资源地址
    private String imgUrl;
    private String time;
    public String senderName;
    public String senderId;

    public String getMsgId() {
        return msgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTime() {
        return time;
    }
}
