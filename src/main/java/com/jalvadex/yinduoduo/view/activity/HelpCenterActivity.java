/*
 * Shows the help center screen, a fixed layout whose action bar gets the common title background
 * and a title text, and whose back icon closes the activity.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvadex.yinduoduo.R;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_helpcenter;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText("帮助中心");

    }

    @OnClick({R.id.iv_back})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

}
