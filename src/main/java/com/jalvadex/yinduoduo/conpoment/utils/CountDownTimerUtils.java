/*
 * Countdown timer bound to one button: every second it keeps the button disabled and shows the
 * seconds left, and at the end it re-enables it.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮倒计时: 60 秒内按钮不可点击并显示剩余秒数, 结束后恢复可点击
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final Button mButton;

    public CountDownTimerUtils(Button button) {
        // 60 000 ms in total, ticking every 1000 ms; the owner still has to call start().
        super(60 * 1000, 1000);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        mButton.setEnabled(false);
        // Adding 500 ms rounds to the nearest second, since ticks arrive a little late: 59 993 ms
        // shows 60, not 59.
        mButton.setText((millisUntilFinished + 500) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mButton.setClickable(true);
        mButton.setEnabled(true);
        mButton.setText("重新获取");
    }
}
