/*
 * Shows a loan screen for the amount passed in the launching intent. At start it requests the loan
 * page and fills the borrow, arrival and service charge amounts from the JSON reply. It submits a
 * loan application when the apply button is pressed or when the card list returns result code 1.
 * Api requests report back through the handler field as Messages whose what is the request code.
 * The apply button is made unclickable when pressed and clickable again on a failed reply, on
 * resume and at start.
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

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.ApplyLoanDTO;
import com.jalvadex.yinduoduo.entity.LoanPageDTO;
import com.jalvadex.yinduoduo.request.Api;

public class LoanActivity extends BaseActivity {

	@BindView(R.id.rl_actionbar)
	RelativeLayout mRlActionBar;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_borrowmoney)
	TextView mTvBorrowMoney;
	@BindView(R.id.tv_arrivalmoney)
	TextView mTvArrivialMoney;
	@BindView(R.id.tv_servicecharge)
	TextView mTvServiceCharge;
	@BindView(R.id.tv_account)
	TextView mTvAccount;
	@BindView(R.id.tv_receivecardno)
	TextView mTvReceiveCardNo;

	@BindView(R.id.btn_applynow)
	Button mBtnApplyNow;
	
	@Override
	protected int getContentView() {
		return R.layout.activity_loan_simple;
	}

	@Override
	protected void initViews() {
		// The handler field is already set here, because field initializers run when the activity
		// object is built, before its views are initialised.
		mApi = new Api(handler, this);
		mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
		mTvTitle.setText("借款");
		mBtnApplyNow.setClickable(true);
		// A missing money extra sends an amount of 0.
		mApi.applyLoanPage(RequestWhatI.REQUEST_WHAT_APPLYLOANPAGE, SPUtils.getInstance().getString("user_id"), getIntent().getIntExtra("money", 0));
	}

	@OnClick({ R.id.iv_back, R.id.btn_applynow, R.id.ll_receivecard })
	void onClicked(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.btn_applynow:
			// Disabling the button before the request stops repeat submissions until a failed
			// reply or the next resume re-enables it.
			mBtnApplyNow.setClickable(false);
			// Sends the borrow amount exactly as displayed, which is the value filled in from the
			// loan page reply.
			mApi.applyForLoan(RequestWhatI.REQUEST_WHAT_LOANAPPLY, SPUtils.getInstance().getString("user_id"), mTvBorrowMoney.getText().toString());
			break;
		case R.id.ll_receivecard:
			Intent intent = new Intent(this, CardListActivity.class);
			intent.putExtra("fromHome", true);
			// Request code 1 is matched in onActivityResult, where result code 1 triggers the same
			// application request.
			startActivityForResult(intent, 1);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Any resume makes the button usable again, whether or not an earlier application has had
		// a reply.
		mBtnApplyNow.setClickable(true);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Messages with arg1 of -1 are dropped before msg.obj is read, so after an apply press
			// the button then stays unclickable until the next resume.
			if (msg.arg1 == -1) {
				return;
			}

			switch (msg.what) {
			case RequestWhatI.REQUEST_WHAT_APPLYLOANPAGE:
				LoanPageDTO loanPageDTO = mGson.fromJson(msg.obj.toString(), LoanPageDTO.class);

				mTvBorrowMoney.setText(StringUtil.replaceNull(loanPageDTO.getLoan_amount()));
				mTvArrivialMoney.setText(StringUtil.replaceNull(loanPageDTO.getAccount_amount()));
				mTvServiceCharge.setText(StringUtil.replaceNull(loanPageDTO.getPoundage()));
				break;
			case RequestWhatI.REQUEST_WHAT_LOANAPPLY:
				ApplyLoanDTO applyLoanDTO = mGson.fromJson(msg.obj.toString(), ApplyLoanDTO.class);
				// Only code 1000 counts as success: it shows a toast, records a StatService event
				// and closes the screen, while any other code re-enables the button and shows the
				// reply's msg.
				if (applyLoanDTO.getCode().equals("1000")) {
					Toast.makeText(LoanActivity.this, "您的借款申请已提交!", Toast.LENGTH_SHORT).show();
					StatService.onEvent(LoanActivity.this, BaiDuMtjConstEvent.EVENT_FINANCE_LOAN, BaiDuMtjConstEvent.EVENT_FINANCE_LOAN);
					finish();
				} else {
					mBtnApplyNow.setClickable(true);
					Toast.makeText(LoanActivity.this, applyLoanDTO.getMsg(), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Unlike the button path, this submission does not make the apply button unclickable.
		if (requestCode == 1 && resultCode == 1) {// 提交申请
			mApi.applyForLoan(RequestWhatI.REQUEST_WHAT_LOANAPPLY, SPUtils.getInstance().getString("user_id"), mTvBorrowMoney.getText().toString());
		}
	}

	private boolean checkCanApplyNow() {
		// Checks the account before the card number and stops at the first empty one, showing a
		// single toast and returning false.
		if (!StringUtil.checkIsNotEmpty(mTvAccount)) {
			Toast.makeText(this, "请选择收款账户!", Toast.LENGTH_SHORT).show();
			return false;
		} else if (!StringUtil.checkIsNotEmpty(mTvReceiveCardNo)) {
			Toast.makeText(this, "取现卡号不能为空!", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}
}
