/*
 * Defines the MVP pair for freeze cards. The presenter issues freeze, unfreeze, list and
 * rental-order requests, and it reports each result back through the View callbacks, which carry a
 * message text or the card involved. View extends ItemsBaseView over ContentBean, so list pages
 * reach the screen through its item-update method.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface FreezeCardContract {

    interface View extends ItemsBaseView<FreezeCardEntity.ContentBean> {
        void setFreezeCardFail(String msg);

        void setFreezeCardSuc(String msg);

        void setUnFreezeCardSuc(String msg);

        void setUnFreezeCardFail(String msg);

        void onClickForFreezeCard(FreezeCardEntity.ContentBean entity);

        void getCurrentComboName(String data);

        /**
         * orderID and scooterName are null when the request fails or no matching order is found,
         * so implementations must accept nulls.
         */
        void getLongRentCarInTheLeaseOrderInfoSuccess(FreezeCardEntity.ContentBean entity, String orderID,String scooterName);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void setFreezeCard(FreezeCardEntity.ContentBean entity);

        public abstract void setUnFreezeCard(FreezeCardEntity.ContentBean entity);

        public abstract void onClickForFreezeCard(FreezeCardEntity.ContentBean entity);

        /**
         * type 0 asks for valid cards. For any other type, usedOrOver picks a client-side filter:
         * 1 keeps status 2, anything else keeps status -1.
         */
        public abstract void getFreezeCardList(int type, int page, int size, int usedOrOver);

        public abstract void setRentCarFreezeCard(FreezeCardEntity.ContentBean entity);

        public abstract String getRentCarFreezeCardDateString(int duration);

        public abstract void getLongRentCarInTheLeaseOrder(FreezeCardEntity.ContentBean entity);
    }
}
