package com.th.supcom.hlwyy.tjh.doctor.message;

/**
 * 推送通道（厂商推送、IM），由 PushLoader 启动
 */
public interface IPush {

    void init();
}
