/*
 * Shows the registration agreement screen: the layout id goes to the base activity, and initViews
 * styles the shared title bar, sets its title and makes the back arrow close the screen.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.widget.TextView;

import com.jalvadex.yinduoduo.R;

/**
 * 注册协议
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.rl_actionbar).setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        ((TextView) findViewById(R.id.tv_title)).setText("注册协议");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
