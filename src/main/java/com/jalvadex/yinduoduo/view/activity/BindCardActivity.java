/*
 * Screen for adding or editing a bank card. On start it loads the bank name list, then lets the
 * user pick a bank and a province/city from picker dialogs, checks the form, and sends either an
 * add or an edit request. Every server reply comes back through the handler, keyed by request code
 * in msg.what; arg1 == -1 marks a failed request, which RequestErrorUtils reports. The intent
 * extras "title", "isAuth" and "isEdit" set the title, decide whether a successful add opens
 * AuthenFinishActivity, and decide whether saving edits instead of adds. The card number is kept
 * in SPUtils under "user_default_card_no".
 */
package com.jalvadex.yinduoduo.view.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.BaiDuMtjConstEvent;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.conpoment.utils.RegionSelectorSourceUtil;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.BankNameListDTO;
import com.jalvadex.yinduoduo.entity.JsonBean;
import com.jalvadex.yinduoduo.entity.QueryBankNameResultDTO;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.request.RequestErrorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡
 */
public class BindCardActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.edt_name)
    EditText mEdtName;

    @BindView(R.id.tv_bank)
    TextView mTvBankName;

    @BindView(R.id.edt_bankcardnum)
    EditText mEdtBankCardNo;

    @BindView(R.id.tv_bank_location)
    TextView mTvBankLocation;

    @BindView(R.id.edt_phonenum)
    EditText mEdtPhone;

    @BindView(R.id.btn)
    Button mBtnSave;


    /**
     * Filled by the GETBANKNAMELIST reply and null until then. While it is empty the bank picker
     * does nothing, and leaving the card number field triggers a bank name lookup.
     */
    private BankNameListDTO bankList;
    /**
     * Taken from the "isAuth" extra. After a successful add it opens AuthenFinishActivity before
     * this screen finishes.
     */
    private boolean isAuthen;
    /**
     * Taken from the "isEdit" extra. It makes saving call editBankCard instead of addBankCard.
     */
    private boolean isEdit;


    /**
     * Set only by the address picker, together with mTvBankLocation's text, and sent with both the
     * add and the edit request.
     */
    private String province;
    private String city;
    /**
     * Reloaded each time the address dialog opens. cityItems.get(i) holds the city names of
     * provinceItems.get(i), which is what the two-column picker relies on.
     */
    private ArrayList<JsonBean> provinceItems;
    private ArrayList<ArrayList<String>> cityItems;


    @Override
    protected int getContentView() {
        return R.layout.activity_bindcrad;
    }

    @Override
    protected void initViews() {
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mBtnSave.setText("保存");
        // The Api gets this screen's handler, so every request made here replies into
        // handleMessage. It must exist before initData runs below.
        mApi = new Api(handler, this);
        // Losing focus on the card number field can trigger a bank name lookup; see onFocusChange.
        mEdtBankCardNo.setOnFocusChangeListener(this);
        isAuthen = getIntent().getBooleanExtra("isAuth", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initData();
    }


    /**
     * Each picker has both a row and its text view as click targets, and both trigger the same
     * dialog.
     */
    @OnClick({R.id.ll_selectbank, R.id.iv_back, R.id.btn, R.id.ll_banklocation, R.id.tv_bank, R.id.tv_bank_location})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_selectbank:
            case R.id.tv_bank:
                showBankSelectView();
                break;
            case R.id.ll_banklocation:
            case R.id.tv_bank_location:
                showAddressSelectView();
                break;

            case R.id.btn:
                if (checkBankSave()) {
                    // The edit path returns right away and stores the card number locally only
                    // when the success reply arrives. The add path stores the number before the
                    // request is sent.
                    if (isEdit) {
                        mApi.editBankCard(RequestWhatI.REQUEST_WHAT_EDITBANKCARD, SPUtils.getInstance().getString("user_id"), mTvBankName.getText().toString(),
                                mEdtBankCardNo.getText().toString(), province, city);
                        return;
                    }
                    SPUtils.getInstance().put("user_default_card_no", mEdtBankCardNo.getText().toString());
                    queryBankCardStatus();

                }
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    //提交新增的银行卡
    private void queryBankCardStatus() {
        // Only the add request carries the holder name. Two positional arguments are sent as empty
        // strings. The reply is handled under REQUEST_WHAT_QUERYBANKCARDSTATE.
        mApi.addBankCard(RequestWhatI.REQUEST_WHAT_QUERYBANKCARDSTATE
                , SPUtils.getInstance().getString("user_id"), mEdtName.getText().toString(), mTvBankName.getText().toString()
                , mEdtBankCardNo.getText().toString(), "", "", province, city);
    }


    /**
     * Runs once from initViews. The reply sets bankList.
     */
    private void initData() {
        mApi.getBankNameList(RequestWhatI.REQUEST_WHAT_GETBANKNAMELIST);
    }

    /* 检查信息是否完整 */
    private boolean checkBankSave() {
        // Checks run in order: name, card number, bank, card format, location. The first failure
        // shows its own toast and returns false. Because the format check comes after the empty
        // checks, an empty number reports "fill in" rather than a format error.
        if (!StringUtil.checkIsNotEmpty(mEdtName)) {
            Toast.makeText(this, "请填写持卡人姓名!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!StringUtil.checkIsNotEmpty(mEdtBankCardNo)) {
            Toast.makeText(this, "请填写卡号!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!StringUtil.checkIsNotEmpty(mTvBankName)) {
            Toast.makeText(this, "请选择银行!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!(StringUtil.checkBankCard(mEdtBankCardNo.getText().toString()))) {
            Toast.makeText(this, "银行卡号格式错误!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!StringUtil.checkIsNotEmpty(mTvBankLocation)) {
            Toast.makeText(this, "请选择开户行所在省市!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /* 获取银行名称 */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_bankcardnum:
                // The lookup runs only when no bank list has loaded, the field has just lost
                // focus, and it holds text. A loaded list means the user picks the bank by hand.
                if ((bankList == null || bankList.getData() == null || bankList.getData().size() <= 0) && !hasFocus && !EmptyUtils.isEmpty(mEdtBankCardNo.getText()) && !EmptyUtils.isEmpty(mEdtBankCardNo.getText().toString())) {
                    mApi.queryBankName(RequestWhatI.REQUEST_WHAT_QUERYBANKNAME, mEdtBankCardNo.getText().toString());
                }
                break;
        }
    }

    /* 选择银行的弹窗 */
    private void showBankSelectView() {
        KeyboardUtils.hideSoftInput(this);
        // Returns without a dialog if the list has not arrived yet or is empty.
        if (bankList == null || bankList.getData() == null || bankList.getData().size() <= 0) {
            return;
        }
        // Names are collected in bankList order, so the picker index options1 maps straight back
        // to bankList.getData().
        List<String> list = new ArrayList<>();
        for (BankNameListDTO.DataBean data : bankList.getData()) {
            list.add(data.getName());
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvBankName.setText(bankList.getData().get(options1).getName());
            }
        }).setTitleText("银行名称")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /* 开户行所在地 */
    private void showAddressSelectView() {
        KeyboardUtils.hideSoftInput(this);
        // The map is expected to hold a "province" list and a parallel "city" list of lists. Raw
        // casts assign them without type checks.
        Map areaMap = RegionSelectorSourceUtil.getAreaMap();
        provinceItems = (ArrayList) areaMap.get("province");
        cityItems = (ArrayList) areaMap.get("city");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The label joins the province name and city name with no separator. province and
                // city keep the two parts separately for the requests.
                mTvBankLocation.setText(provinceItems.get(options1).getPickerViewText() + cityItems.get(options1).get(options2));
                province = provinceItems.get(options1).getPickerViewText();
                city = cityItems.get(options1).get(options2);

            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        // Two linked columns: the second column shows cityItems.get(options1) for the selected
        // province.
        pvOptions.setPicker(provinceItems, cityItems);
        pvOptions.show();
    }


    /**
     * Created during field initialisation, so it handles messages on the thread that created the
     * activity. Each case parses msg.obj as JSON text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 == -1 is the failure signal, and any other value is treated as a reply to
            // parse.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    /* 银行列表 */
                    case RequestWhatI.REQUEST_WHAT_GETBANKNAMELIST:
                        bankList = mGson.fromJson(msg.obj.toString(), BankNameListDTO.class);
                        break;
                    case RequestWhatI.REQUEST_WHAT_QUERYBANKCARDSTATE:
                        Map<String, Object> data = mGson.fromJson(msg.obj.toString(), Map.class);
                        if (data.containsKey("code")) {
                            // Success means the parsed "code" equals the string "1000". Any other
                            // code shows the server's "msg" or a default text, and a reply without
                            // "code" does nothing.
                            if (data.get("code").equals("1000")) {
                                Toast.makeText(BindCardActivity.this, "您的银行卡已添加!", Toast.LENGTH_SHORT).show();
                                // Overwrites the number stored before the request with the reply's
                                // "bank_no". If isAuthen is set, AuthenFinishActivity starts
                                // before this screen finishes.
                                SPUtils.getInstance().put("user_default_card_no", data.get("bank_no").toString());
                                StatService.onEvent(BindCardActivity.this, BaiDuMtjConstEvent.EVENT_AUTH_BINDCARD, BaiDuMtjConstEvent.EVENT_AUTH_BINDCARD);
                                if (isAuthen) {
                                    startAcvityWithNoData(BindCardActivity.this, AuthenFinishActivity.class);
                                }
                                finish();
                            } else {
                                Toast.makeText(BindCardActivity.this, data.containsKey("msg") ? data.get("msg").toString() : "银行卡添加失败!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_EDITBANKCARD:
                        Map<String, Object> dataEdit = mGson.fromJson(msg.obj.toString(), Map.class);
                        if (dataEdit.containsKey("code")) {
                            if (dataEdit.get("code").equals("1000")) {
                                Toast.makeText(BindCardActivity.this, "银行卡修改成功!", Toast.LENGTH_SHORT).show();
                                // The edit reply is not read for the number, so the number comes
                                // from the input field.
                                SPUtils.getInstance().put("user_default_card_no", mEdtBankCardNo.getText().toString());
                                finish();
                            } else {
                                Toast.makeText(BindCardActivity.this, dataEdit.containsKey("msg") ? dataEdit.get("msg").toString() : "银行卡修改失败!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_QUERYBANKNAME:
                        QueryBankNameResultDTO mDto = mGson.fromJson(msg.obj.toString(), QueryBankNameResultDTO.class);
                        // retCode "200" fills the bank name from the result; any other code shows
                        // the reply's msg.
                        if (mDto.getRetCode().equals("200")) {
                            mTvBankName.setText(mDto.getResult().getBank());
                        } else {
                            Toast.makeText(BindCardActivity.this, mDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } else {
                RequestErrorUtils.showError(BindCardActivity.this, msg.what);
            }
        }
    };

}
