/*
 * Shows the terms for renewing or deferring an existing loan, then starts payment for it.
 * initViews reads the title, button label, loan id, amount and isDelay flag from the launching
 * intent and requests the page data. The handler parses that reply into dto and fills the text
 * views. A tap on the action button asks for a loan number only once dto holds a loan id. The
 * second reply opens PayMathodActivity with the loan number, id, payment type and formatted total,
 * then closes this screen.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.LoanNoDTO;
import com.jalvadex.yinduoduo.entity.ReloanDTO;
import com.jalvadex.yinduoduo.request.Api;

import java.text.DecimalFormat;

public class RenewActivity extends BaseActivity {
    @BindView(R.id.tv_oldloanmoney)
    TextView mTvOldLoan;
    @BindView(R.id.tv_oldtime)
    TextView mTvOldTime;
    @BindView(R.id.tv_servicecharge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_nextrepaytime)
    TextView mTvNextRepayTime;
    @BindView(R.id.tv_overdue)
    TextView mTvOverdue;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Holds the page data from the first reply. It stays null until that reply arrives, and the
     * action button does nothing until then.
     */
    private ReloanDTO dto;
    /**
     * Chooses which page request is sent and the payment type passed on: 3 when true, 2 otherwise.
     */
    private boolean isDelay ;

    @Override
    protected int getContentView() {
        return R.layout.activity_renew;
    }
    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mBtn.setText(getIntent().getStringExtra("button"));
        mApi = new Api(handler, this);
        // A missing loanId extra is sent as "-1". Both branches use the same what code, so one
        // handler case serves either request.
        isDelay = getIntent().getBooleanExtra("isDelay", false);
        if(isDelay){
            mApi.enterDelayPage(RequestWhatI.REQUEST_WHAT_ENTERRELOAN,String.valueOf(getIntent().getIntExtra("loanId",-1)),getIntent().getStringExtra("loanAmount"));
        }else {
            mApi.enterReloanPage(RequestWhatI.REQUEST_WHAT_ENTERRELOAN,String.valueOf(getIntent().getIntExtra("loanId",-1)),getIntent().getStringExtra("loanAmount"));
        }
    }

    @OnClick({R.id.iv_back,R.id.btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // A tap sends nothing if the page reply has not arrived yet or carries no loan id.
                if (dto != null && dto.getLoan_id() != null) {
                    mApi.getLoanNo(RequestWhatI.REQUEST_WHAT_UPDATELOANNO,Integer.valueOf(dto.getLoan_id()));
                }
                break;
            default:
                break;
        }
    }
    /**
     * Created when the activity is constructed, so it already exists when initViews hands it to
     * Api.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies with arg1 equal to -1 are dropped without any message to the user.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case RequestWhatI.REQUEST_WHAT_ENTERRELOAN:
                        dto = mGson.fromJson(msg.obj.toString(), ReloanDTO.class);
                        initData();
                        break;
                    case RequestWhatI.REQUEST_WHAT_UPDATELOANNO:
                        LoanNoDTO loanNoDTO = mGson.fromJson(msg.obj.toString(), LoanNoDTO.class);
                        // A reply Gson reads as null, or any code other than "1000", only shows a
                        // toast and leaves this screen open for another try.
                        if (loanNoDTO == null || !"1000".equals(loanNoDTO.getCode())) {
                            Toast.makeText(RenewActivity.this, loanNoDTO == null ? "服务器出错!" : loanNoDTO.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                        Intent intent = new Intent(RenewActivity.this,PayMathodActivity.class);
                        intent.putExtra("loanNumer",loanNoDTO.getLoan_no());
                        intent.putExtra("loanId",dto.getLoan_id());
                        intent.putExtra("zhifutype",isDelay ? 3 : 2);
                        // Formats the total with two decimals: "1234.5" becomes "1234.50" and ".5"
                        // becomes "0.50".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        intent.putExtra("orderMoney",df.format(Double.valueOf(dto.getTotal())));
                        startActivity(intent);
                        // Because this screen closes here, returning from the payment screen does
                        // not bring these terms back.
                        finish();
                        break;
                }
            }
        }
    };

    private void initData() {
        if(dto != null){
            mTvOldLoan.setText(StringUtil.replaceNull(dto.getLoan_amount()));
            mTvOldTime.setText(StringUtil.replaceNull(dto.getShould_repay_time()));
            // The fee uses replaceNullToZero, while every other field here uses replaceNull.
            mTvServiceCharge.setText(StringUtil.replaceNullToZero(dto.getFee()));
            mTvNextRepayTime.setText(StringUtil.replaceNull(dto.getAfter_repay_time()));
            mTvOverdue.setText(StringUtil.replaceNull(dto.getOverdue_amount()));
            mTvTotal.setText(StringUtil.replaceNull(dto.getTotal()));
        }
    }
}
