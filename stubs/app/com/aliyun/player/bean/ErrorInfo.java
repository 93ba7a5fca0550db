// Stand-in for the Aliyun player SDK: an error report (the stand-in's only error is a bad source).
package com.aliyun.player.bean;

public class ErrorInfo {
}
