/*
 * Declares the view callbacks and presenter requests for the package-purchase step of activation,
 * where red cash packets, coupons, wallet balance and selectable combos are fetched. Each of the
 * four presenter requests has a matching Suc and Fail callback on the view, and MVPBasePresenter
 * binds the presenter to this View type.
 */
package com.weldalix.batterystation.android.activation.contract;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface UserActivationBuyComboContract {
    interface View extends BaseView {

        void getRedPackageListFail();

        void getRedPackageListSuc(List<RedCashPacketEntry> list);

        void getCouponListFail();

        void getCouponListSuc(List<CouponCanUseToPayEntry> list);

        void getMyRemainingSumFail();

        void getMyRemainingSumSuc(MyWalletBean remainingSum);

        void getSelectComboListSuc(List<SelectComboBean> list);

        void getSelectComboListFail();

    }

    abstract class Presenter extends MVPBasePresenter<UserActivationBuyComboContract.View> {

        /**
         * The presenter passes pageNum and pageSize to the service unchanged, so the server
         * decides the page index base and any size limit.
         */
        public abstract void getRedPackageList(String token, int pageNum, int pageSize);
        public abstract void getCouponList(String token, int pageNum, int pageSize);
        public abstract void getMyRemainingSum(String token);
        public abstract void getSelectComboList(String token);

    }
}
