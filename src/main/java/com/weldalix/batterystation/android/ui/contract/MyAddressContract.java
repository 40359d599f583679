/*
 * Contract for an address list. The View extends ItemsBaseView with click hooks for edit, delete,
 * set-default and item selection, each receiving the tapped MyAddressBean. It also declares
 * success and failure callbacks with a message for delete and set-default, which the Presenter's
 * actions correspond to.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MyAddressContract {
    public interface View extends ItemsBaseView {

        void onClickForEdit(MyAddressBean bean);

        void onClickForDelete(MyAddressBean bean);

        void onClickForSetDefaultAddress(MyAddressBean bean);

        void onItemClick(MyAddressBean bean);

        void deleteMyAddressSuc(String message);

        void deleteMyAddressFail(String message);

        void setDefaultMyAddressSuc(String message);

        void setDefaultMyAddressFail(String message);

    }

    public abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getMyAddress();

        /**
         * Deletion needs only the long id, while setDefaultAddress takes the whole bean.
         */
        public abstract void deleteOneAddress(long id);

        public abstract void setDefaultAddress(MyAddressBean bean);

    }
}
