/*
 * Builds the option lists for the visit-status, visit-type and visit-time filters. Each call
 * returns a new list, so a caller can set selected without touching other lists. Time options
 * carry millisecond ranges measured from midnight in UTC+8, found through getCurrentDay and
 * oneDay.
 */
package com.th.supcom.hlwyy.tjh.doctor.commons;

import java.util.ArrayList;
import java.util.List;

public class DropDownListData {


    public static List<DropListData> initVisitStatus() {
        List<DropListData> list = new ArrayList<>();
        // An empty value stands for no status filter; the first visit-way option works the same
        // way.
        list.add(new DropListData("", "全部状态"));
        list.add(new DropListData("1", "已就诊"));
        list.add(new DropListData("20", "就诊中"));
        return list;
    }

    public static List<DropListData> initVisitWay() {
        List<DropListData> list = new ArrayList<>();
        list.add(new DropListData("", "全部类型"));
        list.add(new DropListData("1", "视频问诊"));
        list.add(new DropListData("2", "图文问诊"));
        return list;
    }

    public static List<DropListData> initVisitTime() {
        List<DropListData> list = new ArrayList<>();
        list.add(new DropListData("今天", getCurrentDay(), System.currentTimeMillis()));
        // Yesterday runs from the previous midnight to one millisecond before today's midnight, so
        // the whole day is covered with an inclusive end.
        list.add(new DropListData("昨天", getCurrentDay() - oneDay(), getCurrentDay() - 1));
        // Multi-day ranges start N days before today's midnight and end now, so 近三天 covers today
        // plus the three days before it.
        list.add(new DropListData("近三天", getCurrentDay() - oneDay() * 3, System.currentTimeMillis()));
        list.add(new DropListData("近七天", getCurrentDay() - oneDay() * 7, System.currentTimeMillis()));
        list.add(new DropListData("近一月", getCurrentDay() - oneDay() * 30, System.currentTimeMillis()));
        list.add(new DropListData("自定义", 0, 0));
        return list;
    }

    /**
     * 获取当天0点0分
     */
    public static long getCurrentDay() {
        long day = oneDay();
        long offset = 8 * 1000 * 3600L;
        //NTZ北京时间
        long now = System.currentTimeMillis() + offset;
        // Example: at 20:00 UTC, now + 8 h is 04:00 the next day, flooring gives that day's 00:00,
        // and subtracting 8 h returns 16:00 UTC, which is Beijing midnight.
        return now - now % day - offset;
    }

    /**
     * 当天0点0分的毫秒数
     */
    public static long getDateZeroPoint(long date) {
        long day = oneDay();
        long offset = 8 * 1000 * 3600L;
        //NTZ北京时间
        long local = date + offset;
        return local - local % day - offset;
    }

    /**
     * 一天的毫秒数
     */
    public static long oneDay() {
        return 1000 * 3600 * 24L;
    }

    /**
     * Time options use the three-argument constructor and leave value null; status and type
     * options leave both times at 0.
     */
    public static class DropListData {
        public String name;
        public String value;
        public long startTime;
        public long endTime;
        public boolean selected;

        public DropListData(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public DropListData(String name, long startTime, long endTime) {
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

}
