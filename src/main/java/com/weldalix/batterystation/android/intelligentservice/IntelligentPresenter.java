/*
 * Fetches the head questions for a directory and sends chat requests made of text, a conversation
 * id and an optional recorded audio file, reporting each outcome to the contract's view. Both
 * methods build an RxJava chain, pass it through ServiceGenerator's uiScheduler and
 * apiHttpTransData2 transformers, and register the subscription with addDisposable. A null or
 * empty result list is reported as a failure with an empty message. A failed request passes on its
 * ErrorMsgBean message, but only while the view is still attached.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.text.TextUtils;

import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class IntelligentPresenter extends IntelligentContract.Presenter {
    @Override
    public void getIntelligentHeadQuestions(long directoryId) {
        // The NullAbleObserver receives the list that apiHttpTransData2 unwraps from the
        // HttpResult and splits the outcome between onSuccess and onFail.
        addDisposable(HttpMethods.getIntelligentService().getIntelligentHeadQuestions(directoryId)
                .compose(ServiceGenerator.<HttpResult<List<ChatHeadListBean>>>uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<List<ChatHeadListBean>>() {
                    @Override
                    protected void onSuccess(List<ChatHeadListBean> hospitalListBeans) {
                            // A null list counts as a failure with no message rather than being
                            // passed to the view.
                            if (hospitalListBeans == null) {
                                getView().getIntelligentHeadQuestionFail("");
                                return;
                            }
                            // Only a non-empty list reaches the success callback; an empty one is
                            // reported the same way as the null case.
                            if (hospitalListBeans.size() > 0){
                                getView().getIntelligentHeadQuestionSuc(hospitalListBeans);
                            }else {
                                getView().getIntelligentHeadQuestionFail("");
                            }

                    }

                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // No view callback is made once the view is detached, so an error that
                        // arrives after the screen is gone is dropped.
                        if (isViewDetached()) {
                            return;
                        }
                        getView().getIntelligentHeadQuestionFail(errorMsgBean.getMsg());
                    }
                }));
    }

    @Override
    public void getIntelligentResponse(final String text,final String id,final String audioPath) {
        // Starting the chain from the audio path lets the file check and request building run
        // inside flatMap on an io thread rather than on the caller's thread. The request
        // observable it returns then goes through the same transformers as the head-question call.
        addDisposable(Observable.just(audioPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String,ObservableSource<HttpResult<List<ChatListBean>>>>() {
                    @Override
                    public ObservableSource<HttpResult<List<ChatListBean>>> apply(String s) throws Throwable {
                        RequestBody body = null;
                        MultipartBody.Part part = null;
                        // The text and conversation id travel as one JSON object, sent as a
                        // text/plain body that is built the same way in all three branches.
                        JSONObject jo = new JSONObject();
                        jo.put("text", text);
                        jo.put("conversationId", id);
                        // The audio file is attached only when the path is non-empty and the file
                        // exists; in every other case the request still goes out, with a form part
                        // of empty name and value in place of the file.
                        if (!TextUtils.isEmpty(s)){
                            File file = new File(s);
                            if(file.exists()){
                                RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
                                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                body = RequestBody.create(MediaType.parse("text/plain"), jo.toString());
                                return HttpMethods.getIntelligentService().getIntelligentResponse(body,part);
                            }else {
                                body = RequestBody.create(MediaType.parse("text/plain"), jo.toString());
                                part = MultipartBody.Part.createFormData("", "");
                                return HttpMethods.getIntelligentService().getIntelligentResponse(body, part);
                            }
                        }else {
                            body = RequestBody.create(MediaType.parse("text/plain"), jo.toString());
                            part = MultipartBody.Part.createFormData("", "");
                            return HttpMethods.getIntelligentService().getIntelligentResponse(body, part);
                        }
                    }
                }).compose(ServiceGenerator.<HttpResult<List<ChatListBean>>>uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<List<ChatListBean>>() {
                    @Override
                    protected void onSuccess(List<ChatListBean> chatListBeans) {
                        // The same rules apply as for head questions: a null or empty list is a
                        // failure with an empty message, and a non-empty list goes to
                        // getIntelligentResponseSuc.
                        if (chatListBeans == null) {
                            getView().getIntelligentResponseFail("");
                            return;
                        }
                        if (chatListBeans.size() > 0){
                            getView().getIntelligentResponseSuc(chatListBeans);
                        }else {
                            getView().getIntelligentResponseFail("");
                        }
                    }

                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Errors are dropped when the view is detached; otherwise the message from
                        // ErrorMsgBean goes to the response-failure callback.
                        if (isViewDetached()) {
                            return;
                        }
                        getView().getIntelligentResponseFail(errorMsgBean.getMsg());
                    }
                }));
    }
}
