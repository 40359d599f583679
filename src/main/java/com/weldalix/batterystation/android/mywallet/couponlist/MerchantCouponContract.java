/*
 * Contract for the merchant coupon list: the view is also told the result of a rights check, and
 * the presenter must fetch one coupon page from paging, name, sort, scene and venue arguments.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MerchantCouponContract {

    interface View extends ItemsBaseView {
        void checkHasBuyRightsSuccess(boolean haveUserRights);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getCouponList(int pageIndex, int pageSize, String name, String sort, int scene, Integer venueId);

    }
}
