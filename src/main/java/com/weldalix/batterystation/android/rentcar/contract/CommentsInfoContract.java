/*
 * Pairs an empty view interface with an abstract presenter bound to it, adding nothing to the base
 * types.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface CommentsInfoContract {
    public interface View extends BaseView {
    }

    public abstract class Presenter extends MVPBasePresenter<CommentsInfoContract.View> {
    }
}
