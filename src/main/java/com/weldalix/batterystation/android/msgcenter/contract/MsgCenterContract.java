/*
 * Declares the view and presenter pair for the message center summary: the presenter loads
 * per-type message summaries and marks one type as read, and the view receives success or failure
 * callbacks.
 */
package com.weldalix.batterystation.android.msgcenter.contract;

import com.weldalix.batterystation.android.msgcenter.bean.MsgCenterMsgBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface MsgCenterContract {
    interface View extends BaseView {
        void getMsgCenterMsgSuc(List<MsgCenterMsgBean> list);
        void getMsgCenterMsgFail();

        void setAllMsgReadSuc();
    }

    abstract class Presenter extends MVPBasePresenter<MsgCenterContract.View> {
        public abstract void getMsgCenterMsg();
        public abstract void setAllMsgRead(int type);
    }
}
