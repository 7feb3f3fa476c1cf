/*
 * Shows the screen for finished real-name authentication under a styled title bar. Back only
 * closes this screen. Confirm finishes this activity together with those below it that share its
 * affinity, then opens MainActivity without a transition animation.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvadex.yinduoduo.R;

public class AuthenFinishActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;

    @Override
    protected int getContentView() {
        // The base class uses this layout, which must hold the ids bound above and the two
        // clickable ids.
        return R.layout.activity_authen_finish;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("实名认证");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_confirm:
                // Finishing first means MainActivity is not stacked on top of this flow; the zero
                // transitions that follow skip the animation.
                finishAffinity();
                startAcvityWithNoData(this, MainActivity.class);
                overridePendingTransition(0, 0);
                break;
        }
    }

}
