/*
 * Payment screen for an existing loan. The intent supplies loanNumer, loanId, zhifutype and
 * orderMoney; zhifutype picks the title and is sent with the payment. Tapping one of three rows
 * chooses a method, which selectPayType stores in payType and shows through three select icons.
 * The next button sends the pay request only once a method is chosen, and a 1000 reply records a
 * statistics event and closes the screen.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.SendCheckNumDTO;
import com.jalvadex.yinduoduo.request.Api;

/**
 * 支付方式页面: zhifutype 1 还款, 2 续借, 3 延期
 */
public class PayMathodActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.btn)
    Button mBtnNext;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.ll_paymethod_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_container_zhifubao)
    LinearLayout mLlZhiFuBao;
    @BindView(R.id.iv_zhifubao)
    ImageView mIvZhifubao;
    @BindView(R.id.ll_container_ysb)
    LinearLayout mLlYsb;
    @BindView(R.id.iv_ysb)
    ImageView mIvYsb;
    @BindView(R.id.iv_quickpay)
    ImageView mIvQuickPay;

    private String loanNumer;
    private String loanId;
    private int zhifutype;
    private String orderMoney;
    private String payType;//选中的支付方式: ysb, zhifubao, quickpay

    @Override
    protected int getContentView() {
        return R.layout.activity_paymethod;
    }

    @Override
    protected void initViews() {
        mApi = new Api(handler, this);
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        loanNumer = getIntent().getStringExtra("loanNumer");
        loanId = getIntent().getStringExtra("loanId");
        // Defaults to 1, so a missing extra gives the repayment title.
        zhifutype = getIntent().getIntExtra("zhifutype", 1);
        orderMoney = getIntent().getStringExtra("orderMoney");
        // 2 and 3 get their own titles; 1 and any other value fall back to the repayment title.
        mTvTitle.setText(zhifutype == 2 ? "续借" : zhifutype == 3 ? "延期" : "还款");
        mTvMoney.setText(StringUtil.replaceNull(orderMoney));
        mWebview.setVisibility(View.GONE);
        // No method is selected on entry, so all three icons start unselected and the button
        // refuses to pay until a row is tapped.
        selectPayType(null);
    }

    @OnClick({R.id.iv_back, R.id.btn, R.id.ll_container_ysb, R.id.ll_container_zhifubao, R.id.ll_container_quickpay})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_container_ysb:
                selectPayType("ysb");
                break;
            case R.id.ll_container_zhifubao:
                selectPayType("zhifubao");
                break;
            case R.id.ll_container_quickpay:
                selectPayType("quickpay");
                break;
            case R.id.btn:
                // payType stays null until a row is tapped, and this is the only check made before
                // paying.
                if (payType == null) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    // orderMoney is sent exactly as the string taken from the intent.
                    mApi.pay(RequestWhatI.REQUEST_WHAT_REPAYMENT, loanNumer, loanId, zhifutype, payType, orderMoney);
                }
                break;
            default:
                break;
        }
    }

    private void selectPayType(String type) {
        // A known type marks exactly one icon as selected and null clears all three. Example:
        // selectPayType("zhifubao") sets only mIvZhifubao to icon_pay_select.
        payType = type;
        mIvYsb.setImageResource("ysb".equals(type) ? R.drawable.icon_pay_select : R.drawable.icon_pay_unselect);
        mIvZhifubao.setImageResource("zhifubao".equals(type) ? R.drawable.icon_pay_select : R.drawable.icon_pay_unselect);
        mIvQuickPay.setImageResource("quickpay".equals(type) ? R.drawable.icon_pay_select : R.drawable.icon_pay_unselect);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any failed request shows the same network-error toast, whichever call it was.
            if (msg.arg1 == -1) {
                Toast.makeText(PayMathodActivity.this, "网络错误!", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (msg.what) {
                case RequestWhatI.REQUEST_WHAT_REPAYMENT:
                    // The payment reply is read through SendCheckNumDTO for its code and msg
                    // fields.
                    SendCheckNumDTO dto = mGson.fromJson(msg.obj.toString(), SendCheckNumDTO.class);
                    if ("1000".equals(dto.getCode())) {
                        Toast.makeText(PayMathodActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The event id is also passed as its label.
                        StatService.onEvent(PayMathodActivity.this, BaiDuMtjConstEvent.EVENT_FINANCE_PAYBACK, BaiDuMtjConstEvent.EVENT_FINANCE_PAYBACK);
                        // The screen closes only on success; on failure it stays open so the user
                        // can retry or choose another method.
                        finish();
                    } else {
                        Toast.makeText(PayMathodActivity.this, dto.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
