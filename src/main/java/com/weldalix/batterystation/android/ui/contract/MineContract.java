package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

/**
 * Contract for a user profile screen with many independent requests. Each Presenter method
 * triggers one piece of data, such as insurance, configuration, invitation info, medal check,
 * activities, banners, device recycling, the user's car, emergency counts or rights packages. The
 * View declares callbacks for those results and a few UI actions, such as a dialog for having no
 * bound car, starting a battery-or-combo flow and showing or hiding the rights package view.
 * Callbacks come in success and failure variants only for some requests.
 */
public interface MineContract {

    public interface View extends BaseView{
        void CUserToWebMethod(String g_code);

        void getBannerActivitiesFaild();

        void getBannerActivitiesSuccess(BannerActivitiesEntry data);

        void getInvitationAppInfoSucess(InvitationAppInfoEntry invitationAppInfoEntry);

        /**
         * Failures for invitation info, medal check and user insurance pass the Throwable, while
         * banner and pull-new failures take no argument, so the view gets no cause for those two.
         */
        void getInvitationAppInfoFail(Throwable t);

        void getCheckMedalSucess(CheckMedalEntry invitationAppInfoEntry);

        void getCheckMedalFail(Throwable t);

        void getConfMethodSuccess(ConfigEntry data);

        void getPullNewActivitiesFaild();

        void getPullNewActivitiesSuccess(PullNewActivitiesEntry data);

        void getUserInsuranceSucess(Object data);

        void getDeviceRecyclingEntrance(String g_code);

        void showNoBindingCarDialog();

        /**
         * The MAC address and a separate code string arrive together in one callback.
         */
        void getMyCarMacAddressSuccess(String macAddress,String code);

        void startBatteryOrComboMethod(int code);

        void getUserInsuranceFail(Throwable e);

        void getEmergencyInElectricityTimesSucess(Map<String,Integer> stringIntegerMap);

        void setIsgetiSOpenCPacketRequest(boolean g_code);

        void getShowRightsPackageView();

        void getHideRightsPackageView();


    }
    public abstract class Presenter extends MVPBasePresenter<View> {


        public abstract void getUserInsuranceMethod();

        public abstract void getConfMethod();

        public abstract void httpGetInvitationAppInfo();

        public abstract void httpCheckMedalMethod();

        public abstract void httpPullNewActivities();

        public abstract void getBannerActivities();



        public abstract void getDeviceRecyclingEntrance();

        public abstract void getMyCar();

        /**
         * Both a type and a car id are passed as ints; the result comes back as a map from string
         * keys to integers in getEmergencyInElectricityTimesSucess.
         */
        public abstract void getEmergencyInElectricityTimes(int type, int carid);

        public abstract void initgetiSOpenCPacket(boolean g_code, int batteryOrCombo);

        public abstract void getIsRightsPackage();
    }
}
