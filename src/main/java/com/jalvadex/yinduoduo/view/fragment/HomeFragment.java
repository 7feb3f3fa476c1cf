/*
 * Shows the home screen's borrow amount and quota, lets the user pick a loan amount, and starts
 * the loan or verification flows when buttons are clicked. A caller supplies the limits through
 * initQuota, which sets both texts and fills moneyLis. showMoneySelect writes the chosen option
 * back into the borrow text. The borrow button later parses that text as the amount for
 * checkUserCanLoan.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.widget.SmartScrollView;
import com.jalvadex.yinduoduo.view.activity.AuthCenterActivity;
import com.jalvadex.yinduoduo.view.activity.LoanRecordActivity;
import com.jalvadex.yinduoduo.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener,View.OnTouchListener{
    private int ivWidth;//imageview的宽度
    private int ivHeight;//imageview的高度
    private Bitmap bitmap;
    private Matrix mMatrix;
    private float magicValue = 0.001f;
    private float touchedPositionY;
    private MainActivity mMainActivity;
    /**
     * Picker options in ascending multiples of loanlimitgap; null until initQuota runs, which
     * showMoneySelect treats as nothing to pick.
     */
    private List<Integer> moneyLis;


    @BindView(R.id.tv_borrowmoney)
    TextView mTvBorrowMoney;
    @BindView(R.id.tv_quota)
    TextView mTvQuota;
    @BindView(R.id.scrollview)
    SmartScrollView mSrlContainer;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * True only between onScrolledToTop and the next onScrolling or onScrolledToBottom callback.
     */
    private boolean isScrollToTop = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainActivity; any other host fails here with
        // ClassCastException.
        mMainActivity = (MainActivity) context;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_home2;
    }

    @Override
    protected void initViews() {
        // This fragment is both the scroll view's edge listener and its touch listener.
        mSrlContainer.setScanScrollChangedListener(this);
        mSrlContainer.setOnTouchListener(this);

        //获取imageview的宽度和高度
        mIvBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so the size is re-read on every layout pass;
                // before the first pass both fields are 0.
                ivWidth = mIvBanner.getWidth();
                ivHeight = mIvBanner.getHeight();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user sees a fixed 5000 in both texts; moneyLis is left as it was.
        if(!SPUtils.getInstance().getBoolean("islogin")){
            mTvBorrowMoney.setText("5000");
            mTvQuota.setText("5000");
        }

    }

    /**
     * On rejection the quota text shows the message, the borrow text shows 0 and the list is
     * empty, so the picker won't open. Otherwise, with quota 5500 and gap 1000, the options are
     * 1000 to 5000 and the remainder is dropped, though the borrow text still reads 5500.
     */
    public void initQuota(int quota, int loanlimitgap, boolean isQuotaReject, String quotaReject) {
        if (isQuotaReject) {
            mTvQuota.setText(quotaReject);
            mTvBorrowMoney.setText("0");
            moneyLis = new ArrayList<>();
        } else {
            mTvQuota.setText(String.valueOf(quota));
            mTvBorrowMoney.setText(String.valueOf(quota));
            moneyLis = new ArrayList<>();
            if (quota > 0) {
                // Integer division requires a non-zero loanlimitgap when quota > 0, since zero
                // throws ArithmeticException; a quota below the gap gives step 0 and an empty
                // list.
                int step = quota / loanlimitgap;
                for (int i = 1; i < step + 1; i++) {
                    moneyLis.add(i * loanlimitgap);
                }
            }
        }
    }

    @OnClick({R.id.ll_question1, R.id.ll_question2, R.id.ll_select_money, R.id.btn_borrow_now})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_question1: {
                // Each protected screen opens only when ifNotLoginTurnToLogin returns true.
                if(mMainActivity.ifNotLoginTurnToLogin())
                ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), LoanRecordActivity.class);
                break;
            }
            case R.id.ll_question2: {
                if(mMainActivity.ifNotLoginTurnToLogin())
                ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), AuthCenterActivity.class);
                break;
            }
            case R.id.ll_select_money: {
                showMoneySelect();
                break;
            }
            case R.id.btn_borrow_now: {
                if(mMainActivity.ifNotLoginTurnToLogin()) {
                    // Only a stored user_status of 4 reaches checkUserCanLoan; any other value
                    // shows a toast and opens the verification screen.
                    if (SPUtils.getInstance().getInt("user_status") == 4) {
                        // The amount is whatever initQuota, onResume or the picker last put in the
                        // borrow text.
                        mMainActivity.checkUserCanLoan(Integer.valueOf(mTvBorrowMoney.getText().toString()));
                    } else {
                        Toast.makeText(getActivity(), "请先完成认证!", Toast.LENGTH_SHORT).show();
                        ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), AuthCenterActivity.class);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void showMoneySelect() {
        if (moneyLis != null && moneyLis.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes moneyLis directly because the same list is handed to
                    // setPicker.
                    mTvBorrowMoney.setText(String.valueOf(moneyLis.get(options1)));
                }
            })
                    .setTitleText("借款金额")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(25)
                    .build();
            pvOptions.setPicker(moneyLis);
            pvOptions.show();
        }
    }
    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the banner's drawable to be a BitmapDrawable.
        bitmap=((BitmapDrawable)mIvBanner.getDrawable()).getBitmap();
    }


    @Override
    public void onScrolledToBottom() {
        isScrollToTop=false;
    }

    @Override
    public void onScrolledToTop() {

        isScrollToTop=true;
    }

    @Override
    public void onScrolling() {
        isScrollToTop=false;
    }



    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                //记录手指按下时的位置
                touchedPositionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance the finger has moved since ACTION_DOWN; positive when dragging
                // downward.
                float nowZoom = event.getY() - touchedPositionY;
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
        return false;
    }
}
