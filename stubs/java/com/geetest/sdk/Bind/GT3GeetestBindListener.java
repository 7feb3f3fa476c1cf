// Stand-in for Geetest's GT3GeetestBindListener (com.geetest.sdk.Bind): receives the captcha's outcome.
package com.geetest.sdk.Bind;

public abstract class GT3GeetestBindListener {
    /** result: JSON with geetest_challenge, geetest_validate and geetest_seccode. */
    public void gt3GetDialogResult(boolean status, String result) {
    }
}
