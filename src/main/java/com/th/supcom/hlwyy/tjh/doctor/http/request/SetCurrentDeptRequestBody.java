/*
 * Request body that sets the current area and department for the session identified by token.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 设置当前科室请求体
 */
public class SetCurrentDeptRequestBody {
    public String token;
    public String areaCode;
    public String areaName;
    public String deptCode;
    public String deptName;
}
