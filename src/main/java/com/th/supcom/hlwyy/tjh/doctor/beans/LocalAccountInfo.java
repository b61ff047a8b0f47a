package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Identity is the doctorCode alone. equals and hashCode ignore token, dept and hospital, so two
 * entries for one doctor collapse into one in a set or map.
 */
public class LocalAccountInfo implements Serializable, Comparable<LocalAccountInfo> {
    /**
     * Dept and hospital start as empty text rather than null until they are set.
     */
    public String deptCode = "";

    public String deptName = "";
    public String doctorCode;
    public boolean fingerprintLoginFlag;
    public String doctorName;
    public String hospitalCode = "";
    public String hospitalName = "";
    public String token;
    public String professional;

    public String appId;
    public String secretKey;
    public String profTitle;
    public String styleMode;
    public String terminalId;
    public String terminalModel;
    public String terminalType;
    public Date tokenCreatedTime;
    public Date tokenExpiredTime;

    //功能权限
    public List<LoginResponseBody.UUMPermission> menuItemList;

    public List<LoginResponseBody.DeptListBean> deptList;

    public LocalAccountInfo() {
    }

    public LocalAccountInfo(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    /**
     * Sorts the newest token first. With this created at 10:00 and o at 09:00, before() is false
     * and the result is -1, so this sorts ahead. Equal times compare as 0. An entry without
     * tokenCreatedTime sorts ahead of one with a time, and two entries without a time compare as 0.
     * A non-null entry sorts after a null o or an o without a time.
     */
    @Override
    public int compareTo(LocalAccountInfo o) {
        if (tokenCreatedTime == null) {
            return (o != null && o.tokenCreatedTime == null) ? 0 : -1;
        }

        if (o == null || o.tokenCreatedTime == null) {
            return 1;
        }

        if (tokenCreatedTime.equals(o.tokenCreatedTime)) {
            return 0;
        }
        return tokenCreatedTime.before(o.tokenCreatedTime) ? 1 : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalAccountInfo)) {
            return false;
        }
        LocalAccountInfo user = (LocalAccountInfo) obj;
        // A null doctorCode on either side never compares equal.
        if (user.doctorCode == null || doctorCode == null) {
            return false;
        }
        boolean equals = user.doctorCode.equals(doctorCode);
        return equals;
    }

    @Override
    public int hashCode() {
        // String.valueOf turns a null doctorCode into the text "null", so null codes all share one
        // hash instead of throwing.
        return String.valueOf(doctorCode).hashCode();
    }
}
