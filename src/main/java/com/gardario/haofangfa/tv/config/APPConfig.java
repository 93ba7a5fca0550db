/*
 * Both flags are compile-time false; isDebug stays false whatever isOnline holds.
 */
package com.gardario.haofangfa.tv.config;

public class APPConfig {
    //上线
    public static final boolean isOnline = false;
    public static final boolean isDebug = isOnline ? false : false;//是否系统日志是否开启
}
