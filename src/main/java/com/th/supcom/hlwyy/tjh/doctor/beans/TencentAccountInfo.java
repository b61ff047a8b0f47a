/*
 * Carries the Tencent IM login values as plain public fields: app id, user id and user signature.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 腾讯IM账户信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TencentAccountInfo implements Serializable {
    public int sdkAppID;
    public String userId;
    public String userSig;
}
