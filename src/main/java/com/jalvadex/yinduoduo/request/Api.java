/*
 * Turns each endpoint method into a form POST to the base URL plus the endpoint name, built by one
 * private helper from alternating key/value strings. The reply comes back asynchronously as a
 * Message on the caller's Handler. On success, what is the caller-chosen request id and obj is the
 * raw JSON body. On failure, arg1 is -1 and obj is left null. Requests are tagged with the context
 * given at construction, except the loan-records request, which carries its own fixed tag so it
 * can be cancelled separately.
 */
package com.jalvadex.yinduoduo.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/********************************************************************************************************
 * 说明:  网络请求接口,结果通过 Handler 返回(what = 请求序号, obj = 返回的 JSON; 请求失败时 arg1 = -1)
 ******************************************************************************************************/
public class Api {

    private static final String BASE_URL = "https://lender.example:8080/app/Api/";//接口地址
    private static final String TAG_LOAN_RECORDS = "getLoanRecords";//借款记录请求标签(页面销毁时取消)

    /**
     * Receives every reply, and its thread runs the handling code, so a main-thread Handler keeps
     * UI updates on the main thread.
     */
    private Handler mHandler;
    private Context mContext;

    public Api(Handler handler, Context context) {
        this.mHandler = handler;
        this.mContext = context;
    }

    //获取注册验证码
    public void sendCheckNum(int what, String phone) {
        post(what, "sendCheckNum", "phone", phone);
    }

    //用户注册(invite 为空时不传)
    public void userRegistByApp(int what, String phone, String checknum, String invite, String password) {
        // A null invite is dropped by post, but an empty string is still sent as an empty
        // parameter.
        post(what, "userRegistByApp", "phone", phone, "checknum", checknum, "invite", invite, "password", password);
    }

    //用户登录
    public void userLogin(int what, String phone, String password) {
        post(what, "userLogin", "phone", phone, "password", password);
    }

    //借款及还款记录查询(status 为空时查询全部)
    public void getLoanRecords(int what, String userId, String status) {
        post(what, "getLoanRecords", "user_id", userId, "status", status);
    }

    //银行卡列表查询
    public void bankList(int what, String userId) {
        post(what, "bankList", "user_id", userId);
    }

    //重置密码获取验证码
    public void sendCodeForgetPwd(int what, String phone) {
        post(what, "sendCodeForgetPwd", "phone", phone);
    }

    //重置登录密码
    public void resetPwd(int what, String phone, String checknum, String password) {
        post(what, "resetPwd", "phone", phone, "checknum", checknum, "password", password);
    }

    //新增联系人
    public void addContact(int what, String userId, String name, String phone) {
        post(what, "addContact", "user_id", userId, "name", name, "phone", phone);
    }

    //借款申请
    public void applyForLoan(int what, String userId, String money) {
        post(what, "applyForLoan", "user_id", userId, "money", money);
    }

    //消息列表获取
    public void getMessageList(int what, String userId) {
        post(what, "getMessageList", "user_id", userId);
    }

    //支付(zhifutype: 1 还款, 2 续借, 3 延期)
    public void pay(int what, String loanNo, String loanId, int zhifutype, String payType, String money) {
        // Numbers are converted to strings because post takes only strings: zhifutype 2 is sent as
        // "2".
        post(what, "pay", "loan_no", loanNo, "loan_id", loanId, "zhifutype", String.valueOf(zhifutype), "pay_type", payType, "money", money);
    }

    //续借页面信息
    public void enterReloanPage(int what, String loanId, String loanAmount) {
        post(what, "enterReloanPage", "loan_id", loanId, "loan_amount", loanAmount);
    }

    //延期页面信息
    public void enterDelayPage(int what, String loanId, String loanAmount) {
        post(what, "enterDelayPage", "loan_id", loanId, "loan_amount", loanAmount);
    }

    //判断用户能不能借款
    public void checkUserCanLoan(int what, String userId) {
        post(what, "checkUserCanLoan", "user_id", userId);
    }

    //查询银行名字
    public void queryBankName(int what, String bankNo) {
        post(what, "queryBankName", "bank_no", bankNo);
    }

    //新增银行卡
    public void addBankCard(int what, String userId, String name, String bankName, String bankNo, String phone, String checknum, String province, String city) {
        post(what, "addBankCard", "user_id", userId, "name", name, "bank_name", bankName, "bank_no", bankNo,
                "phone", phone, "checknum", checknum, "province", province, "city", city);
    }

    //获取申请额度
    public void getUserMoney(int what, String userId) {
        post(what, "getUserMoney", "user_id", userId);
    }

    //申请借款页面
    public void applyLoanPage(int what, String userId, int money) {
        // The int amount goes out as its decimal text, for example 1500 becomes "1500".
        post(what, "applyLoanPage", "user_id", userId, "money", String.valueOf(money));
    }

    //获取借款单号
    public void getLoanNo(int what, int loanId) {
        post(what, "getLoanNo", "loan_id", String.valueOf(loanId));
    }

    //获取银行名字列表
    public void getBankNameList(int what) {
        // No parameters: the empty varargs array skips the loop and an empty form is posted.
        post(what, "getBankNameList");
    }

    //修改银行卡
    public void editBankCard(int what, String userId, String bankName, String bankNo, String province, String city) {
        post(what, "editBankCard", "user_id", userId, "bank_name", bankName, "bank_no", bankNo, "province", province, "city", city);
    }

    //查询认证状态
    public void queryAuthStatus(int what, String userId) {
        post(what, "queryAuthStatus", "user_id", userId);
    }

    /**
     * POST 表单请求,keyValues 为 键,值,键,值...(值为 null 的参数不传)
     */
    private void post(final int what, String method, String... keyValues) {
        // The loan-records request gets a fixed string tag, so it can be cancelled by that tag
        // alone while other requests tagged with the context keep running.
        PostRequest<String> request = OkGo.<String>post(BASE_URL + method)
                .tag(TAG_LOAN_RECORDS.equals(method) ? TAG_LOAN_RECORDS : mContext);
        // Steps over key/value pairs; the i + 1 < length test skips a trailing key that has no
        // value, so an odd count never throws.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Null values are skipped: getLoanRecords with a null status sends only user_id.
            if (keyValues[i + 1] != null) {
                request.params(keyValues[i], keyValues[i + 1]);
            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Message.obtain takes a message from the pool. what carries the caller's id, so
                // one handler can tell the replies apart.
                Message msg = Message.obtain();
                msg.what = what;
                msg.obj = response.body();
                // The body arrives unparsed; each caller decodes obj itself.
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(Response<String> response) {
                Message msg = Message.obtain();
                msg.what = what;
                // arg1 = -1 is the only failure sign and obj stays null, so handlers must check
                // arg1 before reading obj.
                msg.arg1 = -1;
                mHandler.sendMessage(msg);
            }
        });
    }
}
