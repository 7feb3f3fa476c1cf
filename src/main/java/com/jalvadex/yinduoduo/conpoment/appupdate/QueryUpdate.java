/*
 * Asks a remote release endpoint for the newest build. If that build's short version differs from
 * the installed version name and it gives an install URL, shows a non-cancelable dialog whose one
 * button opens that URL. checkUpdate sends an asynchronous GET through OkGo. The success callback
 * parses the body with Gson into UpdateCheckDTO and builds the dialog there. isDialogShowing is
 * shared by all checks on the same object and stops a second dialog from stacking on one already
 * shown.
 */
package com.jalvadex.yinduoduo.conpoment.appupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class QueryUpdate {

    /**
     * Builds the dialog, reads the package icon and starts the download activity, so it must be
     * able to host a dialog.
     */
    private Context context;
    private String firId;//fir.im 应用 ID
    private String firApiToken;//API 访问凭证
    /**
     * Set true after show() and cleared only by the download button, so later successful checks
     * skip the dialog meanwhile.
     */
    private boolean isDialogShowing;//dialog展示标识

    public QueryUpdate(Context context, String firId, String firApiToken) {
        this.context = context;
        this.firId = firId;
        this.firApiToken = firApiToken;
    }

    public void checkUpdate(){
        String url = "https://api.fir.im/apps/latest/" + firId + "?api_token=" + firApiToken;

        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Declared final so the button listener can read the install URL from it.
                        final UpdateCheckDTO result;
                        try {
                            result = new Gson().fromJson(response.body(), UpdateCheckDTO.class);
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON ends the check silently; a body Gson reads as null
                            // (for example, empty) is caught by the null test below.
                            return;//返回内容无法解析, 不提示更新
                        }
                        String currentVersion = AppUtils.getAppVersionName();//获取到当前版本所用的版本号
                        // This is a string inequality test, so installed "1.2" against remote
                        // "1.1" also prompts. The URL must be non-empty because it becomes the
                        // download Uri.
                        if (result != null && !currentVersion.equals(result.getVersionShort()) && !TextUtils.isEmpty(result.getInstall_url())) {
                            PackageManager packageManager = context.getApplicationContext().getPackageManager();
                            try {
                                if(!isDialogShowing) {
                                    // getApplicationIcon may throw NameNotFoundException; the
                                    // catch below only prints it, and no dialog is shown.
                                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                                            .setTitle("更新提示")
                                            .setIcon(packageManager.getApplicationIcon(context.getPackageName()))
                                            .setMessage("已有新版本提供下载，请更新后使用！")
                                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.intent.action.VIEW");
                                                    Uri content_url = Uri.parse(result.getInstall_url());
                                                    intent.setData(content_url);
                                                    context.startActivity(intent);
                                                    // Pressing the button also dismisses the dialog, so
                                                    // the flag is cleared to let a later check prompt
                                                    // again.
                                                    isDialogShowing = false;
                                                }
                                            }).setCancelable(false).create();                   //这种情况是 强制更新 不可取消对话框
                                    // The colors are set after show() because the button and
                                    // message views are set up when the dialog is shown.
                                    alertDialog.show();
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
                                    TextView tv = (TextView) alertDialog.findViewById(android.R.id.message);
                                    tv.setTextColor(Color.parseColor("#333333"));
                                    isDialogShowing = true;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures get only the default handling, and no dialog appears.
                        super.onError(response);
                    }
                });
    }


}
