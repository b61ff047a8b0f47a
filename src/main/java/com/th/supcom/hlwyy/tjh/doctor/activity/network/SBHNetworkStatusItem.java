/*
 * Mutable bean for one network check entry, filled by Jackson, which skips unknown JSON
 * properties. The screen updates status and responseTime through the setters as a check runs.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One URL to check. status: 0 not checked, 1 checking, 2 normal, 3 failed; responseTime in ms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SBHNetworkStatusItem implements Serializable {

    private String name;
    private String url;
    /**
     * The int default of 0 leaves a new or deserialized item without a status as not checked.
     */
    private int status;
    /**
     * Stays 0 until a measured time is stored.
     */
    private long responseTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(long responseTime) {
		this.responseTime = responseTime;
	}
}
