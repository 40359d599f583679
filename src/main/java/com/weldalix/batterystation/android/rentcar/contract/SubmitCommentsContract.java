/*
 * Declares the contract for submitting a comment. The presenter loads labels for an int type and
 * checks whether the form may be submitted. It then sends the rating, chosen labels, text, two
 * hide flags and the order, store and car identifiers. The View hears back the labels and the
 * submit success.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface SubmitCommentsContract {
    
    interface  View extends BaseView{

        void getCommentsLabelsSuccess(List<CommentsLabelBean> data);

        void submitCommentsSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<SubmitCommentsContract.View> {

        public abstract void getCommentsLabels(int type);

        public abstract void submitComments(float goodsRating, List<CommentsLabelBean> selectedCommentsLabelList, String comments, boolean isHide, boolean isHideUserPhone, String orderId, String storeId, String carSN, int commentsType);

        public abstract boolean checkCanSubmitStatus(float goodsRating, List<CommentsLabelBean> selectedCommentsLabelList, String comments, boolean isHide, boolean isHideUserPhone, String tPhone, int minRatingCommentLength);

        /**
         * Takes boxed Float and Boolean values, unlike checkCanSubmitStatus, so callers may pass
         * null; how null is treated depends on the implementation.
         */
        public abstract boolean checkCanButtonSubmitStatus(Float rating, List<CommentsLabelBean> selectedCommentsLabelList, Boolean isHide, Boolean isHideUserPhone, int minRatingCommentLength);
    }
}
