package com.jalvadex.yinduoduo.conpoment.constants;

/********************************************************************************************************
 * 说明:  网络请求序号配置
 ******************************************************************************************************/
public interface RequestWhatI {
    /**
     * Each value is distinct and the list runs 1 to 61 without gaps; a new request takes 62.
     */
    int REQUEST_WHAT_SENDCHECKNUM = 1;//获取验证码
    int REQUEST_WHAT_USERREGIST = 2;//用户注册
    int REQUEST_WHAT_USERLOGIN = 3;//用户登录
    int REQUEST_WHAT_DOWNLOAD_IDCARDFORE = 4;//调用sdk接口获取身份证正面信息
    int REQUEST_WHAT_DOWNLOAD_IDCARDBACK = 5;//调用sdk接口获取身份证反面信息
    int REQUEST_WHAT_DOWNLOAD_IDCARDFACE = 6;//调用sdk接口获取身份证人脸信息
    int REQUEST_WHAT_DOWNLOAD_LIVEFACE = 7;//调用sdk接口获取活体检测信息
    int REQUEST_WHAT_FACERECOFINZEPOST = 8;//将sdk返回的数据进行二次签名，并上传
    int REQUEST_WHAT_UPFILE = 9;//文件上传
    int REQUEST_WHAT_YYSCHECK_STARTTASK = 10;//启动运营商校验任务
    int REQUEST_WHAT_YYSCHECK_STARTLOGIN = 11;//发送运营商校验短信验证码
    int REQUEST_WHAT_YYSQUERYRESULT = 12;//查询运营商校验相关信息
    int REQUEST_WHAT_LOANRECORD = 13;//借款及还款记录查询
    int REQUEST_WHAT_BANKLIST = 14;//银行列表查询
    /**
     * Same purpose as 1 but its own number, so the two verification code requests stay
     * distinguishable.
     */
    int REQUEST_WHAT_SENDCHECKNUM1 = 15;//获取验证码
    int REQUEST_WHAT_BANKINFOLIST = 16;//银行卡列表信息获取
    int REQUEST_WHAT_ADDBANKCARD = 17;//新增银行卡
    int REQUEST_WHAT_DELETEBANKCARD = 18;//删除银行卡
    /**
     * Reset password has its own code request, separate from 1 and 15.
     */
    int REQUEST_WHAT_RESETPWD_SENDCHECKNUM = 19;//重置密码获取验证码
    int REQUEST_WHAT_RESETPWD = 20;//重置登录密码
    int REQUEST_WHAT_ADDCONTACT = 21;//新增联系人
    int REQUEST_WHAT_UPOPERATERDATA = 22;//运营商上传短信，通讯录等信息
    int REQUEST_WHAT_USERRELOGIN = 23;//用户重新登录
    int REQUEST_WHAT_LOANAPPLY = 24;//借款申请
    int REQUEST_WHAT_APPROVEPAGE = 25;//首页面
    int REQUEST_WHAT_MESSAGELIST = 26;//消息列表获取
    int REQUEST_WHAT_BANNERLIST = 27;//获取头部banner列表
    int REQUEST_WHAT_NOTICELIST = 28;//公告内容获取
    int REQUEST_WHAT_REPAYMENT = 29;//还款操作
    int REQUEST_WHAT_ENTERRELOAN = 30;//请求续借相关信息，获取单号
    int REQUEST_WHAT_BANKCARD_CHANGEDEFAULT = 31;//修改默认银行卡
    int REQUEST_WHAT_CHECKUSERCANLOAN = 32;//判断用户能不能续借
    int REQUEST_WHAT_APPLYFORLOAN = 33;//申请续借
    int REQUEST_WHAT_PAYFORRELOAN = 34;//续借费用支付
    int REQUEST_WHAT_BINGBANKCARDFORLIANLIAN = 35;//连连认证绑定银行卡
    /**
     * Resending the code uses a separate number from the first bind request at 35.
     */
    int REQUEST_WHAT_BINGBANKCARDFORLIANLIAN1 = 36;//连连重新发送验证码
    int REQUEST_WHAT_CONFIRMSEASMEAPPROVE = 37;//连连确认提交表单
    int REQUEST_WHAT_QUERYBANKNAME = 38;//查询银行名字
    int REQUEST_WHAT_QUERYLOANNUMBER = 39;//查询借款信息
    /**
     * Shares the loan query of 39 but a distinct number marks the repayment path.
     */
    int REQUEST_WHAT_QUERYLOANNUMBER_RPAYMENT = 40;//查询借款-去还款
    int REQUEST_WHAT_CONFIRMPHONEAPPROVE = 41;//确认手机验证码
    int REQUEST_WHAT_QUERYLOANNUMBER_OVERDUEPAY = 42;//逾期还款发起
    int REQUEST_WHAT_QUERYBANKCARDSTATE = 43;//验证银行卡
    int REQUEST_WHAT_UPDATEAUTHENSTATUS = 44;//修改认证信息
    int REQUEST_WHAT_GETUSERMONEY = 45;//获取申请额度
    int REQUEST_WHAT_APPLYLOANPAGE = 46;//申请借款页面
    int REQUEST_WHAT_GETLOANNO = 47;//获取借款单号
    int REQUEST_WHAT_POSTZFBINFO= 48;//提交支付宝信息
    int REQUEST_WHAT_NOTIFYOPERATE  = 49;//通知操作
    int REQUEST_WHAT_GETREPAYMENT_YSB = 50;//还款请求
    int REQUEST_WHAT_LIANLIANPAY = 51;//连连  确认支付
    int REQUEST_WHAT_YSBPAY = 52;//YSB 支付
    int REQUEST_WHAT_UPDATELOANNO = 53;//修改借款编号
    int REQUEST_WHAT_GETBANKNAMELIST = 54;//获取银行名字列表
    int REQUEST_WHAT_EDITBANKCARD = 55;//修改银行卡
    int REQUEST_WHAT_QUERY_AUTHSTATUS = 56;//查询认证状态
    int REQUEST_WHAT_QUERY_AUTHSTATUS_TAOBAO = 57;//查询授权的淘宝状态
    int REQUEST_WHAT_QUERY_AUTHSTATUS_ALIPAY = 58;//查询授权的支付宝
    int REQUEST_WHAT_REPALTYPE = 59;//还款方式
    int REQUEST_WHAT_CHECK_PAYMETHOD_USEFUL = 60;//验证支付方式可用性
    int REQUEST_WHAT_GET_ZFBOFFICIALPARAM = 61;//请求官方支付宝信息
}
