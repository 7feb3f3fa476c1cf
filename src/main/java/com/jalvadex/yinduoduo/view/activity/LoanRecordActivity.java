/*
 * Shows the loan record screen: initViews styles and titles the shared action bar, makes the back
 * icon finish the activity, and places a LoanRecoardFragment in fl_container.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.widget.TextView;

import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.view.fragment.LoanRecoardFragment;

/**
 * 借款记录页面: 一个借款记录列表(全部状态)
 */
public class LoanRecordActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_loanrecord;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.rl_actionbar).setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        ((TextView) findViewById(R.id.tv_title)).setText("借款记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager has already restored the fragment, so adding only
        // when the container is empty avoids a second copy on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {//重建时已恢复
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new LoanRecoardFragment()).commit();
        }
    }
}
