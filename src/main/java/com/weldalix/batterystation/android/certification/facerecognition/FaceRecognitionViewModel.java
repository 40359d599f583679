/*
 * Runs the certification network calls and publishes each result through its own LiveData: a face
 * photo check, a real-name info fetch, contact detail submission, identity card verification and
 * identity card OCR. Every call is registered with addDisposable, and most route loading and error
 * states through loadState so the observing screen can show progress and toasts. The two photo
 * uploads first compress the front and back images, then send each non-null result as a multipart
 * "files" part.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.IdNumberEntry;
import com.weldalix.batterystation.android.entity.RealNameInfoResp;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.util.BitmapUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.Compressor;
import com.weldalix.batterystation.android.util.image.FileUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecognitionViewModel extends BaseViewModel {
    /**
     * Set by updatePhotoForOCR, only when the OCR response is non-null.
     */
    public MutableLiveData<IdNumberEntry> photoInfoOCR = new MutableLiveData<>();
    public MutableLiveData<RealNameInfoResp> getRealNameInfo = new MutableLiveData<>();
    /**
     * Set true or false by setUserInfo, including false when compression fails.
     */
    public MutableLiveData<Boolean> setUserInfoData = new MutableLiveData<>();
    /**
     * Set true or false by improveUserInfo according to the request outcome.
     */
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();
    /**
     * Set true or false by faceRecognition according to the request outcome.
     */
    public MutableLiveData<Boolean> faceRecognitionData = new MutableLiveData<>();
    public FaceRecognitionViewModel() {

    }

    public void faceRecognition(String code, String language, Bitmap bitmapPhoto) {
        // A missing photo reports an error through loadState and returns before any request is
        // made, leaving faceRecognitionData unchanged.
        if (bitmapPhoto == null) {
            loadState.postValue(State.getInstance(State.ERROR).setMsg("人脸照片为空").setShowToast(true).setShowStatusView(false));
            return;
        }
        // The bitmap is sent as Base64 text in a form field named image_base64, not as a file
        // part.
        MultipartBody.Part imageBase64 = MultipartBody.Part.createFormData("image_base64", BitmapUtil.bitmapToBase64(bitmapPhoto));
        addDisposable(HttpMethods.getInstance()
                .faceRecognition(code, language, imageBase64)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object bean) {

                        faceRecognitionData.setValue(true);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(e).setShowToast(true).setShowStatusView(false));
                        faceRecognitionData.setValue(false);
                    }
                }));
    }

    public void getRealNameInfo() {
        // Unlike the other calls, this one has no loading transformer, ignores a null response and
        // drops failures without any signal.
        addDisposable(HttpMethods.getInstance()
                .getRealNameInfo()
                .subscribeWith(new NullAbleObserver<RealNameInfoResp>() {
                    @Override
                    protected void onSuccess(RealNameInfoResp realNameInfoResp) {
                        if (realNameInfoResp != null) {
                            getRealNameInfo.setValue(realNameInfoResp);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean bean) {

                    }
                }));
    }

    public void improveUserInfo(String eContact, String ePhone, String region, String address, int entryFrom) {
        addDisposable(HttpMethods.getInstance()
                .improveUserInfo(eContact, ePhone, region, address, entryFrom)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object mapObjectBaseResp) {

                        finish.setValue(true);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(e).setShowToast(true).setShowStatusView(false));
                        finish.setValue(false);
                    }
                }));
    }

    public void setUserInfo(String phone, String language, Map<String, File> map) {
        // A null or empty map takes the else branch, which sends no images.
        if (map != null && map.size() > 0) {
            // The list always holds two entries, front then back; a missing key adds null.
            List<File> fileList = new ArrayList<>();
            fileList.add(map.get("front"));
            fileList.add(map.get("back"));
            try {
                // Observable.just evaluates its argument immediately, so compression runs
                // synchronously on the calling thread before subscribeOn applies. Its IOException
                // is therefore caught below and never reaches onFail.
                addDisposable(Observable.just(new Compressor(MyApplication.myApplication).compressToFile(fileList))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .flatMap(files -> {
                            List<MultipartBody.Part> requestFiles = new ArrayList<>();
                            RequestBody requestBody = null;
                            MultipartBody.Part requestFile;
                            // Each non-null compressed file becomes a "files" part typed image/png
                            // and named by customPushFileName.
                            for (File file : files) {
                                if (file != null) {
                                    requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                    requestFile = MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file), requestBody);
                                    requestFiles.add(requestFile);
                                }
                            }

                            // Only an empty result list adds the part with an empty name and
                            // value; a list whose entries are all null produces no parts.
                            if (files.size() == 0) {
                                requestFile = MultipartBody.Part.createFormData("", "");
                                requestFiles.add(requestFile);
                            }
                            return HttpMethods.getBatteryStationService().userVerified(phone, language, requestFiles);
                        })
                        .compose(ServiceGenerator.uiScheduler())
                        .compose(ServiceGenerator.apiHttpTransData())
                        .compose(LoadingTransHelper.loadingState(loadState))
                        .subscribeWith(new NullAbleObserver<Object>() {
                            @Override
                            protected void onSuccess(Object content) {


                                setUserInfoData.setValue(true);
                            }

                            @Override
                            protected void onFail(ErrorMsgBean e) {
                                setUserInfoData.setValue(false);
                                loadState.postValue(State.getInstance(State.ERROR).setErrorMsgBean(e).setShowToast(true).setShowStatusView(false));
                            }
                        }));
            } catch (IOException e) {
                e.printStackTrace();
                // postValue delivers the false result later on the main thread, whatever thread
                // called setUserInfo.
                loadState.postValue(State.getInstance(State.ERROR).setMsg("图片压缩失败").setShowToast(true).setShowStatusView(false));
                setUserInfoData.postValue(false);
            }
        } else {
            // With no images, exactly one part with an empty name and value is sent.
            List<MultipartBody.Part> requestFiles = new ArrayList<>();
            MultipartBody.Part requestFile;
            requestFile = MultipartBody.Part.createFormData("", "");
            requestFiles.add(requestFile);

            addDisposable(HttpMethods.getInstance().userVerified(phone, language, requestFiles)
                    .compose(LoadingTransHelper.loadingState(loadState))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onSuccess(Object mapObjectBaseResp) {

                            setUserInfoData.setValue(true);
                        }

                        @Override
                        protected void onFail(ErrorMsgBean e) {
                            // This path shows the failure message directly instead of posting it
                            // through loadState.
                            ToastUtils.showShort(e.getMsg());

                            setUserInfoData.setValue(false);
                        }
                    }));
        }
    }

    /**
     * map must not be null, because map.get is called on it directly; a missing key adds null to
     * the two-entry list.
     */
    public void updatePhotoForOCR(Map<String, File> map) {
        List<File> fileList = new ArrayList<>();
        fileList.add(map.get("front"));
        fileList.add(map.get("back"));
        try {
            addDisposable(Observable.just(new Compressor(MyApplication.myApplication).compressToFile(fileList))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(files -> {
                        List<MultipartBody.Part> requestFiles = new ArrayList<>();
                        RequestBody requestBody = null;
                        MultipartBody.Part requestFile;
                        for (File file : files) {
                            if (file != null) {
                                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                requestFile = MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file), requestBody);
                                requestFiles.add(requestFile);
                            }
                        }

                        if (files.size() == 0) {
                            requestFile = MultipartBody.Part.createFormData("", "");
                            requestFiles.add(requestFile);
                        }
                        // The stored token is sent with a "bearer " prefix as the first argument
                        // of the OCR upload.
                        return HttpMethods.getBatteryStationService().upIdNumberPhoto("bearer " + Preferences.getInstance().getToken(), requestFiles);
                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData())
                    .compose(LoadingTransHelper.loadingState(loadState))
                    .subscribeWith(new NullAbleObserver<IdNumberEntry>() {
                        @Override
                        protected void onSuccess(IdNumberEntry idNumberEntry) {
                            if (idNumberEntry != null) {

                                photoInfoOCR.setValue(idNumberEntry);
                            }
                        }

                        @Override
                        protected void onFail(ErrorMsgBean e) {
                            // Failures only show a toast and update no LiveData, so observers of
                            // photoInfoOCR receive no signal.
                            ToastUtils.showShort(e.getMsg());
                        }
                    }));
        } catch (IOException e) {
            e.printStackTrace();
            // Compression failure posts an error state but, unlike setUserInfo, sets no result
            // LiveData.
            loadState.postValue(State.getInstance(State.ERROR).setMsg("图片压缩失败").setShowToast(true).setShowStatusView(false));
        }
    }
}
