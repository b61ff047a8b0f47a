/*
 * Supplies the page address and the gateway address for the active environment.
 */
package com.th.supcom.hlwyy.tjh.doctor.config;

/**
 * 环境参数配置：页面地址与网关地址
 */
public interface IConfig {

    String getPageUrl();

    String getGatewayServer();
}
