/*
 * Holds one self-service billing group as read from a JSON response. Jackson fills the private
 * fields directly and drops any JSON field the class does not declare.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 自助开单分组；email："1" 非邮寄、"2" 邮寄
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelfBillingGroupResponseBody implements Serializable {
    /**
     * groupCode and groupName have getters only. Field visibility ANY still lets Jackson set them
     * from the JSON.
     */
    private String groupCode;
    private String groupName;
    /**
     * Stays null when the response carries no channel array, so anything iterating it must check
     * first.
     */
    private List<String> channel;
    private String email;
    private String sortNo;
    private String status;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
