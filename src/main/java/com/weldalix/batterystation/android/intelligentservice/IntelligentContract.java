/*
 * Pairs the view and presenter of the intelligent service screen: the presenter declares the
 * answer and head-question requests, and the view declares a success callback with the resulting
 * list and a failure callback with a message for each.
 */
package com.weldalix.batterystation.android.intelligentservice;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface IntelligentContract {
    interface View extends BaseView {
        void getIntelligentResponseSuc(List<ChatListBean> mChatLists);

        void getIntelligentResponseFail(String msg);

        void getIntelligentHeadQuestionSuc(List<ChatHeadListBean> mChatHeadLists);

        void getIntelligentHeadQuestionFail(String msg);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        /*自然语言识别*/
        public abstract void getIntelligentResponse(String sessionId, String voiceQuestion, String textQuestion);

        public abstract void getIntelligentHeadQuestions(long stationId);


    }
}
