// Stand-in for the Aliyun player SDK: kinds of info report.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
