/*
 * Shows the account page, with the stored phone number masked or a "not logged in" label, and a
 * menu of entries. The phone text is read from shared preferences on every resume and each time
 * the fragment is shown after being hidden. Most entries first ask the host activity to check
 * login before opening a screen. The bind-card entry also requires an identity number and a
 * user_status of 4 or 5, and the help entry shows a fixed contact dialog.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.view.activity.CardListActivity;
import com.jalvadex.yinduoduo.view.activity.LoanRecordActivity;
import com.jalvadex.yinduoduo.view.activity.LoginActivity;
import com.jalvadex.yinduoduo.view.activity.MainActivity;
import com.jalvadex.yinduoduo.view.activity.MineMsgActivity;
import com.jalvadex.yinduoduo.view.activity.SettingActivity;

public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    private MainActivity mMainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MainActivity; attaching it to any other host throws
        // ClassCastException.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshView();
        }
    }

    private void refreshView() {
        // An empty stored phone number is treated as logged out.
        if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("user_phone"))) {
            mTvPhone.setText("未登录");
        } else {
            mTvPhone.setText(StringUtil.replacrPhoneNum2Star(SPUtils.getInstance().getString("user_phone")));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_mine2;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_headicon, R.id.ll_mine_loadrecoard, R.id.ll_mine_bindcard, R.id.ll_mine_msg, R.id.ll_mine_helpcenter, R.id.ll_mine_setting, R.id.tv_phone})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
            case R.id.iv_headicon:
                // The phone text and avatar open login only when no phone is stored; when logged
                // in, a tap does nothing.
                if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("user_phone"))) {
                    mMainActivity.startAcvityWithNoData(mMainActivity, LoginActivity.class);
                }
                break;
            case R.id.ll_mine_loadrecoard:
                // The screen opens only when ifNotLoginTurnToLogin returns true.
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), LoanRecordActivity.class);
                }
                break;
            case R.id.ll_mine_bindcard:
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    // && binds tighter than ||, so the toast shows if the identity number is empty
                    // or user_status is neither 4 nor 5. For example, a stored number with status
                    // 4 opens the card list, while status 3 shows the toast.
                    if (EmptyUtils.isEmpty(SPUtils.getInstance().getString("user_idcard")) || SPUtils.getInstance().getString("user_idcard").equals("") || SPUtils.getInstance().getInt("user_status") != 4&&SPUtils.getInstance().getInt("user_status") != 5) {
                        Toast.makeText(mMainActivity, "请先完成实名认证!", Toast.LENGTH_SHORT).show();
                    } else {
                        ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), CardListActivity.class);
                    }
                }
                break;
            case R.id.ll_mine_msg:
                if (mMainActivity.ifNotLoginTurnToLogin()) {
                    ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), MineMsgActivity.class);
                }
                break;
            case R.id.ll_mine_helpcenter:
                // The help entry needs no login; its dialog has a single button that only
                // dismisses it.
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("联系客服")
                        .setMessage("客服电话：10000000000\n客服微信：10000000000")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_mine_setting:
                ((MainActivity) getActivity()).startAcvityWithNoData(getActivity(), SettingActivity.class);
                break;
        }
    }
}
