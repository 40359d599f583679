/*
 * Gives each activity that extends it the Fragmentation library's fragment stack by forwarding the
 * ISupportActivity calls, lifecycle events and touch and back events to a single
 * SupportActivityDelegate. The delegate is built with the activity itself when the object is
 * created, so it exists before onCreate. The lifecycle methods pass each event to the delegate
 * first and then to BaseActivity. The start and load helpers ignore a null fragment, while the
 * popTo overloads pass their arguments straight through.
 */
package com.weldalix.batterystation.android.ui.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportActivity extends BaseActivity implements ISupportActivity {
    /**
     * Each activity has one delegate, and every forwarding method below shares it, so it holds
     * this activity's fragment stack state and animator.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the delegate consumes the event, the short-circuit or skips the normal dispatch.
        // Otherwise the activity handles the event as usual.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }
    /**
     * 查找Fragment
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches the support fragment manager directly instead of going through the delegate,
        // and returns the result typed to the requested class.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }
    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 获取顶部Fragment
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * 加载多个根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // @NonNull is only a hint, so a null fragment is dropped silently here instead of reaching
        // the delegate.
        if (toFragment == null) {
            return;
        }
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public final void onBackPressed() {
        // This method is final, so subclasses cannot bypass the delegate. Custom back handling
        // goes through onBackPressedSupport instead.
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate sees the saved state before BaseActivity's onCreate runs.
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before the base activity's own destruction.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Same order as onCreate: the delegate first, then the base activity.
        mDelegate.onPostCreate(savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    /**
     * 出栈
     */
    public void pop() {
        mDelegate.pop();
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * show一个Fragment,hide一个Fragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * start 到一个新Fragment
     */
    public void start(ISupportFragment toFragment) {
        // A null target makes start a no-op, as in the other start and load methods.
        if (toFragment == null) {
            return;
        }
        mDelegate.start(toFragment);
    }

    /**
     * start 到一个新Fragment, 并出栈到目标Fragment
     *
     * @param toFragment    目标Fragment
     * @param targetFragmentClass   出栈到该目标Fragment
     * @param includeTargetFragment 是否包含该Fragment
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // The pop to the target class only happens together with starting the new fragment, so a
        // null fragment skips both.
        if (toFragment == null) {
            return;
        }
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     * @param addToBack   是否添加到回退栈
     * @param allowAnim   是否允许转场动画
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        if (toFragment == null) {
            return;
        }
        // This overload lets the caller leave the root fragment off the back stack and turn off
        // its transition animation.
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     * @param afterPopTransactionRunnable    在pop完成后执行的任务
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        // Unlike start and load, the popTo overloads have no guard, so a null class goes straight
        // to the delegate.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * show一个Fragment
     *
     * @param showFragment 需要show的Fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * 启动目标Fragment
     *
     * @param toFragment  目标Fragment
     */
    public void start(ISupportFragment toFragment, int requestCode) {
        if (toFragment == null) {
            return;
        }
        // The request code is forwarded with the fragment so the delegate can route a result back
        // for it.
        mDelegate.start(toFragment, requestCode);
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     * @param afterPopTransactionRunnable    在pop完成后执行的任务
     * @param popAnim   出栈动画
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }
}
