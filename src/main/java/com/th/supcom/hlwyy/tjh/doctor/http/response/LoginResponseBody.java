/*
 * Holds the login result: the doctor's account details, the terminal, the token with its creation
 * and expiry times, the departments the doctor may work in, and the UUM menu permissions. Every
 * top-level field is read only. The nested DeptListBean is mutable, so a chosen department can be
 * filled in and stamped with a local use time. Department equality rests on deptCode alone.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 登录响应：账户、终端、token、可用科室及UUM菜单权限
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponseBody implements Serializable {
    private String doctorCode;
    private String doctorName;
    private String phone;
    private String professional;
    private String profTitle;
    private String appId;
    private String terminalId;
    private String terminalType;
    private String terminalModel;
    private String token;
    private Date tokenExpiredTime;
    private Date tokenCreatedTime;
    private List<DeptListBean> deptList;
    private List<UUMPermission> menuItemList;

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfessional() {
        return professional;
    }

    public String getProfTitle() {
        return profTitle;
    }

    public String getAppId() {
        return appId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public String getToken() {
        return token;
    }

    public Date getTokenExpiredTime() {
        return tokenExpiredTime;
    }

    public Date getTokenCreatedTime() {
        return tokenCreatedTime;
    }

    public List<DeptListBean> getDeptList() {
        return deptList;
    }

    public List<UUMPermission> getMenuItemList() {
        return menuItemList;
    }

    /**
     * 科室（院区+科室）；相等只比较科室编码
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeptListBean implements Serializable {
        private String areaCode;
        private String areaName;
        private String deptCode;
        private String deptName;
        // 最近使用时间（本地记录）
        private Long useTime;

        public DeptListBean() {
        }

        /**
         * A department built from only a code equals any department with that code, so it can
         * serve as the key for indexOf or contains on a list.
         */
        public DeptListBean(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Long getUseTime() {
            return useTime;
        }

        /**
         * Takes a primitive long while the field is a boxed Long, so getUseTime returns null until
         * this setter runs or JSON supplies a value.
         */
        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        /**
         * Two departments match when their deptCode values are equal, both null included, whatever
         * their area or name. For example, two entries with deptCode "A01" in different areas are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof DeptListBean && Objects.equals(deptCode, ((DeptListBean) o).deptCode);
        }

        /**
         * Hashes deptCode alone to stay consistent with equals; a null code hashes to 0.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(deptCode);
        }
    }

    /**
     * UUM菜单权限
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UUMPermission implements Serializable {
        /**
         * Only the menu code and name are kept from each permission entry.
         */
        public String menuCode;
        public String menuName;
    }
}
