// Stand-in for the in-house IM module over Tencent IM (com.th.supcom.hlwyy.im): its IMMessage, written from this project's calls; not the maker's code.
package com.th.supcom.hlwyy.im.message;

/**
 * A system message: its business type name and its payload text (JSON).
 */
public class IMMessage {

    private String bizType;
    private String payload;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "IMMessage{bizType='" + bizType + "', payload='" + payload + "'}";
    }
}
