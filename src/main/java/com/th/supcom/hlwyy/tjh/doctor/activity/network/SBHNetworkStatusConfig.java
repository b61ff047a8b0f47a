/*
 * Jackson model for the network check configuration, holding its list of sections and ignoring
 * unknown top-level JSON properties instead of failing the parse.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SBHNetworkStatusConfig implements Serializable {
    
    private List<SBHNetworkStatusSection> sections;

	public List<SBHNetworkStatusSection> getSections() {
		return sections;
	}

	public void setSections(List<SBHNetworkStatusSection> sections) {
		this.sections = sections;
	}
}
