/*
 * Builds and validates a user's rental comment, sends it to the server, and loads the comment
 * labels the user can pick from. The view supplies the rating, label list, free text and check
 * flags. checkCanSubmitStatus gates submitComments and reports text-length problems to the view,
 * while checkCanButtonSubmitStatus only decides whether the submit button is enabled. A
 * commentType of 1 builds a SubmitCommentsReq with riding and charging experience, and any other
 * value builds a SubmitGoodsCommentsReq. Each request runs inside the view's loading dialog, and
 * its Disposable is registered through addDisposable.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.entity.SubmitCommentsReq;
import com.weldalix.batterystation.android.rentcar.entity.SubmitGoodsCommentsReq;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class SubmitCommentsPresenter extends SubmitCommentsContract.Presenter {

    /**
     * Assembles the ride comment payload from the form values plus the logged-in user's avatar,
     * sex, id, name and phone, all read from Preferences. cyclingCommentLabelIds must be non-null
     * because it is iterated directly.
     */
    private SubmitCommentsReq getSubmitCommentsReq(
            int cyclingCommentLevel,
            List<CommentsLabelBean> cyclingCommentLabelIds,
            String cyclingExperience,
            boolean isChargingExp,
            String chargingExperience,
            String orderId,
            String scooterId) {

        SubmitCommentsReq submitCommentsReq = new SubmitCommentsReq();
        submitCommentsReq.setCyclingCommentLevel(cyclingCommentLevel);
        List<String> labels = new ArrayList<>();
        // Only labels the user toggled on contribute their ids; for example, three labels with
        // only the second selected yield a one-element list.
        for (CommentsLabelBean itemBean : cyclingCommentLabelIds) {
            if (itemBean.isSelect()) {
                labels.add(itemBean.getId());
            }
        }
        // With nothing selected the label field is not set at all, rather than being set to an
        // empty list.
        if (labels.size() > 0) {
            submitCommentsReq.setCyclingCommentLabelIds(labels);
        }
        submitCommentsReq.setCyclingExperience(cyclingExperience);

        // A charging check that is on maps to type 0, and one that is off maps to type 1.
        submitCommentsReq.setChargingCommentType(isChargingExp ? 0 : 1);
        submitCommentsReq.setChargingExperience(chargingExperience);
        Preferences mPreferences = Preferences.getInstance();
        submitCommentsReq.setHeadImg(mPreferences.getAvatar());
        submitCommentsReq.setOrderId(orderId);
        submitCommentsReq.setScooterId(scooterId);
        submitCommentsReq.setSex(mPreferences.getSex());
        submitCommentsReq.setUserId(mPreferences.getUserID());
        submitCommentsReq.setUserName(mPreferences.getUserName());
        submitCommentsReq.setUserPhone(mPreferences.getPhone());

        return submitCommentsReq;
    }

    /**
     * Same assembly as getSubmitCommentsReq but for non-ride comments, without charging fields;
     * the value used as goodsId comes from the scooterId argument of submitComments.
     */
    private SubmitGoodsCommentsReq getSubmitGoodsCommentsReq(
            int cyclingCommentLevel,
            List<CommentsLabelBean> cyclingCommentLabelIds,
            String cyclingExperience,
            String orderId,
            String goodsId) {

        SubmitGoodsCommentsReq submitCommentsReq = new SubmitGoodsCommentsReq();
        submitCommentsReq.setCommentLevel(cyclingCommentLevel);
        List<String> labels = new ArrayList<>();
        for (CommentsLabelBean itemBean : cyclingCommentLabelIds) {
            if (itemBean.isSelect()) {
                labels.add(itemBean.getId());
            }
        }
        if (labels.size() > 0) {
            submitCommentsReq.setCommentLabelIds(labels);
        }
        submitCommentsReq.setCommentContent(cyclingExperience);

        Preferences mPreferences = Preferences.getInstance();
        submitCommentsReq.setHeadImg(mPreferences.getAvatar());
        submitCommentsReq.setOrderId(orderId);
        submitCommentsReq.setGoodsId(goodsId);
        submitCommentsReq.setSex(mPreferences.getSex());
        submitCommentsReq.setUserId(mPreferences.getUserID());
        submitCommentsReq.setUserName(mPreferences.getUserName());
        submitCommentsReq.setUserPhone(mPreferences.getPhone());

        return submitCommentsReq;
    }

    /**
     * Decides only whether the submit button is enabled; it shows no messages and ignores
     * goodsLabels. A zero rating always disables the button.
     */
    @Override
    public boolean checkCanButtonSubmitStatus(
            Float ratingssScore,
            List<CommentsLabelBean> goodsLabels,
            Boolean chargingCheck,
            Boolean cyclingCheck,
            int commentType) {
        //不能等于0的时候才部可以提交
        if (ratingssScore == 0) {
            return false;
        }
        //否则换电体验跟骑行体验要选有一样才可以点击提交
        if ((chargingCheck || cyclingCheck || commentType!=1)) {
            return true;
        }
        return false;
    }

    /**
     * Full validation run by submitComments. The checks run in order and the first failing one
     * returns false; the two text checks also push a message to the view.
     */
    @Override
    public boolean checkCanSubmitStatus(float rate, List<CommentsLabelBean> goodsLabels, String cyclingExperiencestr,
                                        boolean chargingCheck, boolean cyclingCheck, String changeExperiencestr, int commentType) {

        //不能等于0的时候才部可以提交
        if (rate == 0) {
            return false;
        }
        //骑行正文需要输入至少5个字才可以提交
        if (StringUtil.isEmpty(cyclingExperiencestr) || cyclingExperiencestr.length() < 5) {
            getView().onError(commentType==1?"骑行体验评价字数在5-100之内哦":"可在此出说说你的用体验...至少输入5字", true, false, false);
            return false;
        }
        //否则换电体验跟骑行体验要选有一样才可以点击提交
        if ((commentType==1 && !chargingCheck && !cyclingCheck)) {
            return false;
        }
        //换电体验需要输入至少5个字才可以提交
        if (commentType==1 && (StringUtil.isEmpty(changeExperiencestr) || changeExperiencestr.length() < 5)) {
            getView().onError("换电体验评价字数在5-100之内哦", true, false, false);
            return false;
        }

        return true;
    }

    @Override
    public void getCommentsLabels(int commentType) {
        // Maps the screen's comment type to the label type sent to the server: 1 becomes 1, 3
        // becomes 2, and anything else becomes 0.
        int type = 0;
        if(commentType==1){
            type = 1;
        }else if(commentType==3){
            type = 2;
        }
        Disposable disposable = RentCarHttpMethods.getInstance()
                .getCommentsLabels(type)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<List<CommentsLabelBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<CommentsLabelBean> bean) {
                        getView().showSuccessView();
                        // The success view is shown even when the body is null; labels are only
                        // delivered to the view when a list came back.
                        if (null != bean) {
                            getView().getCommentsLabelsSuccess(bean);
                        }
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void submitComments(float ratingssScore, List<CommentsLabelBean> commentsLabelBeanList, String cyclingExperiencestr, boolean chargingCheck, boolean cyclingCheck, String changeExperiencestr, String orderId, String scooterId, int commentType) {
        // Validation may already have shown an error, and nothing is sent when it fails.
        if (!checkCanSubmitStatus(ratingssScore, commentsLabelBeanList, cyclingExperiencestr, chargingCheck, cyclingCheck, changeExperiencestr, commentType)) {
            return;
        }

        // The float rating is truncated by the int cast, so 4.5 is sent as 4. Type 1 posts the
        // ride payload, and every other type posts the goods payload.
        Observable<Object> observable = commentType==1 ? RentCarHttpMethods.getInstance().submitComments(getSubmitCommentsReq((int) ratingssScore, commentsLabelBeanList, cyclingExperiencestr, chargingCheck, changeExperiencestr, orderId, scooterId))
                : RentCarHttpMethods.getInstance().submitGoodsComments(getSubmitGoodsCommentsReq((int) ratingssScore, commentsLabelBeanList, cyclingExperiencestr, orderId, scooterId));
        Disposable disposable = observable
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        // Error code 100802 is handled the same as a success, so the view moves on
                        // instead of showing an error.
                        if (errorMsg.getCode() == 100802) {
                            getView().submitCommentsSuccess();
                            return;
                        }
                        getView().onError(errorMsg,true,false);
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        getView().submitCommentsSuccess();
                    }
                });
        addDisposable(disposable);

    }

}
