/*
 * Message center screen. initViews sets up the action bar and requests the message list for the
 * stored user_id. The handler then fills the ListView from the reply with a SimpleAdapter that
 * maps title, content and time to the item layout's three text views.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jalvadex.yinduoduo.R;
import com.jalvadex.yinduoduo.conpoment.constants.RequestWhatI;
import com.jalvadex.yinduoduo.request.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineMsgActivity extends BaseActivity {

    private ListView mLvMsg;

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_msg;
    }

    @Override
    protected void initViews() {
        mApi = new Api(handler, this);
        findViewById(R.id.rl_actionbar).setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLvMsg = (ListView) findViewById(R.id.lv_msg);
        mApi.getMessageList(RequestWhatI.REQUEST_WHAT_MESSAGELIST, SPUtils.getInstance().getString("user_id"));
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other what codes, and replies that arrive after finish, are ignored.
            if (msg.what != RequestWhatI.REQUEST_WHAT_MESSAGELIST || isFinishing()) {
                return;
            }
            // Starts empty, so a failed request or a non-1000 code still sets an adapter and shows
            // an empty list.
            List<Map<String, Object>> messages = new ArrayList<>();
            if (msg.arg1 != -1) {
                Map body = mGson.fromJson(msg.obj.toString(), Map.class);
                if ("1000".equals(body.get("code"))) {
                    // Each object in the data array becomes one row, looked up by the field names
                    // passed to the adapter below.
                    messages = (List<Map<String, Object>>) body.get("data");
                }
            }
            mLvMsg.setAdapter(new SimpleAdapter(MineMsgActivity.this, messages, R.layout.item_msg,
                    new String[]{"title", "content", "time"},
                    new int[]{R.id.tv_msg_title, R.id.tv_msg_content, R.id.tv_msg_time}));
        }
    };
}
