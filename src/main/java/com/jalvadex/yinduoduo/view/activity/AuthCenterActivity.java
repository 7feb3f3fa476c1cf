/*
 * Screen that lists four verification steps and their status. Each time it resumes, it asks the
 * server for the current status through Api. The Handler reply paints a done or not-done icon and
 * label per step, shows or hides the progress banner, and saves the count and id-card value to
 * preferences. Tapping a step opens another screen, launches the system contact picker, or starts
 * the carrier SDK. A contact pick and a carrier callback both lead back to a fresh status query.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.moxieauth.MoXieAuthUtil;
import com.jalvadex.yinduoduo.entity.AuthenStatusDTO;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.request.RequestErrorUtils;
import com.moxie.client.exception.MoxieException;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;

import java.util.Map;

/**
 * 认证中心: 实名(银行卡)、联系人、运营商、支付宝 四项认证
 */
public class AuthCenterActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to recognise the contact-picker result.
     */
    private static final int REQUEST_PICK_CONTACT = 1;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    /**
     * Banner shown until all four steps are done; it holds the "n/4" progress text.
     */
    @BindView(R.id.include_uninish)
    View mViewUnfinish;
    @BindView(R.id.tv_currenrstate)
    TextView mTvCurrentState;
    @BindView(R.id.tv_baseauthen)
    TextView mTvBaseAuthen;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_operateauthen)
    TextView mTvOperate;
    @BindView(R.id.tv_zhimaauthen)
    TextView mTvZhiMa;
    /**
     * Icons and labels are paired by number: 1 bank card, 2 contact, 3 carrier, 4 alipay, as
     * showAuthStatus fills them.
     */
    @BindView(R.id.iv_authen_1)
    ImageView mIvAuthen1;
    @BindView(R.id.iv_authen_2)
    ImageView mIvAuthen2;
    @BindView(R.id.iv_authen_3)
    ImageView mIvAuthen3;
    @BindView(R.id.iv_authen_4)
    ImageView mIvAuthen4;
    @BindView(R.id.tv_authen_1)
    TextView mTvAuthen1;
    @BindView(R.id.tv_authen_2)
    TextView mTvAuthen2;
    @BindView(R.id.tv_authen_3)
    TextView mTvAuthen3;
    @BindView(R.id.tv_authen_4)
    TextView mTvAuthen4;
    @BindView(R.id.ll_step1)
    LinearLayout mLlStep1;
    @BindView(R.id.ll_step2)
    LinearLayout mLlStep2;
    @BindView(R.id.ll_step3)
    LinearLayout mLlStep3;
    @BindView(R.id.ll_step4)
    LinearLayout mLlStep4;

    @Override
    protected int getContentView() {
        return R.layout.activity_authcenter;
    }

    @Override
    protected void initViews() {
        // mApi and mGson are inherited fields. The Api is built with this screen's handler, so
        // every reply arrives in handleMessage below.
        mApi = new Api(handler, this);
        mTvTitle.setText("认证中心");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume refreshes the status after returning from the bank-card or
        // alipay screens.
        queryAuthStatus();
    }

    private void queryAuthStatus() {
        // Uses the user id saved in preferences under "user_id".
        mApi.queryAuthStatus(RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS, SPUtils.getInstance().getString("user_id"));
    }

    @OnClick({R.id.ll_step1, R.id.ll_step2, R.id.ll_step3, R.id.ll_step4, R.id.iv_back})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_step1:
                // Step 1 reuses the bank-card binding screen, flagged with isAuth and given a
                // custom title.
                Intent intent = new Intent(this, BindCardActivity.class);
                intent.putExtra("title", "实名认证");
                intent.putExtra("isAuth", true);
                startActivity(intent);
                break;
            case R.id.ll_step2:
                // Opens the system picker on phone-number rows, so the returned Uri points at one
                // phone row whose name and number can be read directly.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_PICK_CONTACT);
                break;
            case R.id.ll_step3:
                startOperatorAuth();
                break;
            case R.id.ll_step4:
                // Step 4 is handled on its own screen, and its status shows up on the next resume.
                startAcvityWithNoData(this, ZhimaCreditAuthenActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result without a Uri.
        if (requestCode != REQUEST_PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String name = null;
        String phone = null;
        Uri uri = data.getData();
        // Only the display-name and number columns are requested, and the cursor is closed in
        // finally even if reading throws.
        Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
            } finally {
                cursor.close();
            }
        }
        // No row or no number means there is nothing to submit. A null name is still allowed,
        // because Api drops null values.
        if (phone == null) {
            return;
        }
        // Spaces and dashes are removed: "138 1234-5678" becomes "13812345678".
        mApi.addContact(RequestWhatI.REQUEST_WHAT_ADDCONTACT, SPUtils.getInstance().getString("user_id"), name, phone.replaceAll("[\\s-]", ""));
        // The analytics event is logged when the request is sent, before the server confirms it.
        StatService.onEvent(this, BaiDuMtjConstEvent.EVENT_AUTH_LIANXIREN, BaiDuMtjConstEvent.EVENT_AUTH_LIANXIREN);
    }

    /* 运营商认证 */
    private void startOperatorAuth() {
        // A new helper is created for each tap, using the stored user id.
        MoXieAuthUtil moXieAuthUtil = new MoXieAuthUtil(SPUtils.getInstance().getString("user_id"), "YOUR_MOXIE_API_KEY");
        moXieAuthUtil.startAuth(this, "carrier", null, new MoXieAuthUtil.OnMoXieAuthFinishListener() {
            @Override
            public void onFinished(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData) {
                // Code 1 is a finished import: show a toast, log the event and close the SDK
                // screen here, matching the true return in MoXieAuthUtil.
                if (moxieCallBackData != null && moxieCallBackData.getCode() == 1) {
                    Toast.makeText(AuthCenterActivity.this, "运营商认证完成!", Toast.LENGTH_SHORT).show();
                    StatService.onEvent(AuthCenterActivity.this, BaiDuMtjConstEvent.EVENT_AUTH_YUNYINGSHANG, BaiDuMtjConstEvent.EVENT_AUTH_YUNYINGSHANG);
                    moxieContext.finish();
                } else if (moxieCallBackData != null && moxieCallBackData.getCode() == 2) {
                    Toast.makeText(AuthCenterActivity.this, "运营商认证正在授权中，请等待", Toast.LENGTH_SHORT).show();
                } else if (moxieCallBackData != null && moxieCallBackData.getCode() != -1) {
                    Toast.makeText(AuthCenterActivity.this, "导入失败(" + moxieCallBackData.getMessage() + ")", Toast.LENGTH_SHORT).show();
                }
                // The status is queried again after every callback, whatever the code.
                queryAuthStatus();
            }

            @Override
            public void onError(MoxieContext moxieContext, MoxieException e) {
                // SDK exceptions only show a toast; no status query follows.
                Toast.makeText(AuthCenterActivity.this, "导入失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* 显示各项认证状态 */
    private void showAuthStatus(AuthenStatusDTO dto) {
        showItem(mIvAuthen1, mTvAuthen1, dto.getBankcard());
        showItem(mIvAuthen2, mTvAuthen2, dto.getContact());
        showItem(mIvAuthen3, mTvAuthen3, dto.getOperator());
        showItem(mIvAuthen4, mTvAuthen4, dto.getAlipay());
        String status = dto.getAuthen_status();
        // authen_status is the completed count as a string: "4" hides the banner, and any other
        // value, such as "2", shows "已完成2/4项认证".
        if ("4".equals(status)) {
            mViewUnfinish.setVisibility(View.GONE);
        } else {
            mViewUnfinish.setVisibility(View.VISIBLE);
            mTvCurrentState.setText("已完成" + status + "/4项认证");
        }
        // Saved on every successful query, so other screens read the latest values.
        saveAuthStatus(status, dto.getIdcard());
    }

    /* 保存认证状态(首页、我的页面读取), MainActivity 共用 */
    static void saveAuthStatus(String status, String idcard) {
        // status must be a numeric string; Integer.parseInt throws NumberFormatException for null
        // or any other text.
        SPUtils.getInstance().put("user_status", Integer.parseInt(status));
        SPUtils.getInstance().put("user_idcard", idcard);
    }

    private void showItem(ImageView icon, TextView state, String done) {
        // Only the exact string "1" counts as done; null or any other value shows as not verified.
        if ("1".equals(done)) {
            icon.setImageResource(R.drawable.icon_authen_done);
            state.setText("已认证");
        } else {
            icon.setImageResource(R.drawable.icon_authen_undone);
            state.setText("未认证");
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity, which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Failures are checked first, because obj is null in that case.
            if (msg.arg1 == -1) {
                RequestErrorUtils.showError(AuthCenterActivity.this, msg.what);
                return;
            }
            switch (msg.what) {
                case RequestWhatI.REQUEST_WHAT_QUERY_AUTHSTATUS:
                    // Parsed into the typed DTO; only code "1000" counts as success.
                    AuthenStatusDTO dto = mGson.fromJson(msg.obj.toString(), AuthenStatusDTO.class);
                    if ("1000".equals(dto.getCode())) {
                        showAuthStatus(dto);
                    } else {
                        Toast.makeText(AuthCenterActivity.this, "认证状态查询失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case RequestWhatI.REQUEST_WHAT_ADDCONTACT:
                    // Parsed as a raw map, where Gson gives String only for JSON strings, so
                    // "1000" must arrive quoted to match.
                    Map<String, Object> data = mGson.fromJson(msg.obj.toString(), Map.class);
                    if ("1000".equals(data.get("code"))) {
                        Toast.makeText(AuthCenterActivity.this, "联系人认证成功!", Toast.LENGTH_SHORT).show();
                        queryAuthStatus();
                    } else {
                        // Shows the server's msg when the key exists, and a fixed failure text
                        // otherwise.
                        Toast.makeText(AuthCenterActivity.this, data.containsKey("msg") ? data.get("msg").toString() : "联系人认证失败!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
