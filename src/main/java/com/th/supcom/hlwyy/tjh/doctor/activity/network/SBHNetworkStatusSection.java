/*
 * Bean that groups check entries under a title; Jackson fills it and skips unknown JSON
 * properties.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of URLs to check. The item list is never null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SBHNetworkStatusSection implements Serializable {

    private String title;
    /**
     * Starts as an empty list, so a section built without items still gives an empty list.
     */
    private List<SBHNetworkStatusItem> items = new ArrayList<>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the live list, so changes to it change the section.
	 */
	public List<SBHNetworkStatusItem> getItems() {
		return items;
	}

	public void setItems(List<SBHNetworkStatusItem> items) {
		this.items = items;
	}
}
