/*
 * Holds a view reference and a set of RxJava subscriptions for a presenter. attachView stores the
 * view, addDisposable collects subscriptions, and detachView clears the view and disposes
 * everything collected so far. The error helpers pass errors on to the view only while it is
 * attached and implements BaseView.
 */
package com.weldalix.batterystation.android.ui.base;

import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * MVP 中 Presenter 的基类：界面创建时 attachView，销毁时 detachView 并取消未完成的请求。
 * 请求回来时界面可能已经销毁，回调里先用 isViewDetached() 判断。
 */
public abstract class MVPBasePresenter<V> {

    private V mView;

    /**
     * Created lazily by addDisposable and set back to null on detach, so a subscription added
     * after detachView goes into a fresh set.
     */
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public V getView() {
        return mView;
    }

    public boolean isViewDetached() {
        return mView == null;
    }

    public Disposable addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
        return disposable;
    }

    protected void showErrorView(ErrorMsgBean errorMsgBean) {
        // A detached view is null, and null fails instanceof, so errors that arrive after detach
        // are dropped.
        if (mView instanceof BaseView) {
            ((BaseView) mView).onError(errorMsgBean);
        }
    }

    protected void showErrorView(ErrorMsgBean errorMsgBean, boolean showToast, boolean showView) {
        if (mView instanceof BaseView) {
            ((BaseView) mView).onError(errorMsgBean, showToast, showView);
        }
    }

    protected void showErrorView(String content, boolean showToast, boolean showView, boolean isFinishPage) {
        if (mView instanceof BaseView) {
            ((BaseView) mView).onError(content, showToast, showView, isFinishPage);
        }
    }
}
