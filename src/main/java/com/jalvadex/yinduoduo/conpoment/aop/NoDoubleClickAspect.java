/*
 * Wraps each execution of View.OnClickListener.onClick and of ButterKnife's
 * DebouncingOnClickListener.doClick in around advice. The original handler runs only when
 * NoDoubleClickUtils.isDoubleClick() returns false, so a click judged a repeat is dropped. One
 * instance, built in the static initializer, serves as the aspect.
 */
package com.jalvadex.yinduoduo.conpoment.aop;

import android.util.Log;

import com.jalvadex.yinduoduo.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**************************************************************
 * 功能:  OnClick事件防抖切面
 *
 **************************************************************/
@Aspect
public class  NoDoubleClickAspect {

    /**
     * Returns the single instance, or throws NoAspectBoundException carrying the stored cause if
     * construction failed.
     */
    public static NoDoubleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.jalvadex.yinduoduo.conpoment.aop.NoDoubleClickAspect", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }
    private static Throwable ajc$initFailureCause;
    public static NoDoubleClickAspect ajc$perSingletonInstance;
    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching the failure keeps class loading from failing, and aspectOf can report the
            // cause later.
            ajc$initFailureCause = e;
        }

    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new NoDoubleClickAspect();
    }

    /**
     * Is true only if the static initializer built the instance.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }


    /**
     * this(Object) needs a non-null executing object, so static join points are excluded.
     */
    @Around("(execution(* android.view.View.OnClickListener.onClick(..))||execution(* butterknife.internal.DebouncingOnClickListener.doClick(..)))  && target(Object) && this(Object)")
    public void onClickLitener(ProceedingJoinPoint joinPoint) throws Throwable {
        // For a repeat click proceed() is skipped, so the wrapped handler never runs.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Log.e("NoDoubleClickAspect", "click!!!!");
            joinPoint.proceed();
        }
    }
}
