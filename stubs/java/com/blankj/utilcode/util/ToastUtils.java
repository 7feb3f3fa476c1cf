// Stand-in for AndroidUtilCode's ToastUtils (com.blankj.utilcode.util): a short Toast on the Application.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
