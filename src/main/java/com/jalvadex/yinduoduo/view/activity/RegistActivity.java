/*
 * Runs a phone-number registration screen. The get-code button first checks the phone, then runs a
 * GeeTest challenge through GeeTestManager, and only on success starts a countdown on that button.
 * The register button checks phone, code and password, then sends them through Api. Api's reply
 * comes back as a Message to the handler field, which parses it into RegistDTO and closes the
 * screen on success. The click paths use mApi, geeTestManager and countDownTimerUtils, which are
 * null until initViews creates them.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.geetest.GeeTestManager;
import com.jalvadex.yinduoduo.conpoment.utils.CountDownTimerUtils;
import com.jalvadex.yinduoduo.conpoment.utils.PwdCheckUtil;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.RegistDTO;
import com.jalvadex.yinduoduo.request.Api;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_checknum)
    EditText mEdtCheckNum;
    @BindView(R.id.edt_pwd)
    EditText mEdtPwd;
    @BindView(R.id.btn_getcheckcode)
    Button mBtnGetCheckCode;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Created once in initViews and reused for every code request on this screen.
     */
    private GeeTestManager geeTestManager;
    @Override
    protected int getContentView() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("注册");
        // mApi is inherited from BaseActivity; passing the handler field here is what routes Api's
        // responses into handleMessage below.
        mApi = new Api(handler,this);
        geeTestManager=new GeeTestManager();
        // The timer is tied to the get-code button: it starts only after a passed challenge and is
        // cancelled in onStop.
        countDownTimerUtils = new CountDownTimerUtils(mBtnGetCheckCode);
    }

    @OnClick({R.id.btn_getcheckcode,R.id.btn_regist,R.id.tv_login,R.id.tv_registprotocol,R.id.iv_back})
    void onClicked(View view){
        switch (view.getId()){
            //获取验证码
            case R.id.btn_getcheckcode://获取验证码
                // checkPhoneIsCorrect shows its own toast when it fails. The countdown starts only
                // in the success callback, so a failed or dismissed challenge leaves the button
                // usable for another try.
                if(checkPhoneIsCorrect(mEdtPhone)){
                    //极验验证通过后开始倒计时
                    geeTestManager.startGeeTester(this,
                            new GT3GeetestUtilsBind(this),
                            this,
                            "https://regist.example:8080/zxbmanage/api/init",
                            "https://regist.example:8080/zxbmanage/api/init1",
                            mEdtPhone.getText().toString(),
                            "1",
                            new GeeTestManager.GeeTesterCallback() {
                                @Override
                                public void gt3DialogSuccessResult() {
                                    Toast.makeText(RegistActivity.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                                    countDownTimerUtils.start();
                                }
                            });
                }
                break;
            //注册
            case R.id.btn_regist:
                // registCheck has already toasted the first failing rule when it returns false, so
                // nothing else is needed here.
                if(registCheck()){
                    //业务注册，参数：类型2、电话号码、验证码、null、密码
                    mApi.userRegistByApp(RequestWhatI.REQUEST_WHAT_USERREGIST,mEdtPhone.getText().toString(),mEdtCheckNum.getText().toString(),null,mEdtPwd.getText().toString());
                }
                break;
            //注册协议
            case R.id.tv_registprotocol:
                startAcvityWithNoData(this,ProtocolActivity.class);
                break;
            //登录
            case R.id.tv_login:
                finish();
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 注册校验
     */
    private boolean registCheck() {
        // Rules run in order and stop at the first failure, so the user sees one message at a
        // time; with an empty phone and an empty code, only the phone message appears.
        if(!checkPhoneIsCorrect(mEdtPhone)){
            Toast.makeText(this,"请输入正确的手机号!",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!StringUtil.checkIsNotEmpty(mEdtCheckNum)){
            Toast.makeText(this,"请输入验证码!",Toast.LENGTH_SHORT).show();
            return false;
        }else if(!checkPwdIsCorrect()){
            return  false;
        }
        return true;
    }

    /**
     * 密码校验
     */
    private boolean checkPwdIsCorrect() {

        // An empty field fails first. The length bounds are inclusive: 5 characters fails, 6 and
        // 16 pass, and 17 fails. Only then is the content rule checked by PwdCheckUtil.ispsd.
        if(EmptyUtils.isEmpty(mEdtPwd.getText())){
            Toast.makeText(this,"密码不能为空!",Toast.LENGTH_SHORT).show();
            return false;
        }else{
            if(mEdtPwd.getText().toString().length()<6||mEdtPwd.getText().toString().length()>16){
                Toast.makeText(this,"请输入长度为6-16位的密码!",Toast.LENGTH_SHORT).show();
                return false;
            }else if(!PwdCheckUtil.ispsd(mEdtPwd.getText().toString())){
                Toast.makeText(this,"密码必须为字母与数字组合!",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private boolean checkPhoneIsCorrect(EditText editText){
        // Only the character count is checked after the empty test, so any 11-character text
        // passes and a 10- or 12-character entry fails.
        if(EmptyUtils.isEmpty(editText.getText())||editText.getText().length()<=0){
            Toast.makeText(this,"请输入手机号!",Toast.LENGTH_SHORT).show();
            return false;
        }else if(editText.getText().toString().length()!=11){
            Toast.makeText(this,"手机号长度不正确!",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses that
     * thread's Looper. handleMessage therefore runs there and can show toasts and call finish.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with arg1 of -1 is dropped before any parsing or switch on what.
            if(msg.arg1==-1){
                return;
            }
            switch (msg.what){
                //注册结果
                case RequestWhatI.REQUEST_WHAT_USERREGIST:
                    // msg.obj is read as JSON text through toString and parsed with the inherited
                    // mGson.
                    RegistDTO regiest = mGson.fromJson(msg.obj.toString(),RegistDTO.class);
                    // Only the code "1000" counts as success. Any other code shows the server's
                    // msg and keeps the form open so the user can retry.
                    if(regiest.getCode().equals("1000")){
                        Toast.makeText(RegistActivity.this, "注册成功！",Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(RegistActivity.this, regiest.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers onStop arriving before initViews has created the timer. Cancelling
        // here stops the countdown from updating the button while the screen is not visible.
        if(countDownTimerUtils!=null){
            countDownTimerUtils.cancel();
        }
    }
}
