/*
 * Drives the account screens under Robolectric against the test server: login from the mine tab,
 * the combined login and register screen, the standalone register screen, password reset and
 * settings. Each test fills fields by setting their text, clicks through TestSupport, and then
 * checks the latest toast, the next started activity or the session values in SPUtils. Input
 * checks made on the device are asserted right after the click. Steps that wait on a server reply
 * go through await. The private helpers at the end wrap view lookups and the started-activity
 * check.
 */
package com.jalvadex.yinduoduo;

import static com.jalvadex.yinduoduo.TestSupport.await;
import static com.jalvadex.yinduoduo.TestSupport.follow;
import static com.jalvadex.yinduoduo.TestSupport.newPhone;
import static com.jalvadex.yinduoduo.TestSupport.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.view.activity.AboutUsActivity;
import com.jalvadex.yinduoduo.view.activity.LoginActivity;
import com.jalvadex.yinduoduo.view.activity.LoginAndRegistActivity;
import com.jalvadex.yinduoduo.view.activity.MainActivity;
import com.jalvadex.yinduoduo.view.activity.ProtocolActivity;
import com.jalvadex.yinduoduo.view.activity.RegistActivity;
import com.jalvadex.yinduoduo.view.activity.ResetPasswordActivity;
import com.jalvadex.yinduoduo.view.activity.SettingActivity;
import com.jalvadex.yinduoduo.view.dialog.NoTitleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login, login+register, register, reset password and settings, through the screens against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PWD = TestSupport.PASSWORD;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before any screen sends a request.
        TestSupport.startServer();
    }

    @Test
    public void loginFromMineTabRefusesBadInputAndStoresTheSession() throws Exception {
        String phone = newPhone();
        // The account is registered directly through TestSupport, so this test covers only the
        // login screen.
        TestSupport.register(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The mine tab is selected first so that the phone text is on screen; the screen it starts
        // is taken with follow and identified by its title.
        click(main.get(), R.id.ll_tab_mine);
        click(main.get(), R.id.tv_phone);
        LoginActivity login = follow(main.get());
        assertEquals("登录", text(login, R.id.tv_title));
        // Each row holds a phone, a password and the expected toast. These checks run before any
        // request, so the toast is read right after the click. "1390000" has 7 digits, so it gives
        // the length message rather than the empty-phone one.
        String[][] refused = {{"", PWD, "请输入手机号!"}, {"1390000", PWD, "手机号长度不正确!"}, {phone, "", "请输入密码!"}};
        for (String[] c : refused) {
            type(login, R.id.edt_phone_login, c[0]);
            type(login, R.id.edt_pwd_login, c[1]);
            click(login, R.id.btn_login);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A wrong password does reach the server, so the error toast is awaited.
        type(login, R.id.edt_pwd_login, "wrong123");
        click(login, R.id.btn_login);
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The forgot-password and register links only start activities; the login screen stays
        // open and is reused for the final login.
        click(login, R.id.tv_forgetpwd);
        assertStarted(login, ResetPasswordActivity.class);
        click(login, R.id.tv_regist);
        assertStarted(login, RegistActivity.class);

        // Only the password changes here; the phone from the last refused row is still in its
        // field.
        type(login, R.id.edt_pwd_login, PWD);
        click(login, R.id.btn_login);
        await(login::isFinishing);
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("islogin"));
        assertEquals(phone, sp.getString("user_phone"));
        // The stored user id must equal what TestSupport.login returns for the same phone.
        assertEquals(TestSupport.login(phone, false), sp.getString("user_id"));
        assertEquals(0, sp.getInt("user_status"));
        assertEquals("", sp.getString("user_idcard"));
        // Pausing and resuming lets the mine tab refresh from the new session. The phone then
        // shows masked as the first three digits, four stars and the rest from index 7, e.g.
        // 13800001234 becomes 138****1234.
        main.pause().resume();
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(main.get(), R.id.tv_phone));
    }

    @Test
    public void loginAndRegistScreenChecksImageCodesSendsSmsRegistersAndLogsIn() throws Exception {
        // The screen opens on panel 0, the login panel; the register link flips the ViewAnimator
        // to panel 1 and changes the bar's title.
        LoginAndRegistActivity a = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        ViewAnimator panels = a.findViewById(R.id.va_container);
        assertEquals(0, panels.getDisplayedChild());
        click(a, R.id.tv_regist);
        assertEquals(1, panels.getDisplayedChild());
        assertEquals("注册", text(a, R.id.tv_title));

        ImageView smsImg = a.findViewById(R.id.iv_getimgcheckcode);
        // code reads the image's tag, which holds the characters drawn on it; tapping the image
        // must replace that code.
        String drawn = code(smsImg);
        assertTrue(smsImg.getDrawable() instanceof BitmapDrawable);
        click(a, R.id.iv_getimgcheckcode);
        assertNotEquals(drawn, code(smsImg));
        // a wrong image code stops the SMS and draws a new one
        String phone = newPhone();
        type(a, R.id.edt_phone_regist, phone);
        drawn = code(smsImg);
        type(a, R.id.edt_imgchecknum, "0000");
        click(a, R.id.btn_getcheckcode);
        assertEquals("图形验证码错误!", ShadowToast.getTextOfLatestToast());
        assertNotEquals(drawn, code(smsImg));
        assertNull(smsCode(phone));
        // compared without case; the countdown runs 60 s, then the button is usable again
        type(a, R.id.edt_imgchecknum, code(smsImg).toLowerCase());
        Button sms = a.findViewById(R.id.btn_getcheckcode);
        click(a, R.id.btn_getcheckcode);
        // The button is disabled only after the server has answered the send, hence the await.
        await(() -> !sms.isEnabled());
        assertEquals("60秒后重发", sms.getText().toString());
        assertNotNull(smsCode(phone));
        // Advancing the main looper by 61 seconds runs the whole 60-second countdown, plus one
        // second of margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(sms.isEnabled());
        assertEquals("重新获取", sms.getText().toString());

        // The code that was sent to this phone is typed back.
        type(a, R.id.edt_checknum, smsCode(phone));
        type(a, R.id.edt_pwd_regist, PWD);
        click(a, R.id.btn_regist);
        // A successful registration returns to panel 0, the login panel.
        await(() -> panels.getDisplayedChild() == 0);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", text(a, R.id.tv_title));

        // The agreement link opens ProtocolActivity, which is recognised by its title.
        click(a, R.id.tv_registprotocol);
        assertEquals("注册协议", text(follow(a), R.id.tv_title));
        click(a, R.id.tv_forgetpwd);
        assertStarted(a, ResetPasswordActivity.class);
        type(a, R.id.edt_phone_login, phone);
        type(a, R.id.edt_pwd_login, PWD);
        // A wrong login image code is refused before any request, so no session gets stored.
        type(a, R.id.edt_verify_img, "0000");
        click(a, R.id.btn_login);
        assertEquals("图形验证码错误!", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
        // The login panel has its own image, iv_imgverify, whose tag holds a separate code.
        type(a, R.id.edt_verify_img, code(a.findViewById(R.id.iv_imgverify)));
        click(a, R.id.btn_login);
        await(a::isFinishing);
        assertEquals(phone, SPUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void registerWithCaptchaAndSmsThenTheSamePhoneIsRefused() throws Exception {
        // Here registration goes through the standalone RegistActivity, reached from the login
        // screen's register link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_regist);
        RegistActivity regist = follow(login);
        type(regist, R.id.edt_phone, "1390000");
        click(regist, R.id.btn_getcheckcode);
        assertEquals("手机号长度不正确!", ShadowToast.getTextOfLatestToast());
        String phone = newPhone();
        type(regist, R.id.edt_phone, phone);
        click(regist, R.id.btn_getcheckcode);
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pending main-thread work is run before the button's disabled state is read.
        TestSupport.idle();
        assertFalse(regist.findViewById(R.id.btn_getcheckcode).isEnabled());
        String code = smsCode(phone);
        type(regist, R.id.edt_checknum, code);
        // Each row holds a password and its toast. "ab12" has 4 characters, fewer than 6.
        // "abcdefg" has no digit and "1234567" has no letter. "abc_123" contains an underscore.
        // The last three all fail the letters-and-digits rule.
        String[][] refused = {{"ab12", "请输入长度为6-16位的密码!"}, {"abcdefg", "密码必须为字母与数字组合!"},
                {"1234567", "密码必须为字母与数字组合!"}, {"abc_123", "密码必须为字母与数字组合!"}};
        for (String[] c : refused) {
            type(regist, R.id.edt_pwd, c[0]);
            click(regist, R.id.btn_regist);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        type(regist, R.id.edt_pwd, PWD);
        // The typed code always differs from the issued one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(regist, R.id.edt_checknum, code.equals("000000") ? "111111" : "000000");
        click(regist, R.id.btn_regist);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(regist.isFinishing());
        type(regist, R.id.edt_checknum, code);
        click(regist, R.id.btn_regist);
        await(regist::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        // A new screen submits the same phone without asking for a new code, and the server
        // refuses it as already registered.
        RegistActivity again = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(again, R.id.edt_phone, phone);
        type(again, R.id.edt_checknum, code);
        type(again, R.id.edt_pwd, PWD);
        click(again, R.id.btn_regist);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetPasswordClearsTheSessionAndTheNewPasswordLogsIn() throws Exception {
        // Password reset is reached from the login screen's forgot link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgetpwd);
        ResetPasswordActivity reset = follow(login);
        type(reset, R.id.edt_phone, newPhone());
        click(reset, R.id.btn_getcheckcode);
        // The server refuses a phone that was never registered, and the code button stays enabled
        // because no countdown has started.
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reset.findViewById(R.id.btn_getcheckcode).isEnabled());

        String phone = newPhone();
        TestSupport.register(phone);
        // The account is registered and logged in through TestSupport, so the reset starts from an
        // existing account.
        TestSupport.login(phone, true);
        type(reset, R.id.edt_phone, phone);
        click(reset, R.id.btn_getcheckcode);
        await(() -> "短信验证码发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.findViewById(R.id.btn_getcheckcode).isEnabled());
        type(reset, R.id.edt_checknum, smsCode(phone));
        // Each row holds a password, its repeat and the toast. new123 against new124 fails the
        // match; new1 matches but has only 4 characters.
        String[][] refused = {{"new123", "new124", "两次输入的密码不一致!"}, {"new1", "new1", "请输入长度为6-16位的密码!"}};
        for (String[] c : refused) {
            type(reset, R.id.edt_pwd, c[0]);
            type(reset, R.id.edt_pwd2, c[1]);
            click(reset, R.id.btn_reset);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        type(reset, R.id.edt_pwd, "new123");
        type(reset, R.id.edt_pwd2, "new123");
        click(reset, R.id.btn_reset);
        // When the reset finishes, the session keys are cleared and LoginActivity is started, and
        // that login screen then accepts the new password.
        await(reset::isFinishing);
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
        assertEquals("", SPUtils.getInstance().getString("user_id"));
        LoginActivity again = follow(reset);
        type(again, R.id.edt_phone_login, phone);
        type(again, R.id.edt_pwd_login, "new123");
        click(again, R.id.btn_login);
        await(again::isFinishing);
        assertTrue(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void settingsShowVersionLinksCallAndLoginOrLogout() throws Exception {
        // Robolectric starts each test with empty preferences, so settings first shows the
        // logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab_mine);
        click(main, R.id.ll_mine_setting);
        SettingActivity s = follow(main);
        assertEquals("当前版本: 1.0.0_hotfix_version_0", text(s, R.id.tv_version));
        click(s, R.id.ll_aboutus);
        assertStarted(s, AboutUsActivity.class);
        click(s, R.id.ll_resetpwd);
        // peekNextStartedActivity reads the intent without consuming it, so assertStarted can
        // still take it afterwards.
        Intent resetIntent = shadowOf(s).peekNextStartedActivity();
        assertStarted(s, ResetPasswordActivity.class);
        assertTrue(resetIntent.getBooleanExtra("isResetPwd", false));

        // The first tap on the call row asks for the phone permission; the test answers with a
        // denial itself, then idles so the toast is shown.
        click(s, R.id.ll_call);
        ShadowActivity.PermissionsRequest asked = shadowOf(s).getLastRequestedPermission();
        s.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertEquals("拨打电话权限获取失败,请在权限管理中开启!", ShadowToast.getTextOfLatestToast());
        // Once the permission is granted, the same tap shows the confirmation dialog instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(s, R.id.ll_call);
        NoTitleDialog dialog = (NoTitleDialog) s.getSupportFragmentManager().findFragmentByTag("");
        Button call = dialog.getView().findViewById(R.id.btn_confirm);
        assertEquals("呼叫", call.getText().toString());
        // Confirming starts an ACTION_CALL intent and removes the dialog fragment.
        TestSupport.click(call);
        assertEquals(Intent.ACTION_CALL, shadowOf(s).getNextStartedActivity().getAction());
        assertFalse(dialog.isAdded());

        assertEquals("登录", text(s, R.id.btn));
        // Without a session, the button opens login and finishes settings.
        click(s, R.id.btn);
        assertStarted(s, LoginActivity.class);
        assertTrue(s.isFinishing());

        // plainUser stores a session, so a newly built settings screen shows the logout label;
        // logging out clears islogin and the stored phone.
        TestSupport.plainUser();
        SettingActivity logged = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("退出登录", text(logged, R.id.btn));
        click(logged, R.id.btn);
        assertEquals("您已退出登录!", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
        assertEquals("", SPUtils.getInstance().getString("user_phone"));
    }

    private static void click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
    }

    /**
     * Setting the text directly takes the place of typing; text watchers on the field still run.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The image's tag holds its code, and every code is asserted to be four characters long before
     * it is used.
     */
    private static String code(ImageView imageView) {
        String code = (String) imageView.getTag();
        assertEquals(4, code.length());
        return code;
    }

    /**
     * Takes and consumes the next started intent, so repeated calls check consecutive starts in
     * order.
     */
    private static void assertStarted(Activity from, Class<?> cls) {
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
