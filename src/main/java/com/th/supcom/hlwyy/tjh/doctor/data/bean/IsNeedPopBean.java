/*
 * Serializable holder of one string flag; Jackson skips unknown JSON fields when reading it.
 */
package com.th.supcom.hlwyy.tjh.doctor.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IsNeedPopBean implements Serializable {


    /**
     * 是否需要弹窗
     */
    public String isNeedPopValue;


}
