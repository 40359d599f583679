/*
 * Declares the comment list contract on top of ItemsBaseView. The presenter pages comments by a
 * string city code and a comment type. It separately loads a summary for the same filter,
 * delivered through getCommentsSummaryInfoSuccess.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//评论列表界面
public interface CommentsListContract {
    public interface View extends ItemsBaseView {

        void getCommentsSummaryInfoSuccess(CommentSummaryInfoResp data);
    }

    public abstract class Presenter extends MVPBasePresenter<CommentsListContract.View> {

        public abstract void getCommentsListInfo(int pageNo, int pageSize, String cityCode, int commentType);

        public abstract void getCommentsSummaryInfo(String cityCode, int commentType);
    }
}
