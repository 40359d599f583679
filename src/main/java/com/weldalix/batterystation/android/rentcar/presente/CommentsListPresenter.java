/*
 * Loads paged comment lists and comment summaries from RentCarHttpMethods, picking the vehicle or
 * goods endpoint by type. Each request is subscribed with a NullAbleObserver and registered
 * through addDisposable. Failures go to getView().onError, and results go to updateListItems or
 * getCommentsSummaryInfoSuccess.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CommentsListContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;

import io.reactivex.rxjava3.core.Observable;

public class CommentsListPresenter extends CommentsListContract.Presenter {
    /**
     * Only type == 1 selects the vehicle endpoint, and every other value (for example 0 or 2)
     * takes the goods branch. pageNum, pageSize and id are forwarded unchanged.
     */
    @Override
    public void getCommentsListInfo(int pageNum, int pageSize, String id, int type) {
        //车辆评论
        if (type == 1) {
            // subscribeWith returns the observer itself, and that observer is what addDisposable
            // registers with the base presenter.
            addDisposable(
                    RentCarHttpMethods.getInstance().getCommentsListInfo(pageNum, pageSize, id).subscribeWith(new NullAbleObserver<PageListResult<CommentsListInfoResp>>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            getView().onError(error);
                        }

                        @Override
                        protected void onSuccess(PageListResult<CommentsListInfoResp> commentsInfoRespPageListResult) {
                            // A null page result passes null to updateListItems, so the view must
                            // handle a null list. Otherwise only getPageData() reaches it.
                            getView().updateListItems(commentsInfoRespPageListResult == null ? null : commentsInfoRespPageListResult.getPageData());

                        }
                    }));
        } else {//商品评论
            addDisposable(
                    RentCarHttpMethods.getInstance().getGoodsCommentsListInfo(pageNum, pageSize, id).subscribeWith(new NullAbleObserver<PageListResult<GoodsCommentsListInfoResp>>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            getView().onError(error);
                        }

                        @Override
                        protected void onSuccess(PageListResult<GoodsCommentsListInfoResp> commentsInfoRespPageListResult) {
                            // Both response types feed the same updateListItems, so its parameter
                            // accepts either element type.
                            getView().updateListItems(commentsInfoRespPageListResult == null ? null : commentsInfoRespPageListResult.getPageData());

                        }
                    }));
        }
    }

    @Override
    public void getCommentsSummaryInfo(String id, int type) {
        // The endpoint is chosen first, so one observer below serves both comment kinds.
        Observable<CommentSummaryInfoResp> commentSummaryInfoRespFlowable;
        if (type == 1) {//车辆评论
            commentSummaryInfoRespFlowable = RentCarHttpMethods.getInstance().getCommentsSummaryInfo(id);
        } else {//商品评论
            commentSummaryInfoRespFlowable = RentCarHttpMethods.getInstance().getGoodsCommentsSummaryInfo(id);
        }
        addDisposable(
                commentSummaryInfoRespFlowable.subscribeWith(new NullAbleObserver<CommentSummaryInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                        // After the error is shown, null is sent to the success callback, so the
                        // view gets a summary callback on failure too.
                        getView().getCommentsSummaryInfoSuccess(null);
                    }

                    @Override
                    protected void onSuccess(CommentSummaryInfoResp commentSummaryInfoResp) {
                        // The response is passed on without a null check, unlike the page results
                        // in getCommentsListInfo.
                        getView().getCommentsSummaryInfoSuccess(commentSummaryInfoResp);
                    }
                }));
    }
}
