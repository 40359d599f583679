/*
 * Drives the fault-report screen for a rented scooter: the user picks and uploads photos, writes a
 * description and submits a report. upLoadImageFile compresses a photo, posts it as multipart form
 * data and gives the returned URLs to the view. putFailureToReport checks the text, collects the
 * non-empty image paths and sends the report; on success getShortRentOrderDetail waits 1.5
 * seconds, reads the order again and lets the view open the car-return screen or just finish. Add,
 * delete and preview actions are passed straight to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarFailureToReportContract;
import com.weldalix.batterystation.android.rentcar.entity.FailureToReportReq;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RentCarFailureToReportPresenter extends RentCarFailureToReportContract.Presenter {

    @Override
    public void addItem(SendImageReq bean) {
         // The bean is ignored; adding an image only opens the image picker popup.
         getView().showSelectImgPop();
    }

    @Override
    public void deleteItem(SendImageReq bean) {
        getView().deleteItem(bean);
    }

    @Override
    public void showImage(SendImageReq bean) {
        getView().showImage(bean);
    }

    @Override
    public void putFailureToReport(String orderId, String sn, String desc, List<SendImageReq> sendImageReqList) {
        // The description needs at least 5 characters: "abcd" (4) is rejected with the hint,
        // "abcde" (5) passes; null or empty is caught by isEmpty before length is read.
        if (StringUtil.isEmpty(desc) || desc.length() < 5) {
            getView().onError("最少输入5字",true,false,false);
            return;
        }
        List<String> imgurls=new ArrayList<>();

        // Entries with an empty path are skipped so only images that have a path are sent; a null
        // list would throw here.
        for (SendImageReq req : sendImageReqList) {
            if (StringUtil.isNotEmpty(req.getPath())){
                imgurls.add(req.getPath());
            }
        }

        FailureToReportReq reportReq=new FailureToReportReq();
        reportReq.setOrderId(orderId);
        reportReq.setSn(sn);
        reportReq.setFaultExplain(desc);
        reportReq.setUrls(imgurls);

        addDisposable(RentCarHttpMethods.getInstance().setFaultScooter(reportReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorBean) {
                            // The view may have closed while the request ran, so each callback
                            // checks isViewDetached before touching it.
                            if (isViewDetached()){
                                return;
                            }
                            getView().onError(errorBean,true,false);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            if (isViewDetached()){
                                return;
                            }
                            //故障上报后检查订单状态，根据状态自动跳退车页面
                            getShortRentOrderDetail(orderId);
                        }
                }));
    }

    /**
     * Waits 1.5 seconds on the UI scheduler under the loading dialog, then reads the short-rent
     * order detail; the nested request gets its own disposable so it can be cancelled too.
     */
    public void getShortRentOrderDetail(String ordrId){

        addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS).compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribe(aLong -> {
                    if (isViewDetached()){
                        return;
                    }
                    addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(ordrId)
                            .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                            .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                                @Override
                                protected void onFail(ErrorMsgBean errorBean) {
                                    if (isViewDetached()){
                                        return;
                                    }
                                    // The report itself already succeeded, so even when this check
                                    // fails the view is still told to finish and the success
                                    // message follows the error.
                                    getView().onError(errorBean);
                                    getView().checkShortRentOrderDetailSuccess();
                                    getView().onError("故障上报成功，费用已减免",true,false,false);
                                }

                                @Override
                                protected void onSuccess(ShortRentUsingDetailResp data) {
                                     if (isViewDetached()){
                                         return;
                                     }
                                     // Status 6 opens the car-return screen with the order data;
                                     // any other status or a null body just completes the check.
                                     if(data!=null && data.getOrderStatus()==6){
                                         getView().openCarBackingView(data);
                                     }else {
                                         getView().checkShortRentOrderDetailSuccess();
                                     }
                                    // The success message is shown in both branches, after the
                                    // next screen has been chosen.
                                    getView().onError("故障上报成功，费用已减免",true,false,false);
                                }
                            }));
                }));

    }

    @Override
    public void upLoadImageFile(File file) {
        Logger.i("filesize start="+file.length());
        // Compression and building the multipart body run on the io scheduler; results move to the
        // UI thread before the response transform and the loading dialog are applied.
        addDisposable(SelectImageFactory.compressImage(file, getView().getActivity()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(realFile -> {
                    Logger.i("filesize end="+realFile.length());
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // The compressed file, not the original, is uploaded as a single part under
                    // the form field "files".
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), realFile);
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(realFile), photoRequestBody);
                    parts.add(photo);
                    return RentCarHttpMethods.getRentCarService2().uploadImgMulti(parts);
                }).compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<UploadImgResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorBean) {
                        getView().onError(errorBean, true, false);
                    }
                    @Override
                    protected void onSuccess(UploadImgResp resp) {
                        //上传图片成功后返回图片的url
                        if (resp != null && resp.getUrls() != null) {
                            getView().upLoadImageFileSuccess(resp.getUrls());
                        }else{
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }));
    }
}
