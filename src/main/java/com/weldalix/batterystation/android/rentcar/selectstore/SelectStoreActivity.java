/*
 * Shows a list of store points passed in through the launching Intent, sorted by ascending
 * distance, and lets the user either return a chosen point or navigate to it. getIntents builds
 * the Intent with the type, the list and the click-mode flags, and initUIView reads them back,
 * fills the adapter and wires the click handlers. A row tap either posts a SelectPointEvent on the
 * default EventBus and finishes, or opens navi's bottom sheet, which hands coordinates to an
 * external map app. No loading happens here: there is no presenter, and refresh and load-more are
 * switched off.
 */
package com.weldalix.batterystation.android.rentcar.selectstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.SelectPointEvent;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectStoreActivity extends MVPSupportActivity {

    /**
     * Values for the "type" extra: GETPOINT selects the first title text and any other value
     * selects the second. The value is also sent back inside SelectPointEvent.
     */
    public static final int GETPOINT = 1;
    public static final int BACKOINT = 2;
    private static final int pageSize = 15;
    private int pageIndex = 1;
    private int type;
    /**
     * Click-mode flags read from the Intent; these defaults match the ones used when the extras
     * are absent, which means a tap returns the tapped point.
     */
    private boolean clickToMap = false;
    private boolean clickBackData = true;
    SmartRefreshLayout refreshLayout;
    ViewStub viewSubNoData;
    private LinearLayout noNetLayout;
    private RelativeLayout noDataLayout;
    ViewStub viewSub;
    ImageView back;
    TextView title;
    RecyclerView rv;
    SingleDataBindingNoPUseAdapter mAdapter;
    private List<StorePointsBean> list;

    /**
     * Sorts list in place by ascending getDistance using Double.compare, so distances 3.2, 0.5 and
     * 1.0 become 0.5, 1.0 and 3.2. It must run before addData so that adapter positions follow the
     * sorted order, and list must be non-null.
     */
    public void comparatorDistance() {
        Collections.sort(list, (o, o1) -> {
            if (!(o instanceof StorePointsBean) || !(o1 instanceof StorePointsBean)) {
                throw new ClassCastException("不能转换为Emp类型");
            }
            StorePointsBean e1 = o;
            StorePointsBean e2 = o1;
            return Double.compare(e1.getDistance(), e2.getDistance());
        });
    }

    @Override
    public void initUIView() {
        rv = findViewById(R.id.select_store_recyView);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        refreshLayout = findViewById(R.id.select_store_swip_refresh);
        refreshLayout = findViewById(R.id.select_store_swip_refresh);
        viewSub = findViewById(R.id.select_store_viewSub);
        viewSubNoData = findViewById(R.id.select_store_viewSub_no_data);
        // The same back view gets a second listener just below, which replaces this one; both
        // listeners finish the screen.
        findViewById(R.id.back).setOnClickListener(this::onClicks);
        back.setImageResource(R.mipmap.ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStoreActivity.this.finish();
            }
        });
        // Absent extras fall back to returning the tapped point (clickBackData true) without
        // navigation (clickToMap false).
        clickBackData = getIntent().getBooleanExtra("clickBackData", true);
        clickToMap = getIntent().getBooleanExtra("clickToMap", false);
        if(getIntent().getIntExtra("type", 0) == GETPOINT){
            title.setText("取车点");
        }else {
            title.setText("还车点");
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SingleDataBindingNoPUseAdapter<StorePointsBean>(R.layout.item_select_store_recy) {

            @Override
            public void convert(BaseViewHolder helper, StorePointsBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Every row shows a map icon that opens navigation from the device position held
                // in MyApplication to that row's point; unlike a row tap, it does not check for
                // zero coordinates.
                helper.getView(R.id.open_other_map_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.open_other_map_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navi(MyApplication.mLatitude, item.getLatitude(),MyApplication.mLongitude, item.getLongitude());

                    }
                });
            }
        };
        rv.setAdapter(mAdapter);
        // The list only exists when the caller passed non-null data; otherwise the adapter stays
        // empty.
        list = getIntent().getParcelableArrayListExtra("list");
        if(null != list){
            comparatorDistance();
            mAdapter.addData(list);
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StorePointsBean storeData = (StorePointsBean) mAdapter.getData().get(position);
                // clickToMap takes priority over clickBackData: when both are true the tap
                // navigates instead of returning, and when both are false a tap does nothing.
                if(clickBackData && !clickToMap){
                    // The type extra travels with the event so the receiver can tell which kind of
                    // point was chosen.
                    EventBus.getDefault().post(new SelectPointEvent(storeData,getIntent().getIntExtra("type", 0)));
                    finish();
                }else if(clickToMap){
                    // A point with either coordinate equal to zero is treated as having no
                    // location and is not navigated to.
                    if(storeData.getLatitude() != 0 && storeData.getLongitude() != 0 ){
                        navi(MyApplication.mLatitude,storeData.getLatitude(),MyApplication.mLongitude, storeData.getLongitude());
                    }

                }
            }
        });
        initRefreshLayout();
    }

    private BottomSheetDialog mNavidialog;
    /**
     * Arguments are interleaved as current latitude, destination latitude, current longitude,
     * destination longitude. Each call builds a fresh dialog; the Gaode option passes only the
     * destination, the Baidu option passes both ends, and every option dismisses the dialog after
     * use.
     */
    public void navi(double currentLa, double destLa, double currentLo, double destLo){
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        mNavidialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout llGao, llBaidu;
        llGao = inflate.findViewById(R.id.gao_map_llyt);
        llBaidu = inflate.findViewById(R.id.baidu_map_llyt);
        llGao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startGaodeApp(SelectStoreActivity.this, destLa, destLo);
                mNavidialog.dismiss();
            }
        });

        llBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(SelectStoreActivity.this, currentLa, currentLo, destLa, destLo);
                mNavidialog.dismiss();
            }
        });
        inflate.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(inflate);
        // The bottom sheet container's background is made transparent so only the inflated
        // layout's own background shows; the container is looked up after setContentView has
        // placed the layout.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }


    /**
     * Both gestures are disabled, so the list stays exactly what the Intent supplied. The refresh
     * handler only resets pageIndex, and the load-more handler is empty.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                layout.resetNoMoreData();
                SelectStoreActivity.this.pageIndex = 1;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
            }
        });
    }

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_layout);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    /**
     * Omits the click-mode extras, so the screen uses its defaults and returns the tapped point. A
     * null list is not put into the Intent.
     */
    public static Intent getIntents(Context context, int type, ArrayList<StorePointsBean> data) {
        Intent starter = new Intent(context, SelectStoreActivity.class);
        starter.putExtra("type", type);
        if (null != data) {
            starter.putExtra("list", data);
        }
        return starter;
    }

    /**
     * Variant that also sets the click-mode flags; for example, isClickToMap true turns row taps
     * into navigation whatever isClickBackData is.
     */
    public static Intent getIntents(Context context, int type, ArrayList<StorePointsBean> data, boolean isClickToMap, boolean isClickBackData) {
        Intent starter = new Intent(context, SelectStoreActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("clickToMap", isClickToMap);
        starter.putExtra("clickBackData", isClickBackData);
        if (null != data) {
            starter.putExtra("list", data);
        }
        return starter;
    }

    @Override
    protected void showNoDataLayout(String errMag) {
        refreshLayout.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so the inflated layout is kept and later calls
        // just make it visible again.
        if (noDataLayout == null) {
            noDataLayout = (RelativeLayout) viewSubNoData.inflate();
            noDataLayout.setVisibility(View.VISIBLE);
            // Tapping the no-data overlay hides it and shows the list again without reloading
            // anything.
            noDataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noDataLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        String showStringerrMag = errMag;
        // An empty or missing message falls back to the default text.
        if (StringUtil.isEmpty(errMag)) {
            showStringerrMag = "暂无数据";
        }
        TextView textView = noDataLayout.findViewById(R.id.no_data_tv);
        textView.setText(showStringerrMag);

    }

    @Override
    protected void showNoNetLayout() {
        refreshLayout.setVisibility(View.GONE);
        // Inflated lazily on first use, like the no-data layout. The retry button only swaps
        // visibility back to the list and starts no request.
        if (noNetLayout == null) {
            noNetLayout = (LinearLayout) viewSub.inflate();
            noNetLayout.setVisibility(View.VISIBLE);
            noNetLayout.findViewById(R.id.no_net_try_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noNetLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            noNetLayout.setVisibility(View.VISIBLE);
        }

    }
}
