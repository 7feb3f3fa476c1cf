/*
 * Base for the app's screens. onCreate inflates the layout id a subclass returns, binds its
 * annotated views, creates a shared Gson and then calls initViews, so subclasses may use bound
 * views and mGson there. The base never assigns mApi, so each subclass creates its own.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalvadex.yinduoduo.request.Api;

import java.util.Stack;

public abstract class BaseActivity extends FragmentActivity {

    protected Api mApi;
    protected Gson mGson;
    protected Stack<Fragment> mFragStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        mGson = new Gson();
        initViews();
    }

    protected abstract int getContentView();

    protected abstract void initViews();

    public void startAcvityWithNoData(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
