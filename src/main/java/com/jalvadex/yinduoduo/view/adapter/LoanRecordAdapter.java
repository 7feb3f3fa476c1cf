/*
 * Binds each loan record to a list row. Amount and dates pass through StringUtil.replaceNull, and
 * the status code picks both the label and which action buttons appear. All four buttons are
 * registered for child clicks, so the list's listener tells them apart by view id.
 */
package com.jalvadex.yinduoduo.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.utils.StringUtil;
import com.jalvadex.yinduoduo.entity.LoanRecordListDTO;

import java.util.List;

/**
 * 借款记录列表: 待还款(status "1")的借款可还款、续借、延期
 */
public class LoanRecordAdapter extends BaseQuickAdapter<LoanRecordListDTO.DataBean, BaseViewHolder> {

    public LoanRecordAdapter(List<LoanRecordListDTO.DataBean> data) {
        super(R.layout.item_loanrecord, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanRecordListDTO.DataBean item) {
        // Status "1" drives the label and the three extra buttons; "2" shows the repaid label, and
        // any other value, null included, leaves the label empty.
        boolean unpaid = "1".equals(item.getStatus());
        helper.setText(R.id.tv_amount, StringUtil.replaceNull(item.getLoan_amount()));
        helper.setText(R.id.tv_loantime, StringUtil.replaceNull(item.getLoan_time()));
        helper.setText(R.id.tv_repaytime, StringUtil.replaceNull(item.getShould_repay_time()));
        helper.setText(R.id.tv_status, unpaid ? "待还款" : "2".equals(item.getStatus()) ? "已还款" : "");
        // Rows are recycled, so every visibility is set on each bind rather than left to the
        // layout; the agreement button is shown for every status.
        helper.getView(R.id.btn_protocol).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_repayment).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        helper.getView(R.id.btn_renew).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        helper.getView(R.id.btn_delay).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.btn_protocol);
        helper.addOnClickListener(R.id.btn_repayment);
        helper.addOnClickListener(R.id.btn_renew);
        helper.addOnClickListener(R.id.btn_delay);
    }
}
