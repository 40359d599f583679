/*
 * Minimal contract: View adds nothing to BaseView and Presenter declares nothing beyond
 * MVPBasePresenter, so only their types are bound.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface EmptyStubContract {

    public interface View extends BaseView{

    }
    public abstract class Presenter extends MVPBasePresenter<View> {




    }
}
