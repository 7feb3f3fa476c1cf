package com.jalvadex.yinduoduo.conpoment.constants;

/**
 * 百度统计事件
 */

public class BaiDuMtjConstEvent {
    /**
     * 用户登录
     */
    public static final String EVENT_USER_LOGIN = "user_login";
    /**
     * 用户发起借款
     */
    public static final String EVENT_FINANCE_LOAN = "finance_loan";
    /**
     * 用户发起还款
     */
    public static final String EVENT_FINANCE_PAYBACK = "finalce_payback";
    /**
     * 提交身份证认证结果
     */
    public static final String EVENT_AUTH_IDCARD = "auth_idcard";
    /**
     * 提交银行卡认证结果
     */
    public static final String EVENT_AUTH_BINDCARD = "auth_bindcard";
    /**
     * 提交运营商认证结果
     */
    public static final String EVENT_AUTH_YUNYINGSHANG = "auth_business";
    /**
     * 提交淘宝认证结果
     */
    public static final String EVENT_AUTH_TAOBAO = "auth_taobao";
    /**
     * 提交支付宝认证结果
     */
    public static final String EVENT_AUTH_ZHIFUBAO = "auth_alipay";
    /**
     * 提交联系人认证结果
     */
    public static final String EVENT_AUTH_LIANXIREN = "auth_lianxiren";

}
