/*
 * Reports a completion that had no non-null item and no error as onNext(null), so empty streams
 * still reach onNext.
 */
package com.weldalix.batterystation.android.http;

//未收到任何数据且未出错时，完成时以 null 回调 onNext
public abstract class NullAbleObserver<T> extends BaseObserver<T>{


    private T t;
    private boolean isError;

    @Override
    public void onComplete() {
        super.onComplete();
		if(t==null&&!isError)
        	onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        isError=true;
        super.onError(e);
    }

    @Override
    public void onNext(T result) {
        t=result;
        super.onNext(result);
    }
}
