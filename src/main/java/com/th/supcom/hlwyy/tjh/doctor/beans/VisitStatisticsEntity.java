/*
 * Holds visit counts read from JSON; the Integer counts stay null when absent, whereas totalVisit,
 * visitsMonth and visitsWeek are int and default to 0.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisitStatisticsEntity {
    public String visitWay;// "1"
    public Integer totalCounts;
    public Integer waitingCounts;
    public Integer completeCounts;
    public Integer passedCounts;

    public Integer cancelCounts;

    public int totalVisit;
    //本月接诊
    public int visitsMonth;
    //本周接诊
    public int visitsWeek;
}
