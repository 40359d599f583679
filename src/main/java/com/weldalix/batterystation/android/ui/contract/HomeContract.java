/*
 * Contract for a home screen. The Presenter declares version, battery configuration, rental,
 * car-version and company-user checks. The View declares an update dialog plus showing or hiding
 * one view.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface HomeContract {

    public interface View extends BaseView{
        /**
         * The forced-update choice arrives as a separate boolean next to the bean.
         */
        void showUpdateDialog(VersionUpdateBean obj, boolean isForcedUpdate);

        void showRuiQiView();

        void hideRuiQiView();

    }
    public abstract class Presenter extends MVPBasePresenter<View> {



        public abstract void versionUpdata(String platformType);

        public abstract void getHttpBatteryConfig();

        public abstract void getwholeOffLineRent();

        public abstract void requestCarUpdateVersion();

        public abstract void checkCompanyUser(String phoneNum);

    }
}
