/*
 * Declares the MVP pairing for the add-address screen. The Presenter, bound to this View, exposes
 * three actions: fetching user info, deleting an address by id and saving an address bean. The
 * View declares the matching callbacks, with success and failure variants for delete and save that
 * each carry a message string.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.PreInsuranceUserInfo;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface AddAddressContract {

    public interface View extends BaseView{

         void getPreInsuranceUser(PreInsuranceUserInfo data);

         void deleteMyAddressSuc(String message);
         void deleteMyAddressFail(String message);

        void addMyAddressSuc(String message);
        void addMyAddressFail(String message);

    }


    public abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getPInsuranceUser();

        public abstract void deleteOneAddress(long addressId);

        public abstract void saveMyAddress(MyAddressBean bean);


    }
}
