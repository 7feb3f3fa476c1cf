/*
 * Loads the user's loan records into a pull-to-refresh list and handles the buttons on each row.
 * The list reloads on every resume and on every pull. Requests go through Api, which answers
 * through this fragment's Handler: message.what says which request replied, and arg1 of -1 marks a
 * failure. Repayment takes two steps. A tap first asks for a loan number, and only that reply
 * opens a confirm dialog that starts the payment screen. The row tapped last is kept in a field so
 * the later reply can still read it.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.CommonItemDecoration;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.entity.LoanNoDTO;
import com.jalvadex.yinduoduo.entity.LoanRecordListDTO;
import com.jalvadex.yinduoduo.request.Api;
import com.jalvadex.yinduoduo.view.activity.PayMathodActivity;
import com.jalvadex.yinduoduo.view.activity.RenewActivity;
import com.jalvadex.yinduoduo.view.activity.WebViewActivity;
import com.jalvadex.yinduoduo.view.adapter.LoanRecordAdapter;
import com.jalvadex.yinduoduo.view.dialog.NoTitleDialog;

import java.text.DecimalFormat;

public class LoanRecoardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    /**
     * Filter value sent with every record request; it stays null until setStatus is called.
     */
    private String status;
    private LoanRecordAdapter mLoanRecordAdapter;
    private String currentClickedId;
    /**
     * Row tapped most recently; the repayment dialog reads it when the loan-number reply arrives,
     * so onItemChildClick must set it before getLoanNo is sent.
     */
    private LoanRecordListDTO.DataBean loanListBean;

    @Override
    protected int getContentView() {
        return R.layout.fragment_loanrecoard;
    }

    @Override
    protected void initViews() {
        mGson = new Gson();

        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setHasFixedSize(true);
        mRvList.addItemDecoration(new CommonItemDecoration(10, 10, 10, 10));
        // The adapter starts with no data; rows appear only when a successful reply calls
        // setNewData.
        mLoanRecordAdapter = new LoanRecordAdapter(null);
        mLoanRecordAdapter.setOnItemChildClickListener(this);
        mRvList.setAdapter(mLoanRecordAdapter);

        // Api is given this handler, so replies come back as Messages in handleMessage rather than
        // as return values.
        mApi = new Api(handler, getActivity());

        mSrlRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the list is current again after the user returns from the payment,
        // renew or delay screens.
        initData();
    }

    public void initData() {
        // The spinner is turned off again in the handler, both in the records case and in the
        // failure branch.
        mSrlRefresh.setRefreshing(true);
        mApi.getLoanRecords(RequestWhatI.REQUEST_WHAT_LOANRECORD, SPUtils.getInstance().getString("user_id"), status);
    }

    /**
     * The int is kept as text for the request; for example, 2 becomes "2".
     */
    public void setStatus(int status) {
        this.status = String.valueOf(status);
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests tagged "getLoanRecords" before the fragment goes away.
        OkGo.getInstance().cancelTag("getLoanRecords");
        super.onDestroy();
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // An arg1 of -1 means the request failed; the else branch stops the spinner and shows
            // a toast.
            if (-1 != message.arg1) {
                switch (message.what) {
                    case RequestWhatI.REQUEST_WHAT_LOANRECORD:
                        mSrlRefresh.setRefreshing(false);
                        if (!EmptyUtils.isEmpty(message.obj)) {
                            LoanRecordListDTO loanListDTO = mGson.fromJson(message.obj.toString(), LoanRecordListDTO.class);
                            // Only code "1000" replaces the list. Any other code leaves the
                            // current rows as they are, which after onRefresh means an empty list.
                            if (loanListDTO.getCode() != null && loanListDTO.getCode().equals("1000")) {
                                mLoanRecordAdapter.setNewData(loanListDTO.getData());
                            }
                        }
                        break;
                    case RequestWhatI.REQUEST_WHAT_GETLOANNO:
                        final LoanNoDTO loanNoDTO = mGson.fromJson(message.obj.toString(), LoanNoDTO.class);
                        // A missing body or a code other than "1000" shows the server's msg, or a
                        // generic error if nothing parsed, and no dialog is shown.
                        if (loanNoDTO == null || !"1000".equals(loanNoDTO.getCode())) {
                            Toast.makeText(getActivity(), loanNoDTO == null ? "服务器出错!" : loanNoDTO.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                        NoTitleDialog noTitleDialog = NoTitleDialog.getInstance();
                        noTitleDialog.setParams(new NoTitleDialog.OnButtonClickedListener() {
                            @Override
                            public void onCheckButtonClicked() {
                                Intent intent = new Intent(getActivity(), PayMathodActivity.class);
                                intent.putExtra("loanNumer", loanNoDTO.getLoan_no());
                                intent.putExtra("loanId", String.valueOf(loanListBean.getId()));
                                intent.putExtra("zhifutype",1);
                                // Amounts arrive as strings and are parsed with Double.valueOf;
                                // for example, due "1000", overdue "25.5" and free "10" format as
                                // "1015.50".
                                DecimalFormat df = new DecimalFormat("0.00");
                                // amount due plus overdue charge, minus the waived part
                                intent.putExtra("orderMoney", df.format(Double.valueOf(loanListBean.getShould_repay_amount())+ Double.valueOf(loanListBean.getOverdue_amount())-Double.valueOf(loanListBean.getFree())));
                                startActivity(intent);
                            }
                        }, "确定还款？","确定","取消");
                        // The confirm dialog opens only after the loan number arrives; its
                        // positive button launches PayMathodActivity with zhifutype 1.
                        noTitleDialog.show(getActivity().getSupportFragmentManager(), "");
                        break;
                }

            } else {
                mSrlRefresh.setRefreshing(false);
                Toast.makeText(getActivity(), "服务器出错!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before the switch so that every branch, and any later handler reply,
        // uses the same item.
        loanListBean = (LoanRecordListDTO.DataBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_protocol:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("title","借款协议");
                intent1.putExtra("url","https://lender.example:8080/app/Api/jkxy");
                startActivity(intent1);
                break;
            case R.id.btn_repayment:
                // No screen opens yet; the REQUEST_WHAT_GETLOANNO branch of the handler continues
                // the flow.
                mApi.getLoanNo(RequestWhatI.REQUEST_WHAT_GETLOANNO, loanListBean.getId());
                break;
            case R.id.btn_renew:
                Intent intent = new Intent(getActivity(), RenewActivity.class);
                intent.putExtra("title", "续借");
                intent.putExtra("button", "续借");
                intent.putExtra("loanId", loanListBean.getId());
                intent.putExtra("loanAmount", loanListBean.getLoan_amount());
                startActivity(intent);
                break;
            case R.id.btn_delay:
                // Delay uses the same screen as renew; it differs only in the title and button
                // texts and the extra isDelay flag.
                Intent intent2 = new Intent(getActivity(), RenewActivity.class);
                intent2.putExtra("title", "延期");
                intent2.putExtra("button", "延期");
                intent2.putExtra("loanId", loanListBean.getId());
                intent2.putExtra("loanAmount", loanListBean.getLoan_amount());
                intent2.putExtra("isDelay", true);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The list is cleared first, so it stays empty until the new reply fills it.
        mLoanRecordAdapter.setNewData(null);
        initData();
    }
}
