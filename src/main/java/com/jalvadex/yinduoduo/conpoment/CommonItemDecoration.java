/*
 * Item decoration that gives every RecyclerView item the same fixed pixel offsets on all four
 * sides, set once in the constructor.
 */
package com.jalvadex.yinduoduo.conpoment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项四周的间距(px)
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;

    public CommonItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets apply to each item separately, so the gaps of neighbouring items add up: top 8
        // and bottom 8 leave 16 px between rows.
        outRect.set(left, top, right, bottom);
    }
}
