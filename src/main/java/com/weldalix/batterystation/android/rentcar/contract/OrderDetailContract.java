/*
 * Connects an order detail view to a presenter covering comments, order status queries, WeChat Pay
 * and Alipay requests, balance and installment payment, invoices, cancel reasons, refunds and
 * editing of attached images. Apart from the getSPEditImgData overloads every presenter method
 * returns void, so outcomes reach the screen through the view's callbacks, which include dialog
 * and loading controls. Image editing is split across both types: the presenter adds, shows,
 * deletes and uploads SendImageReq items, and the view has matching showImage, deleteItem,
 * showSelectImgPop and upLoadImageFileSuccess methods.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface OrderDetailContract {

    interface View extends BaseView {

        void getCommentsInfoSuccess(CommentsInfoResp data);

        void getGoodsCommentsInfoSuccess(GoodsCommentsInfoResp result);

        void onQueryOrderSuccess(QueryOrderResp result);

        void onQueryOrderFaild();

        /**
         * The seven arguments are the fields of a WeChat Pay request and all share the String
         * type, so passing them in the wrong order still compiles.
         */
        void requestWxPay(String appid, String partnerid
                , String prepayid, String noncestr
                , String timestamp, String packageAll, String sign);

        void requestAliPay(Map<String, String> result);

        void openAddInvoiceView();

        void renewLeaseEarly(String goodsId, OrderDetailBean orderInfoBound);

        void openInvoiceDetailView(InvoiceDetailResp result);

        void onShowSelectCancleReasonDialog(List<CancleOrderReasonResp> result);

        void refundSuccess(OrderDetailBean orderInfoBound);

        void showSelectPayTypeDialog(StagingInfoResp result);

        /**
         * The coupon list is typed as ArrayList rather than List, so callers must pass that
         * concrete class.
         */
        void agingPaySuccess(StagingInfoResp result, ArrayList<CouponResp> couponList);

        void agingPaySellGoodsSuccess(StagingInfoResp result);

        void showSureDialog();

        void dismissDialog();

        void clearCouponCache();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showSelectImgPop();

        /**
         * Has the same name and parameter as Presenter.showImage below, as deleteItem does, yet
         * they are members of different types and each side must implement its own.
         */
        void showImage(SendImageReq item);

        void upLoadImageFileSuccess(List<String> result);

        void deleteItem(SendImageReq sendImageReq);

        void showKnowDialog(String title, String content);

    }

    abstract class Presenter extends MVPBasePresenter<OrderDetailContract.View> {

        public abstract void getMyComment(int orderId, String tag, int rating);

        public abstract void queryOrder(PreOrderReq req);

        public abstract void gotoPay(PreOrderReq req);

        /**
         * Takes an int invoiceId, whereas InvoiceDetailContract looks invoices up by a String
         * order id.
         */
        public abstract void getInvoiceDetail(int invoiceId);

        public abstract void dictList();

        /**
         * The second parameter is the order itself; the reason string is sent with the refund.
         */
        public abstract void refund(String reason, OrderDetailBean bean);

        public abstract void onBalancePay(PreOrderReq param);

        public abstract void addInstallmentOrder(OrderDetailBean orderInfoBound, String data, CouponResp data2);

        public abstract void agingPay(OrderDetailBean bean);

        public abstract void checkRenewOrderIsWithholding(OrderDetailBean bean);

        public abstract void addItem(SendImageReq sendImageReq);

        public abstract void showImage(SendImageReq item);

        /**
         * There are two overloads: one reads stored edit-image data by order id, the other builds
         * an image list from an order and a JSON string of image urls.
         */
        public abstract String getSPEditImgData(int orderId);

        /**
         * Saves the image list for this order so the edit state can be restored later.
         */
        public abstract void setSPEditImgData(int orderId, List<SendImageReq> data);

        public abstract List<String> getSPEditImgData(OrderDetailBean orderInfoBound, String editImgArryStr);

        /**
         * Takes an int order id, while RentCarOrderListContract's setEditImg takes a String.
         */
        public abstract void setEditImg(int orderId);

        public abstract void upLoadImageFile(File compressToFile);

        public abstract void deleteItem(SendImageReq sendImageReq);

    }

}
