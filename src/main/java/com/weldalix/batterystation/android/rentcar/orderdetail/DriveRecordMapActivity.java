/*
 * Shows the route of a rental order on an AMap map and lets the user share a screenshot of it.
 * onCreate sets up the map and asks the presenter for the route record of the order id passed
 * through getIntents. The presenter's getRouterRecordSuccess callback draws start and end markers
 * and a polyline, then fits the camera to the given bounds. It also keeps those bounds for
 * screenShot, which is started by the base class's right action. That screenshot path recentres
 * the map, waits, copies the map bitmap into an overlay image, captures the whole window, saves it
 * as a PNG and opens a popup that shares it through WeChat.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.base.library.base.Loading;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityDriveRecordMapBinding;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.contract.DriveRecordMapContract;
import com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp;
import com.weldalix.batterystation.android.rentcar.presente.DriveRecordMapPresenter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.ImageUtil;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.rxjava3.core.Observable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class DriveRecordMapActivity extends MVPBaseActivity<DriveRecordMapContract.View, DriveRecordMapPresenter>
        implements DriveRecordMapContract.View {
    /**
     * Intent extra key that carries the rental order id from getIntents to onCreate.
     */
    private static final String DATA = "DriveRecordMapActivityData";
    private ActivityDriveRecordMapBinding binding;
    private AMap aMap;
    /**
     * Bounds of the drawn route, kept from the presenter callback; screenShot refuses to run while
     * it is null.
     */
    private LatLngBounds.Builder latlngBounds;
    private DistanceSearch.DistanceQuery distanceQuery;
    private DistanceSearch distanceSearch;
    /**
     * Progress indicator for a screenshot; it is created lazily and set back to null after each
     * capture finishes, so the next capture gets a new one.
     */
    Loading loading;
    private QuickPopup shareDialog;

    /**
     * Builds the launch intent; the order id given here is what onCreate passes to the presenter.
     */
    public static Intent getIntents(Context context, String rentCarOrderId) {
        Intent intent = new Intent(context, DriveRecordMapActivity.class);
        intent.putExtra(DATA, rentCarOrderId);
        return intent;
    }

    private void initAMap() {
        // The MapView is created without saved state even when the activity is being recreated.
        binding.mapView.onCreate(null);
        // Map setup and the custom style are applied only once, when the AMap instance is first
        // taken from the view.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(getActivity(), aMap);
        }
    }

    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void getRouterRecordSuccess(RouteRecordResp resp, List<LatLng> latLngList, LatLngBounds.Builder latlngBounds, List<LatLonPoint> latLonPoints) {
        // Binding the response fills the text fields of the layout. Map drawing happens only when
        // the point list is non-empty.
        binding.setData(resp);
        if (latLngList.size() > 0) {
            View _v_mark_origin = View.inflate(getActivity(), R.layout.view_drive_record_marker, null);
            ImageView mark_origin = _v_mark_origin.findViewById(R.id.markerIv);
            mark_origin.setImageResource(R.mipmap.ic_drive_start);
            // The first point gets the start marker and the last gets the end marker; with a
            // single point both markers sit on the same spot.
            drawMark(latLngList.get(0), _v_mark_origin);

            // The line is 3 dp wide and is drawn through the points in list order.
            aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(DensityUtil.dp2px(MyApplication.myApplication, 3))
                    .color(Color.parseColor("#FF8D59")));

            View _v_mark_end = View.inflate(getActivity(), R.layout.view_drive_record_marker, null);
            ImageView mark_end = _v_mark_end.findViewById(R.id.markerIv);
            mark_end.setImageResource(R.mipmap.ic_drive_end);
            drawMark(latLngList.get(latLngList.size() - 1), _v_mark_end);
            // Stored only on the non-empty path, which is what lets screenShot go ahead later.
            this.latlngBounds = latlngBounds;
            moveAllPointToCenter(latlngBounds);
        } else {
            // With no points the map stays empty and the bounds stay null, so a later screenshot
            // shows the same message.
            showSnackbar("暂无行程记录");
        }
    }

    private void moveAllPointToCenter(LatLngBounds.Builder latlngBounds) {
        if (latlngBounds != null) {
            // The padding is 10 dp on the left, right and top, and equals the height of btnCl at
            // the bottom, so the route is fitted into the area above that bottom panel.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latlngBounds.build(), DensityUtil.dp2px(getActivity(), 10), DensityUtil.dp2px(getActivity(), 10), DensityUtil.dp2px(getActivity(), 10), binding.btnCl.getHeight()));
        }
    }

    private Marker drawMark(LatLng position, View markView) {
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.position(position);
        // Anchor (0.5, 1) puts the bottom centre of the marker image on the point, so a pin-shaped
        // icon points at the exact location.
        markOptions.anchor(0.5f, 1f);
        // The inflated marker layout is turned into the marker icon, which is how the start and
        // end images set on markerIv appear on the map.
        markOptions.icon(BitmapDescriptorFactory.fromView(markView));
        return aMap.addMarker(markOptions);
    }

    private void getDistance(List<LatLonPoint> latLonPoints) {
        distanceSearch = new DistanceSearch(this);
        distanceSearch.setDistanceSearchListener((distanceResult, errorCode) -> {
            if (errorCode == 1000) {
                int distance = 0;
                for (DistanceItem item : distanceResult.getDistanceResults()) {
                    distance += item.getDistance();
                }
                binding.setDistance(distance);
                binding.setEmissions((int) ((distance / 20000) * 35 * 0.75));
            }
        });
        distanceQuery = new DistanceSearch.DistanceQuery();
        //最后一个点作为目的地，其余点作为出发点
        LatLonPoint dest = latLonPoints.remove(latLonPoints.size() - 1);
        //设置测量方式，支持直线和驾车两种方式
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(dest);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }


    public void screenShot() {
        // A screenshot needs bound data with a non-empty route list and stored bounds; otherwise
        // it only shows the no-record message.
        if (binding.getData() == null || StringUtil.isEmpty(binding.getData().getRouteList()) || latlngBounds == null) {
            showSnackbar("暂无行程记录");
            return;
        }
        if (loading == null) {
            loading = getLoading();
        }
        loading.onStart();
        // The camera is refitted to the whole route before capture, because the user may have
        // panned or zoomed since it loaded.
        moveAllPointToCenter(latlngBounds);
        // The 500 ms timer gives the camera animation time to finish before the map is captured.
        // The result is handled through ServiceGenerator.uiScheduler(), and the subscription is
        // registered with addDisposable.
        addDisposable(Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .subscribe(aLong -> {
                    // Only the two-argument callback does any work; the single-argument one is
                    // left empty.
                    aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                        @Override
                        public void onMapScreenShot(Bitmap bitmap) {
                        }

                        @Override
                        public void onMapScreenShot(Bitmap bitmap, int status) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                            //截图为空时直接返回
                            if (null == bitmap) {
                                // Loading is ended before returning when no map bitmap is produced.
                                if (loading != null) {
                                    // The loading indicator is ended here as well, so a missing
                                    // bitmap does not leave it showing.
                                    loading.onFinish();
                                    loading = null;
                                }
                                return;
                            }
                            // Showing the map bitmap in screenShotIv puts the map image into the
                            // view tree, so the window capture below contains it.
                            binding.screenShotIv.setVisibility(View.VISIBLE);
                            binding.screenShotIv.setImageBitmap(bitmap);

                            //获取当前Activity的截屏
                            View decorView = getWindow().getDecorView();
                            // The window's drawing cache is turned on and built, then copied into
                            // a new bitmap that holds the whole screen, including the overlay.
                            decorView.setDrawingCacheEnabled(true);
                            decorView.buildDrawingCache();
                            Bitmap bitmap_defwords = bitmap.createBitmap(decorView.getDrawingCache());

                            String SDCardRoot;
                            String defwordsimgpath2;
                            boolean b;

                            //优先保存到 myFile 目录，创建失败时保存到外部存储根目录
                            String storage = Environment.getExternalStorageDirectory().getPath() + "/myFile";
                            // When FileUtils.createFolder reports failure for the myFile folder,
                            // the file goes directly into the external storage root instead.
                            if (FileUtils.createFolder(storage)) {
                                SDCardRoot = Environment.getExternalStorageDirectory().getPath() + "/myFile";
                            } else {
                                SDCardRoot = Environment.getExternalStorageDirectory().getPath();
                            }
                            // The file is named by the current time down to the second in
                            // yyyyMMddHHmmss form, with a .png suffix.
                            defwordsimgpath2 = SDCardRoot + "/" + sdf.format(new java.util.Date()) + ".png";
                            java.io.FileOutputStream fout;
                            try {
                                fout = new java.io.FileOutputStream(defwordsimgpath2);
                                //把位图的压缩信息写入到一个指定的输出流中
                                b = bitmap_defwords.compress(Bitmap.CompressFormat.PNG, 100, fout);
                                //刷新输出流
                                try {
                                    fout.flush();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                //关闭输出流
                                try {
                                    fout.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                StringBuffer buffer = new StringBuffer();
                                // compress returns whether the PNG was written; only a successful
                                // write opens the share popup, and both outcomes show a message.
                                if (b) {
                                    buffer.append("截屏成功 ");
                                    // The saved file path is passed along because the share
                                    // message points WeChat at the file on disk.
                                    showShareDialog(bitmap_defwords, defwordsimgpath2);
                                } else {
                                    buffer.append("截屏失败 ");
                                }
                                showSnackbar(buffer.toString());
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                showSnackbar("截屏失败 ");
                            }
                            // The overlay is hidden again after saving, whether the save worked or
                            // not, so the live map shows once more.
                            binding.screenShotIv.setVisibility(View.INVISIBLE);
                            // Clearing the field means the next screenshot creates a fresh loading
                            // indicator.
                            if (loading != null) {
                                loading.onFinish();
                                loading = null;
                            }
                        }
                    });
                }));
    }

    private void showShareDialog(Bitmap bitmap, String defwordsimgpath2) {
        // A new popup is built for every successful screenshot so that its click handlers hold the
        // latest bitmap and path.
        shareDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_select_share_view)
                .config(
                        new QuickPopupConfig().gravity(Gravity.BOTTOM)
                                .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 500))
                                .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 500))
                                .allowInterceptTouchEvent(true)
                                .withClick(R.id.wx_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Both share rows check WeChat support before sharing and
                                        // show an install or upgrade message when it is missing.
                                        if (!WXPayManager.getInstance(getActivity().getApplicationContext()).isSupport()) {
                                            showSnackbar("您还没有安装微信或微信版本过低");
                                        } else {
                                            // The two share rows differ only in the type they
                                            // pass, 0 here and 1 for wx_pyq_tv, which is handed
                                            // unchanged to requestImgShare.
                                            getShare(bitmap, defwordsimgpath2, 0);
                                        }
                                    }
                                }, true)
                                .withClick(R.id.wx_pyq_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!WXPayManager.getInstance(getActivity().getApplicationContext()).isSupport()) {
                                            showSnackbar("您还没有安装微信或微信版本过低");
                                        } else {
                                            getShare(bitmap, defwordsimgpath2, 1);
                                        }
                                    }
                                }, true)
                                .withClick(R.id.pop_cancle, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, true)
                ).build();
        shareDialog.showPopupWindow();

    }

    public void getShare(Bitmap bitmap, String allPicPath, int type) {
        // Nothing is shared when the path is null or empty.
        if (StringUtil.isEmpty(allPicPath)) {
            return;
        }
        openShareWx(bitmap, allPicPath, type);
    }

    private void openShareWx(Bitmap bitmap, String path, int type) {
        WXImageObject imgObj = new WXImageObject();
        // The full image is referenced by its file path; only the thumbnail bytes go inside the
        // message itself.
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        // The thumbnail is scaled to a fixed 150 by 150 pixels with filtering, whatever the
        // screen's aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The full screenshot bitmap is recycled as soon as the thumbnail exists, so later code
        // must not draw or scale it again.
        bitmap.recycle();
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        // The message and the share type are handed to WXPayManager, which sends the request to
        // WeChat.
        WXPayManager.getInstance(getActivity().getApplicationContext()).requestImgShare(msg, type);
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // The base class's right action is what starts a screenshot of this screen.
        screenShot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's resume and pause are forwarded from the activity lifecycle, which an AMap
        // MapView needs in order to run its rendering.
        if(binding.mapView!=null)
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(binding.mapView!=null)
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.mapView != null) {
            if (aMap != null) {
                // Overlays are cleared before the map view is destroyed; this is skipped when the
                // map was never obtained.
                aMap.clear();
            }
            binding.mapView.onDestroy();
        }
    }

    @Override
    public void onBack() {
        super.onBack();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drive_record_map);
        // Distance and emissions are bound to 0 first, so the layout has values before any real
        // ones arrive.
        binding.setDistance(0);
        binding.setEmissions(0);
        binding.includeTitle.setPresenter(mPresenter);
        // The map must exist before the route request, because the success callback draws straight
        // onto aMap.
        initAMap();
        // The order id comes from the extra set in getIntents; the result arrives later through
        // getRouterRecordSuccess.
        mPresenter.routeRecord(getIntent().getStringExtra(DATA));
    }

    @Override
    protected DriveRecordMapPresenter createPresenter() {
        return new DriveRecordMapPresenter();
    }

    @Override
    public String title() {
        // Title text for the base activity's header, which reads "trip record".
        return "行程记录";
    }
}
