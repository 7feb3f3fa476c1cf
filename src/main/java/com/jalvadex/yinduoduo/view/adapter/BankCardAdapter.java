/*
 * Binds each bank card record to a list row with the bank name and a masked number, and registers
 * the edit button so the list's child-click listener receives its taps.
 */
package com.jalvadex.yinduoduo.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.entity.BankCardListDTO;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardListDTO.DataBean, BaseViewHolder> {

    public BankCardAdapter(List<BankCardListDTO.DataBean> data) {
        super(R.layout.item_bankcard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListDTO.DataBean item) {
        String cardNo = item.getBank_no();
        // Only the last four characters are kept, e.g. 6222021234567890 gives 7890; a number of
        // four or fewer characters is shown whole.
        String lastFour = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        helper.setText(R.id.tv_bankname, item.getBank_name())
                .setText(R.id.tv_cardno, "**** **** **** " + lastFour)
                .addOnClickListener(R.id.btn_bank_edit);
    }
}
