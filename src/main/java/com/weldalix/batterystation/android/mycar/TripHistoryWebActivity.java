package com.weldalix.batterystation.android.mycar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.CutScreenWebViewUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.view.ProgressWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URLDecoder;

public class TripHistoryWebActivity extends BaseActivity implements View.OnClickListener {
    private ProgressWebView mWebView;
    private FrameLayout js_web_container;
    private RelativeLayout no_net_layout;
    /**
     * Cleared by onReceivedError and set again only by the retry button, so after an error a later
     * onPageFinished does not bring the web container back until the user retries.
     */
    private boolean isOk = true;
    private String trip_history_url;
    private String invitationUrl = "";


    /**
     * Writes the bitmap as a PNG named after bitName, then inserts it into the media store. A
     * failed file write returns the string create_bitmap_error instead of a path. A failed insert
     * is only logged, and the file path is still returned.
     */
    private String saveMyBitmap(Bitmap mBitmap, String bitName) {
        String path = "/sdcard/" + bitName + ".png";
        File f = new File(path);
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
        } catch (Exception e) {
            return "create_bitmap_error";
        }
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), bitName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String root = Environment.getExternalStorageDirectory().getPath();
        String filename = "file://" + root;
        // Asks the media scanner to scan the external storage root, not the single file that was
        // just written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(filename)));
        return path;
    }

    /**
     * Opens an action sheet that shares invitationUrl as a web page with the given title and
     * description. Position 0 sends it to a WeChat chat session and position 1 to the timeline.
     * Any other position does nothing.
     */
    private void share(final String title, final String desc) {


        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        // Before building the message, the code checks that WeChat is available;
                        // if it is not, it only shows a snackbar message.
                        if (WXPayManager.getInstance(getApplicationContext()).isSupport()) {

                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = invitationUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = desc;
                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                            msg.setThumbImage(thumb);
                            WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneSession);
                        } else {
                            showSnackbar("您还没有安装微信或微信版本过低");
                        }

                        break;
                    case 1:
                        if (WXPayManager.getInstance(getApplicationContext()).isSupport()) {

                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = invitationUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = desc;

                            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                            msg.setThumbImage(thumb);
                            WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                        } else {
                            showSnackbar("您还没有安装微信或微信版本过低");
                        }
                        break;
                }
            }
        }).show();

    }

    /**
     * Same dialog pattern as share, but the rectangle is captured from the WebView only when an
     * item is clicked, so the image shows the page as it looks at that moment. Positions 0 and 1
     * send the image to a session or the timeline, and position 4 saves it to storage.
     */
    private void shareImage(final int left, final int top, final int width, final int height) {

        ActionSheetDialog dialog = new ActionSheetDialog(this, true).builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.addListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        if (WXPayManager.getInstance(getApplicationContext()).isSupport()) {

                            Bitmap bmp = getBitmapFromView(mWebView, left, top, width, height);
                            WXImageObject imgObj = new WXImageObject(bmp);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            // The 150x150 thumbnail is made before bmp is recycled, because
                            // recycling invalidates the source pixels. bmpToByteArray then
                            // recycles the thumbnail too.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            bmp.recycle();
                            msg.thumbData = bmpToByteArray(thumbBmp, true);
                            WXPayManager.getInstance(getApplicationContext()).requestImgShare(msg, SendMessageToWX.Req.WXSceneSession);

                        } else {
                            showSnackbar("您还没有安装微信或微信版本过低");
                        }

                        break;
                    case 1:
                        if (WXPayManager.getInstance(getApplicationContext()).isSupport()) {

                            Bitmap bmp = getBitmapFromView(mWebView, left, top, width, height);
                            WXImageObject imgObj = new WXImageObject(bmp);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            bmp.recycle();
                            msg.thumbData = bmpToByteArray(thumbBmp, true);
                            WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                        } else {
                            showSnackbar("您还没有安装微信或微信版本过低");
                        }
                        break;
                    case 4:
                        // The captured bitmap is recycled right after saving, since saveMyBitmap
                        // only reads it.
                        Bitmap bitmapImage = getBitmapFromView(mWebView, left, top, width, height);
                        String savedPath = saveMyBitmap(bitmapImage, System.currentTimeMillis() + "");
                        bitmapImage.recycle();
                        if ("create_bitmap_error".equals(savedPath)) {
                            showSnackbar("图片保存失败");
                        }
                        break;
                }
            }
        }).show();

    }


    /**
     * Encodes the bitmap as PNG bytes; the quality argument has no effect for lossless PNG. When
     * needRecycle is true the bitmap is recycled after encoding, so the caller must not use it
     * afterwards.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Takes a snapshot of the whole WebView and crops it. The rectangle arrives in page units,
     * which are multiplied by display density to get bitmap pixels. The returned bitmap is a new
     * crop, not the snapshot itself.
     */
    public Bitmap getBitmapFromView(WebView webView, int left, int top, int width, int height) {

        Bitmap bitmapFromView = CutScreenWebViewUtils.getWebViewBitmap(TripHistoryWebActivity.this, webView);//获取webView快照
        Bitmap bitmap = bitmapFromView;
        LogUtil.d("jmjm" + bitmap.getWidth() + "--" + bitmap.getHeight());
        DisplayMetrics dm = new DisplayMetrics();
        dm = getApplicationContext().getResources().getDisplayMetrics();

        LogUtil.d("jmjm" + (int) (top * dm.density));
        Matrix m = new Matrix();
        m.postTranslate(0, -(int) (top * dm.density));

        // Clamping keeps the crop inside the snapshot and at least 1x1, so createBitmap cannot
        // throw. For example, density 2, left 10, top 20, width 400 and height 50 on a 720x1280
        // snapshot give x 20, y 40, w min(800, 700)=700 and h 100.
        int x = Math.max(0, Math.min((int) (left * dm.density), bitmap.getWidth() - 1));
        int y = Math.max(0, Math.min((int) (top * dm.density), bitmap.getHeight() - 1));
        int w = Math.max(1, Math.min((int) (width * dm.density), bitmap.getWidth() - x));
        int h = Math.max(1, Math.min((int) (height * dm.density), bitmap.getHeight() - y));
        bitmap = Bitmap.createBitmap(bitmap, x, y, w, h);

        return bitmap;
    }


    @Override
    public void initUIView() {
        js_web_container = (FrameLayout) findViewById(R.id.js_web_container);
        // The WebView is built in code with the application context and added to the container,
        // instead of being declared in the layout.
        mWebView = new ProgressWebView(getApplicationContext());
        js_web_container.addView(mWebView);
        no_net_layout = (RelativeLayout) findViewById(R.id.no_net_layout);

        Button btn_no_net = (Button) findViewById(R.id.btn_no_net);
        btn_no_net.setOnClickListener(this);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(true);
        mWebView.loadUrl(trip_history_url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isOk) {
                    js_web_container.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A main-frame error hides the page and shows the no-network layout. isOk is also
                // set to false, so the next onPageFinished does not undo this.
                if (!request.isForMainFrame()) {
                    return;
                }
                js_web_container.setVisibility(View.GONE);
                no_net_layout.setVisibility(View.VISIBLE);
                isOk = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("url = " + url);
                // Plain web links load in this same WebView. Every branch returns true, so the
                // default handling never runs, and unknown schemes are ignored.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else if (url.startsWith("weldalix://shareUrl")) {
                    int urlstart = url.indexOf("url=");
                    if (urlstart > 0) {
                        if (url.length() > 4) {
                            invitationUrl = url.substring(urlstart + 4);
                        }
                    }
                    if (!invitationUrl.isEmpty()) {
                        invitationUrl = URLDecoder.decode(invitationUrl);
                    }
                    // If the page has no title yet, the stored phone number from preferences is
                    // used as the share title.
                    if (view.getTitle() == null) {
                        share(mPreferences.getPhone(), "");
                    } else {
                        share(view.getTitle(), "");
                    }

                } else if (url.startsWith("weldalix://backAction")) {
                    finish();
                } else if (url.startsWith("weldalix://sharePageScreenshots")) {
                    int left;
                    int top;
                    int width;
                    int height;
                    try {
                        // The parameters must come in the order left, top, width, height, each
                        // joined by &name. For example, left=10&top=20&width=300&height=200 gives
                        // 10, 20, 300 and 200. height runs to the end of the URL, so a trailing
                        // parameter would make it fail to parse.
                        left = Integer.parseInt(url.substring(url.indexOf("left=") + 5, url.indexOf("&top")));
                        top = Integer.parseInt(url.substring(url.indexOf("top=") + 4, url.indexOf("&width")));
                        width = Integer.parseInt(url.substring(url.indexOf("width=") + 6, url.indexOf("&height")));
                        height = Integer.parseInt(url.substring(url.indexOf("height=") + 7));
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        // If a parameter is missing or is not a number, the link is consumed
                        // silently and no dialog is shown.
                        return true;
                    }
                    LogUtil.d("jmjm" + left + "--" + top + "--" + width + "--" + height);
                    shareImage(left, top, width, height);
                }
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Check if webView can go back, if not exit the current activity
        if (mWebView.canGoBack()) {
            // Back steps through the WebView history first and closes the activity only when there
            // is no earlier page.
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no_net:
                // Resets the error flag before reloading, so that a successful load can show the
                // web container again.
                isOk = true;
                mWebView.loadUrl(trip_history_url);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUIView loads trip_history_url, so this field must be assigned before initUIView
        // runs.
        trip_history_url = getIntent().getStringExtra("trip_history_url");
        setContentView(R.layout.trip_web_actovoty);
    }

    @Override
    protected void onDestroy() {
        if (null != mWebView) {
            // The WebView is destroyed and the field set to null before super.onDestroy; the null
            // check stops a second destroy.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if (null != mWebView) {
            // Loading is stopped whenever the activity leaves the screen; the page is not reloaded
            // automatically when the activity returns.
            mWebView.stopLoading();
        }
        super.onStop();
    }


}
