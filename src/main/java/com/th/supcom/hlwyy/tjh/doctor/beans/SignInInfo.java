/*
 * Holds a visit sign-in result. signId is boxed, so a missing id reads as null.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 出诊签到信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignInInfo implements Serializable {
    private Long signId;

    public Long getSignId() {
        return signId;
    }
}
