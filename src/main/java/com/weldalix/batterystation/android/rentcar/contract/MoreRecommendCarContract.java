/*
 * Links a paged item view that also exposes onFinish to a presenter whose one request fetches
 * recommended cars by page.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public interface MoreRecommendCarContract {

    interface View extends ItemsBaseView {

        void onFinish();

    }

    abstract class Presenter extends MVPBasePresenter<MoreRecommendCarContract.View> {

        /**
         * Hands back the RxJava Disposable so the caller can dispose the pending request.
         */
        public abstract Disposable getRecommendCarList(int page, int pageSize);

    }

}
