/*
 * Confirmation dialog fragment with a message, a confirm button and a cancel button. Callers get
 * an instance with getInstance and must call setParams before showing it, because the listener and
 * the three texts live only in fields that are read when the view is created. Confirm runs the
 * listener and then dismisses; cancel only dismisses.
 */
package com.jalvadex.yinduoduo.view.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvadex.yinduoduo.R;

/**
 * 无标题的确认对话框: 一段提示文字, 确定与取消两个按钮
 */
public class NoTitleDialog extends DialogFragment {

    public interface OnButtonClickedListener {
        void onCheckButtonClicked();
    }

    private OnButtonClickedListener mListener;
    private String mMessage;
    private String mConfirm;
    private String mCancel;

    public static NoTitleDialog getInstance() {
        return new NoTitleDialog();
    }

    public void setParams(OnButtonClickedListener listener, String message, String confirm, String cancel) {
        this.mListener = listener;
        this.mMessage = message;
        this.mConfirm = confirm;
        this.mCancel = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area; theme 0 keeps the default theme for that
        // style.
        setStyle(STYLE_NO_TITLE, 0);
        if (mListener == null) {
            dismiss();//系统重建后监听与文字已丢失
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notitle, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(mMessage);
        Button confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        confirm.setText(mConfirm);
        cancel.setText(mCancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and the dialog closes afterwards, so the callback runs
                // while the dialog is still attached.
                mListener.onCheckButtonClicked();
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
