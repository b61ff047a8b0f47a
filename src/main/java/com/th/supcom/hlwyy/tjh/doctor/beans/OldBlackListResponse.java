/*
 * Same shape as BlackListResponse but lists OldBlackUserItem entries; unknown JSON keys are
 * skipped.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OldBlackListResponse {
    public List<OldBlackUserItem> dataList;
    public int total;
}
