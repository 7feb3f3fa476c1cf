/*
 * Sends clicks on the register text to LoginActivity.onClicked, dropping repeated clicks. doClick
 * wraps the click in a join point and calls doClickWithAspect. That method asks NoDoubleClickUtils
 * whether this is a repeat and, only if not, calls doClickBody, which calls the activity with the
 * view.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect;
import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TvRegistClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding outer;
    /**
     * Activity whose onClicked runs for each allowed click; the binding supplies it.
     */
    final LoginActivity target;


    /**
     * Static join-point description built once when the class loads; each click reuses it instead
     * of rebuilding it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("LoginActivity_ViewBinding.java", TvRegistClickListener.class);
        TvRegistClickListener.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.jalvadex.yinduoduo.view.activity.LoginActivity_ViewBinding$4", "android.view.View", "p0", "", "void"), 71);
    }

    @Override
    public void doClick(View view) {
        // A fresh join point per click, linking the static part to this listener and the clicked
        // view.
        final JoinPoint joinPoint = Factory.makeJP(TvRegistClickListener.joinPoint, this, this, view);
        doClickWithAspect(this, view, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Around advice: drops the click when it comes too soon after the previous one.
    private static final void doClickWithAspect(final TvRegistClickListener tvRegistClickListener, final View view, final JoinPoint joinPoint, final NoDoubleClickAspect noDoubleClickAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        // When the click counts as a repeat, the method does nothing, so the activity never sees
        // that click.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Log.e("NoDoubleClickAspect", "click!!!!");
            doClickBody(tvRegistClickListener, view, proceedingJoinPoint);
        }
    }

    TvRegistClickListener(final LoginActivity_ViewBinding outer, final LoginActivity target) {
        this.outer = outer;
        this.target = target;
    }

    private static final void doClickBody(final TvRegistClickListener tvRegistClickListener, final View view, final JoinPoint joinPoint) {
        tvRegistClickListener.target.onClicked(view);
    }
}
