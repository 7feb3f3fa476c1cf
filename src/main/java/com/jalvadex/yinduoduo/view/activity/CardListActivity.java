/*
 * Shows the current user's bank cards in a list and reloads them each time the activity resumes.
 * The list request goes through Api using the user_id stored in SPUtils. The response comes back
 * to the handler, which parses it with Gson and replaces the adapter data. When the activity is
 * opened with fromHome=true, tapping a card returns it to the caller and closes. The add and edit
 * buttons both open BindCardActivity, with different extras.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.CommonItemDecoration;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.entity.BankCardListDTO;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.view.adapter.BankCardAdapter;

import java.io.Serializable;

public class CardListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private BankCardAdapter mBankCardAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionBar;
    @BindView(R.id.rv_cardlist)
    RecyclerView mRvCardList;
    /**
     * Read from the launching intent's "fromHome" extra. It decides whether a row tap returns a
     * result or does nothing.
     */
    private boolean isFromHome = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_cardlist;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("银行卡列表");
        mRlActionBar.setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        mRvCardList.setLayoutManager(new LinearLayoutManager(this));
        mRvCardList.setHasFixedSize(true);
        mRvCardList.addItemDecoration(new CommonItemDecoration(10,10,10,10));
        // Starts with no data; the handler fills it once the list request answers.
        mBankCardAdapter = new BankCardAdapter(null);
        mBankCardAdapter.setOnItemClickListener(this);
        mRvCardList.setAdapter(mBankCardAdapter);
        mBankCardAdapter.setOnItemChildClickListener(this);
        // The handler passed here is where Api delivers responses. mApi must be set before
        // onResume calls getBankCardList.
        mApi = new Api(handler,this);
        isFromHome = getIntent().getBooleanExtra("fromHome", false);
    }

    @Override
    protected void onResume() {
        // Reloading on each resume means a card added or edited in BindCardActivity shows up on
        // return.
        getBankCardList();
        super.onResume();
    }

    private void getBankCardList() {
        mApi.bankList(RequestWhatI.REQUEST_WHAT_BANKLIST, SPUtils.getInstance().getString("user_id"));
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An arg1 of -1 marks a failed request and shows a toast. Any other value is
            // dispatched on the request code in what.
            if (msg.arg1 != -1) {
                switch (msg.what) {
                    case RequestWhatI.REQUEST_WHAT_BANKLIST:
                        BankCardListDTO mBankCardList = mGson.fromJson(msg.obj.toString(),BankCardListDTO.class);
                        // Hides the add button once at least one card exists; for example, a list
                        // of 1 card hides it. A null or empty list leaves it as it was. Nothing
                        // here shows the button again.
                        if (mBankCardList.getData() != null && mBankCardList.getData().size() >= 1) {
                            findViewById(R.id.btn_addcard).setVisibility(View.GONE);
                        }
                        mBankCardAdapter.setNewData(mBankCardList.getData());
                        break;
                }
            } else {
                Toast.makeText(CardListActivity.this, "网络错误!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.btn_addcard})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_addcard:
                Intent intent = new Intent(CardListActivity.this,BindCardActivity.class);
                intent.putExtra("title","添加银行卡");
                intent.putExtra("isAuth",false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFromHome) {
            Intent intent = new Intent();
            // The card is cast to Serializable so it can travel in the intent. Result code 1 tells
            // the caller a card was picked.
            intent.putExtra("dto", (Serializable) adapter.getData().get(position));
            this.setResult(1, intent);
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Differs from the add path only in its title and the isEdit flag; no card data is put
            // into the intent.
            case R.id.btn_bank_edit :
                Intent intent = new Intent(CardListActivity.this,BindCardActivity.class);
                intent.putExtra("title","修改银行卡");
                intent.putExtra("isAuth",false);
                intent.putExtra("isEdit",true);
                startActivity(intent);
                break;
        }
    }

}
