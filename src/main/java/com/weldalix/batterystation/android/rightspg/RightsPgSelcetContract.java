/*
 * Declares the view callbacks and presenter operations for the package-selection screen. The
 * presenter loads packages by group, fetches a package's explanation text and submits a payment,
 * and it answers each call through the matching View method.
 */
package com.weldalix.batterystation.android.rightspg;

import com.weldalix.batterystation.android.entity.RightsPgBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;
import java.util.Map;

public interface RightsPgSelcetContract {

    interface View extends ItemsBaseView {

        void showRightsPgData(List<RightsPgBean> rightsPgList);
        void getBenefitExplainSuc(String benefitExplain);
        void getBenefitPayResultSuc(Map<String, String> map);
        void getBenefitPayResultFail(String msg);

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getRightsPgData(int groupCode);
        public abstract void getBenefitExplain(String benefitPackageId);
        /**
         * The parameter names differ from the request keys the presenter actually sends; see
         * benefitPay in RightsPgSelcetPresenter.
         */
        public abstract void benefitPay(String merchantDto,String purchaseRequest,String wapUrl,String packageId,int groupCode);

    }

}
