/*
 * Links a paged item view that also exposes onFinish to a presenter with one request taking page
 * and pageSize.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public interface HostRentCarContract {

    interface View extends ItemsBaseView {

        void onFinish();

    }

    abstract class Presenter extends MVPBasePresenter<HostRentCarContract.View> {

        /**
         * Returns the RxJava Disposable so the caller can dispose the request, for example when
         * the screen goes away.
         */
        public abstract Disposable getHostScooter(int page, int pageSize);

    }

}
