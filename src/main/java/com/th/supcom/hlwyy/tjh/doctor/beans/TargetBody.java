/*
 * Serializable Jackson bean of push-target strings plus an int rule; unknown JSON fields are
 * skipped on read, and null or empty values are left out on write.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TargetBody implements Serializable {

    public String targetName;
    public String targetValue;
    public int exclusionRule = 23; //推送规则，即：00010111
    public String relAttrName;
    public String relAttrValue;
    public String msgType;
    /**
     * Same text as DoctorConstants.TERMINAL_TYPE, but a separate literal, so changing one does not
     * change the other.
     */
    public String terminalType = "Android";

}
