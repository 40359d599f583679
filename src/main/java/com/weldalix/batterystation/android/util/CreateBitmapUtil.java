/*
 * Cuts a rectangle out of a WebView snapshot and offers it in an action sheet for sharing to
 * WeChat (two scenes) or QQ (two cflag values), or for saving to storage. createAndshare parses a
 * key=value string into left/top/width/height and calls shareImage, which shows the dialog. Each
 * choice calls getBitmapFromView to scale those values by screen density and crop the snapshot.
 * The QQ and save choices go through saveMyBitmap, which writes a PNG, inserts it into MediaStore
 * and broadcasts a media scan. mButtonIndex is shared between the dialog handler and saveMyBitmap
 * so that only the save choice shows result toasts.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class CreateBitmapUtil {
    /**
     * The save choice sets this to 4 so saveMyBitmap toasts the outcome, and saveMyBitmap resets
     * it to -1 afterwards so later QQ saves stay silent.
     */
    private int mButtonIndex;
    /**
     * Held weakly and read with get() at each use; shareImage casts it to Activity, so callers
     * must pass an Activity.
     */
    WeakReference<Context> mContext;
    WeakReference<WebView> mWebView;
    /**
     * This is the nested MyIUiListener, not the top-level class of the same name; it receives the
     * results of QQ shares.
     */
    private MyIUiListener mIUiListener = new MyIUiListener();
    Tencent mTencent;

    public CreateBitmapUtil(Context context, WebView webView) {
        this.mContext = new WeakReference<Context>(context);
        mWebView = new WeakReference<WebView>(webView);

        // Dereferences mContext.get() at once, so the context passed in must be non-null.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.get().getApplicationContext());
    }

    /**
     * 将bitmap装换为byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, so the pixels are already encoded; a caller passing true
        // must not touch bmp again.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and any exception here is only
            // logged.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 通过uri获取文件的绝对路径
     */
    private String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Asks only for the DATA column and reads it from the first row, giving the file-system
        // path behind a content URI.
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * 保存bitmap到本地
     *
     * @param mBitmap
     * @return
     */
    private String saveMyBitmap(Bitmap mBitmap, String bitName) {
        // Callers pass the current millisecond time as bitName, so each call writes a new file.
        File f = new File("/sdcard/ " + bitName + ".png");
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            // Only the save choice (index 4) shows a toast; the QQ choices save silently.
            if (mButtonIndex == 4) {
                ToastUtils.showShort("保存成功");
                mButtonIndex = -1;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            if (mButtonIndex == 4) {
                ToastUtils.showShort("保存失败");
                mButtonIndex = -1;
            }
            // On a write failure this marker string is returned in place of a path, and the QQ
            // branches check for it before sharing.
            return "create_bitmap_error";
        }
        // After the file is written, insertImage copies it into MediaStore, the returned content
        // URI is resolved to the copy's path, and that path is broadcast for scanning; failures
        // here are only logged.
        if (mContext.get() != null) {
            try {
                String insertImage = MediaStore.Images.Media.insertImage(mContext.get().getContentResolver(), f.getAbsolutePath(), bitName, null);
                String resultImagePath = getRealPathFromURI(Uri.parse(insertImage), mContext.get());
                File file = new File(resultImagePath);
                updatePhotoMedia(file, mContext.get());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the path of the file written above, not the MediaStore copy; the QQ choices pass
        // it as imageLocalUrl.
        return Uri.fromFile(f).getPath();
    }

    /**
     * 分享图片
     *
     * @param mWebView
     */
    private void shareImage(final int left, final int top, final int width, final int height, final WebView mWebView) {
        // The dialog is built only while the context is still held and its Activity is not
        // finishing.
        if (mContext != null && (mContext.get() != null) && !((Activity) mContext.get()).isFinishing()) {
            new ActionSheetDialog(mContext.get(), true).builder().setCancelable(false).setCanceledOnTouchOutside(false).addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Index 0 shares to WeChat via requestImgShare with scene 0, index 1 to the
                    // WeChat timeline via requestURLShare, 2 and 3 to QQ with cflag 6 or 1, and 4
                    // saves to storage.
                    switch (which) {
                        case 0:
                            if (WXPayManager.getInstance(mContext.get().getApplicationContext()).isSupport()) {

                                Bitmap bmp = getBitmapFromView(mWebView, left, top, width, height);
                                WXImageObject imgObj = new WXImageObject(bmp);
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imgObj;

                                // The thumbnail is a fixed 100×100 scale of the capture; the full
                                // capture is recycled next, and the thumbnail is recycled once its
                                // PNG bytes are taken.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, true);

                                WXPayManager.getInstance(mContext.get().getApplicationContext()).requestImgShare(msg, 0);
                            } else {
                                showSnackbar("您还没有安装微信或微信版本过低");
                            }
                            break;
                        case 1:
                            if (WXPayManager.getInstance(mContext.get().getApplicationContext()).isSupport()) {
                                Bitmap bmp = getBitmapFromView(mWebView, left, top, width, height);
                                WXImageObject imgObj = new WXImageObject(bmp);
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imgObj;
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, true);
                                WXPayManager.getInstance(mContext.get().getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                            } else {
                                showSnackbar("您还没有安装微信或微信版本过低");
                            }
                            break;
                        case 2:
                            Bitmap bmp = getBitmapFromView(mWebView, left, top, width, height);

                            Bundle params1 = new Bundle();
                            // The QQ bundle refers to the image by a local file path, so the
                            // capture must be saved to disk before shareToQQ is called.
                            params1.putInt("req_type", 5);
                            String resultImagePath1 = saveMyBitmap(bmp, System.currentTimeMillis() + "");
                            // A save failure returns the marker string rather than a path; the
                            // bitmap is recycled and sharing is abandoned.
                            if ("create_bitmap_error".equals(resultImagePath1)) {
                                bmp.recycle();
                                showSnackbar("分享失败");
                                break;
                            }
                            params1.putString("imageLocalUrl", resultImagePath1);
                            params1.putInt("cflag", 6);
                            bmp.recycle();
                            mTencent.shareToQQ((Activity) mContext.get(), params1, mIUiListener);
                            break;
                        case 3:
                            Bitmap mBitmap = getBitmapFromView(mWebView, left, top, width, height);

                            Bundle params = new Bundle();
                            params.putInt("req_type", 5);
                            String resultImagePath = saveMyBitmap(mBitmap, System.currentTimeMillis() + "");
                            if ("create_bitmap_error".equals(resultImagePath)) {
                                mBitmap.recycle();
                                showSnackbar("分享失败");
                                break;
                            }
                            params.putString("imageLocalUrl", resultImagePath);
                            params.putInt("cflag", 1);
                            mBitmap.recycle();
                            mTencent.shareToQQ((Activity) mContext.get(), params, mIUiListener);
                            break;
                        case 4:
                            // Set before the save so saveMyBitmap toasts success or failure.
                            mButtonIndex = 4;

                            Bitmap saveBmp = getBitmapFromView(mWebView, left, top, width, height);
                            saveMyBitmap(saveBmp, System.currentTimeMillis() + "");
                            saveBmp.recycle();
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * 更新图库
     *
     * @param file
     * @param context
     */
    private void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    /**
     * Each key must be followed by "&", or indexOf returns -1 and substring throws. For example,
     * "left=10&top=20.6&width=300&height=400&" yields 10, 21, 300 and 400.
     */
    public void createAndshare(String args) {
        int left, top, width, height;
        int left1 = args.indexOf("left=");
        int left2 = args.indexOf("&", left1 + 5);
        left = getLTRBWith(args.substring(left1 + 5, left2));

        int top1 = args.indexOf("top=");
        int top2 = args.indexOf("&", top1 + 4);
        top = getLTRBWith(args.substring(top1 + 4, top2));

        int width1 = args.indexOf("width=");
        int width2 = args.indexOf("&", width1 + 6);
        width = getLTRBWith(args.substring(width1 + 6, width2));

        int height1 = args.indexOf("height=");
        int height2 = args.indexOf("&", height1 + 7);
        height = getLTRBWith(args.substring(height1 + 7, height2));

        shareImage(left, top, width, height, mWebView.get());
    }

    /**
     * 指定区域截取
     *
     * @param left
     * @param top
     * @param width
     * @param height
     * @param webView
     * @return
     */
    public Bitmap getBitmapFromView(WebView webView, int left, int top, int width, int height) {
        // Takes a snapshot of the whole WebView; the crop below works in that bitmap's pixels.
        Bitmap webViewBitmap = CutScreenWebViewUtils.getWebViewBitmap(mContext.get(), webView);
        LogUtil.d("jmjm" + webViewBitmap.getWidth() + "--" + webViewBitmap.getHeight());

        DisplayMetrics dm = new DisplayMetrics();
        dm = mContext.get().getApplicationContext().getResources().getDisplayMetrics();
        LogUtil.d("jmjm" + (int) (top * dm.density));

        Matrix matrix = new Matrix();
        matrix.postTranslate(0, -(int) (top * dm.density));


        // Inputs are multiplied by density to get bitmap pixels. At density 3, left 10 gives 30
        // and width 300 gives 900; with a 1080-wide snapshot, 900 fits within 1050, but width 360
        // (1080) is clamped to 1050.
        int realWidth = 0;
        if ((int) (width * dm.density) <= webViewBitmap.getWidth() - (int) (left * dm.density)) {
            realWidth = (int) (width * dm.density);
        } else {
            realWidth = webViewBitmap.getWidth() - (int) (left * dm.density);
        }

        Bitmap bitmap = null;
        // The height is clamped to the snapshot's bottom. At density 3, top 100 plus height 700
        // gives 300 + 2100 = 2400; on a 2000-high snapshot, the height becomes 2000 - 300 = 1700.
        if ((int) (top * dm.density) + (int) (height * dm.density) <= webViewBitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(webViewBitmap,
                    left * dm.density > 0 ? (int) (left * dm.density) : 0,
                    top * dm.density > 0 ? (int) (top * dm.density) : 0,
                    realWidth > 0 ? realWidth : 0,
                    (int) (height * dm.density));
        } else {
            bitmap = Bitmap.createBitmap(webViewBitmap,
                    left * dm.density > 0 ? (int) (left * dm.density) : 0,
                    top * dm.density > 0 ? (int) (top * dm.density) : 0,
                    realWidth > 0 ? realWidth : 0,
                    webViewBitmap.getHeight() - (int) (top * dm.density));

        }

        return bitmap;
    }

    /**
     * Strings with a decimal point are rounded by adding 0.5 and truncating ("12.5" gives 13, but
     * "-2.7" gives -2); other strings are parsed as integers, and bad input throws
     * NumberFormatException.
     */
    public int getLTRBWith(String s) {
        if (s.contains(".")) {
            return (int) ((Double.parseDouble(s) + 0.5));
        } else return Integer.parseInt(s);

    }

    class MyIUiListener implements IUiListener {

        @Override
        public void onCancel() {
            showSnackbar("取消操作");
        }

        @Override
        public void onComplete(Object response) {
            showSnackbar("分享成功");
        }

        @Override
        public void onError(UiError error) {

            // Logs the SDK's error code, message and detail, then shows only the message to the
            // user.
            LogUtil.i("errorCode = " + error.errorCode + "   errorMessage = " + error.errorMessage + "   errorDetail = " + error.errorDetail);
            showSnackbar(error.errorMessage);
        }

    }

    /**
     * Shows a short toast through ToastUtils, not a Snackbar.
     */
    public void showSnackbar(String text) {
        ToastUtils.showShort(text);
    }


}
