/*
 * Base ViewModel with a LiveData of State and a CompositeDisposable. addDisposable collects
 * subscriptions and onCleared disposes all of them at once. Once it is disposed, RxJava disposes
 * anything added later immediately.
 */
package com.base.library.base.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * ViewModel 基类：loadState 把加载状态交给界面；请求在 ViewModel 清除时取消
 */
public class BaseViewModel extends ViewModel {

    public MutableLiveData<State> loadState = new MutableLiveData<>();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.dispose();
        super.onCleared();
    }
}
