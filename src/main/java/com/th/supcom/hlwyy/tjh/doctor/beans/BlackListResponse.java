/*
 * Pairs a list of BlackUserItem entries with an int total, and Jackson skips unknown JSON keys.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BlackListResponse {
    public List<BlackUserItem> dataList;
    public int total;
}
