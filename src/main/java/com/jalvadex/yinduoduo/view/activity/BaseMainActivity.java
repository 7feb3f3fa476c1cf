/*
 * Base class for a two-tab main screen. initViews creates the home and mine fragments, adds both
 * to one container at once and shows only home, so a tab switch can toggle visibility instead of
 * rebuilding fragments. refreshBottomMenu keeps the bottom bar in step with the visible page by
 * highlighting tab 0 or 1. onBackPressed needs two presses within two seconds before it ends the
 * process.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.view.fragment.HomeFragment;
import com.jalvadex.yinduoduo.view.fragment.MineFragment;

import java.util.Stack;

public abstract class BaseMainActivity extends BaseActivity {

    @BindView(R.id.iv_borrow)
    ImageView mIvBorrow;

    @BindView(R.id.tv_borrow)
    TextView mTvBorrow;

    @BindView(R.id.iv_mine)
    ImageView mIvMine;

    @BindView(R.id.tv_mine)
    TextView mTvMine;


    protected HomeFragment mHomeFragment;
    protected MineFragment mMineFragment;
    private long exitTime = 0;


    @Override
    protected void initViews() {
        //沉浸式状态栏设置
        BarUtils.setStatusBarAlpha(this, 60);
        // Both fragments are pushed in page order, home then mine, which matches page indexes 0
        // and 1 in refreshBottomMenu.
        mFragStack = new Stack<>();
        mHomeFragment = new HomeFragment();
        mMineFragment = new MineFragment();

        mFragStack.add(mHomeFragment);
        mFragStack.add(mMineFragment);
        // Each fragment is added only once, with the tags "home" and "mine". Mine is hidden so
        // home appears first. commitAllowingStateLoss commits even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mHomeFragment, "home")
                .add(R.id.fl_container, mMineFragment, "mine")
                .show(mHomeFragment).hide(mMineFragment).commitAllowingStateLoss();
        refreshBottomMenu(0);
    }


    /**
     * Every call first greys out both tabs and then highlights page 0 (borrow) or page 1 (mine).
     * Any other value leaves both tabs unselected.
     */
    protected void refreshBottomMenu(int page) {
        mIvBorrow.setImageResource(R.drawable.icon_home_borrow_unselect);
        mTvBorrow.setTextColor(getResources().getColor(R.color.color_999999));
        mIvMine.setImageResource(R.drawable.icon_home_mine_unselect);
        mTvMine.setTextColor(getResources().getColor(R.color.color_999999));
        switch (page) {
            case 0:
                mIvBorrow.setImageResource(R.drawable.icon_home_borrow_select);
                mTvBorrow.setTextColor(getResources().getColor(R.color.color_ffc600));
                break;
            case 1:
                mIvMine.setImageResource(R.drawable.icon_home_mine_select);
                mTvMine.setTextColor(getResources().getColor(R.color.color_ffc600));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the hint. Example: a press at t
        // and another at t+1500 ms exits; a second press at t+2500 ms shows the hint again and
        // restarts the timer.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
