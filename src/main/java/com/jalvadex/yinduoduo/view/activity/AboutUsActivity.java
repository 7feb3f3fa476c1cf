/*
 * About screen: sets the title bar background and title, shows the installed app's version name
 * read at runtime, and closes when the back icon is tapped.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.jalvadex.yinduoduo.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initViews() {
        // Views are looked up directly with findViewById here rather than bound by annotations.
        findViewById(R.id.rl_actionbar).setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本号: " + AppUtils.getAppVersionName());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whatever screen opened this one.
                finish();
            }
        });
    }
}
