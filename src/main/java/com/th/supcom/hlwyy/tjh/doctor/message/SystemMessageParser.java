/*
 * Maps a message business type to a Jackson TypeReference and deserializes the payload JSON into
 * that type, using a new ObjectMapper on each call.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;

/**
 * 系统消息解析器
 *
 */
public class SystemMessageParser {
    public static final String BIZ_TYPE_KICKOFF = "KICK_OUT";
    public static final String BIZ_TYPE_ACC_STATUS_CHANGED = "ACCOUNT_STATUS_CHANGED";

    public static Object parse(String bizType, String payload) throws JsonProcessingException {
        return null;
    }

    public static Object parse(MessageBizType bizType, String payload) throws JsonProcessingException {
        TypeReference<?> typeRef;

        // Only ACC_STATUS_CHANGED has a target type. Every other constant returns null without
        // reading the payload, and a null bizType makes the switch throw NullPointerException.
        switch (bizType) {
            case ACC_STATUS_CHANGED:
                typeRef = new TypeReference<AccountStatusChangedPayload>() {
                };
                break;
            default:
                return null;
        }

        return new ObjectMapper().readValue(payload, typeRef);
    }
}
