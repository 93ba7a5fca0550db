/*
 * Holds base addresses for debug and production API calls, another request base, and the agreement
 * page links.
 */
package com.gardario.haofangfa.tv.constant;

public class URLConstant {
    /**
     * Unlike URL_BASE, this field and the others below are not final, so they can be reassigned at
     * runtime.
     */
    public static String URL_BASE_DEBUG = "https://test.example/app-api/";
    //正式
    public static final String URL_BASE = "https://api.example:8081/app-api/";
    public static String REQUEST_URL_BASE = "https://oss.example/";
    //用戶协议
    public static String USER_AGREEMENT = "http://api.example:8080/app-api/androidTV/userAgreement.html";
    //安全保密协议
    public static String SECRET_AGREEMENT = "http://api.example:8080/app-api/androidTV/index.html";
}
