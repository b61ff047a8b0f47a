/*
 * Request body that changes one account's status. It names the account by userName and gives the
 * new status code.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 账户状态修改请求体（status：A 正常、L 锁定、D 注销）
 */
public class AccountUpdateStatusRequestBody {
    public String userName;
    public String status;

    public AccountUpdateStatusRequestBody(String userName, String status) {
        this.userName = userName;
        this.status = status;
    }
}
