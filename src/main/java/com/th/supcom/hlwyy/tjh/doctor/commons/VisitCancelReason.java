/*
 * Returns a new list of cancel reasons as code, short name and full text, in a fixed order that is
 * not sorted by code: 201 and 202 come before 007 and 099.
 */
package com.th.supcom.hlwyy.tjh.doctor.commons;

import java.util.ArrayList;
import java.util.List;

public class VisitCancelReason {

    public static List<ReasonBean> initVisitCancelReason() {
        List<ReasonBean> list = new ArrayList<>();
        list.add(new ReasonBean("001", "患者的病情不适合", "患者的病情不适合在本科室就诊，建议更换其他科室看诊。"));
        list.add(new ReasonBean("002", "患者的年龄不适合", "患者的年龄不适合在本科室就诊，建议更换其他科室看诊。"));
        list.add(new ReasonBean("003", "患者未及时接通问诊", "患者未及时接通问诊，建议改天或更换其他医生看诊。"));
        list.add(new ReasonBean("004", "医生临时处理紧急任务", "医生临时处理紧急任务，建议改天或更换其他医生看诊。"));
        list.add(new ReasonBean("005", "因系统临时故障", "因系统临时故障，无法完成就诊，建议改天或更换其他医生看诊。"));

        list.add(new ReasonBean("201", "自动任务", "因未在规定时间内完成就诊，取消本次问诊，建议改天或更换其他医生看诊。"));
        list.add(new ReasonBean("202", "号源已暂停", "号源已暂停，建议改天或更换其他医生看诊。"));

        // Shares its name with code 001, so only the code or the text tells the two apart in a
        // list that shows names.
        list.add(new ReasonBean("007", "患者的病情不适合", "因首诊不适合线上，请引导患者线下面诊。"));
        list.add(new ReasonBean("099", "其他", "其他"));
        return list;
    }

    /**
     * No equals override, so two beans with the same code are still different objects.
     */
    public static class ReasonBean {
        public String code;
        public String name;
        public String desc;

        public ReasonBean(String code, String name, String desc) {
            this.code = code;
            this.name = name;
            this.desc = desc;
        }
    }
}
