/*
 * Wraps a page of visit entities together with the paging values and the visit counts for each
 * status. Jackson fills the public fields directly, leaving the ints at 0 and unreadMsgCount null
 * when their keys are absent.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitPatientsResponseBody implements Serializable {
    public int totalCounts;
    public int limit;
    public int offset;
    public int wjzCounts;
    public int passedCounts;
    public int visitingCounts;
    public int completeCounts;
    public int cancelCounts;
    public List<VisitEntity> visitList;
    public int unreadMsgNumber;
    public int patPhoneNumShowFlag;
    public Integer unreadMsgCount;
}
