/*
 * Base for fragments: onCreateView inflates the layout from getContentView, binds annotated views
 * with ButterKnife and creates mGson before it calls initViews. Subclasses can therefore use both
 * the bound views and mGson inside initViews.
 */
package com.jalvadex.yinduoduo.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalvadex.yinduoduo.request.Api;

public abstract class BaseFragment extends Fragment {

    protected Api mApi;
    protected Gson mGson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        mGson = new Gson();
        initViews();
        return view;
    }

    protected abstract int getContentView();

    protected abstract void initViews();
}
