/*
 * Implements Loading with an empty body for every callback. It can fill a Loading slot without
 * showing progress, reacting to errors or keeping the cancel listener it is given.
 */
package com.weldalix.batterystation.android.http.loading;

import com.base.library.base.Loading;
import com.base.library.base.OnCancelListener;

public class SimpleLoading implements Loading {

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable e) {
    }


    @Override
    public void onFinish() {
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
    }
}
