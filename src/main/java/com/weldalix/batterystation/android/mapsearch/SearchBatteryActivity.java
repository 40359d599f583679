/*
 * Shows the battery stations found around a location and city. Intent extras supply the
 * coordinates, city, battery type and query type. initUIView wires the views and sends the first
 * request, and httpGetStation switches between the list, an empty view and a network-error view.
 * The retry button sends the same request again, tapping a row opens that station's details, and a
 * SearchBatteryEntry event on the main thread closes the screen.
 */
package com.weldalix.batterystation.android.mapsearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.SearchBatteryEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBatteryActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView search_battery_recy;
    private LinearLayout no_data_llyt;
    private LinearLayout no_net_layout;
    private double latitude;
    private double longitude;
    private SearchStationListAdapter searchStationListAdapter;
    private int batteryType;
    private TextView search_battery_tittle;
    private int queryType;
    private String cityCode;
    private String cityName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_battery_activity);
    }

    @Override
    public void initUIView() {
        // Missing extras fall back to -1 for the battery type, 1 for the query type and 0 for both
        // coordinates, while the city strings stay null.
        batteryType = getIntent().getIntExtra("batteryType", -1);
        queryType = getIntent().getIntExtra("QueryType", 1);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
        findViewById(R.id.search_battery_back).setOnClickListener(this);
        search_battery_recy = (RecyclerView) this.findViewById(R.id.search_battery_recy);
        no_data_llyt = (LinearLayout) this.findViewById(R.id.no_data_llyt);
        no_net_layout = (LinearLayout) this.findViewById(R.id.no_net_layout);
        search_battery_tittle = (TextView) this.findViewById(R.id.search_battery_tittle);
        this.findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        search_battery_recy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because the request callback fills it
        // through replaceData.
        searchStationListAdapter = new SearchStationListAdapter(latitude, longitude, R.layout.search_battery_list_item);
        search_battery_recy.setAdapter(searchStationListAdapter);
        // The first request uses a fixed radius of 30000, and onClick repeats this exact call for
        // the retry button.
        initData(latitude, longitude, 30000, queryType, cityCode);
        initListener();
    }

    private void initData(double latitude, double longitude, double radius, long queryType, String cityCode) {
        search_battery_tittle.setText("" + cityName);
        httpGetStation(latitude, longitude, radius, queryType, cityCode);
    }

    /**
     * Each callback leaves exactly one of the three views visible, so two states never show at
     * once.
     */
    private void httpGetStation(double latitude, double longitude, double radius, long queryType, String cityCode) {
        // Only the first four digits of the city code are sent, padded with "00"
        String gmpCode = TextUtils.isEmpty(cityCode) ? "" : ((cityCode.length() >= 4) ? cityCode.substring(0, 4) : "");
        gmpCode = TextUtils.isEmpty(gmpCode) ? gmpCode : gmpCode + "00";
        SubscriberOnNextListener<List<BatteryStationInfo>> getStation = new SubscriberOnNextListener<List<BatteryStationInfo>>() {
            @Override
            public void onError(Throwable e) {
                no_data_llyt.setVisibility(View.GONE);
                search_battery_recy.setVisibility(View.GONE);
                no_net_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(List<BatteryStationInfo> batteryStationInfos) {
                // A null or empty result counts as no data rather than as an error.
                if (batteryStationInfos == null || batteryStationInfos.size() == 0) {
                    no_data_llyt.setVisibility(View.VISIBLE);
                    search_battery_recy.setVisibility(View.GONE);
                    no_net_layout.setVisibility(View.GONE);
                } else {
                    for (BatteryStationInfo info : batteryStationInfos) {
                        // Each station goes through MyConfiguration.getValidBatteryNum with the
                        // chosen battery type before the list is replaced, and the return value is
                        // ignored.
                        MyConfiguration.getValidBatteryNum(info, batteryType);
                    }
                    // replaceData swaps in the whole result, so a retry never appends to the
                    // earlier list.
                    searchStationListAdapter.replaceData(batteryStationInfos);
                    no_data_llyt.setVisibility(View.GONE);
                    search_battery_recy.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                }
            }
        };
        // ProgressSubscriber wraps the listener with this activity as its context, and the token
        // comes from the inherited mPreferences.
        HttpMethods.getInstance().getPowerStation(new ProgressSubscriber<List<BatteryStationInfo>>(getStation, SearchBatteryActivity.this), mPreferences.getToken(), latitude, longitude, radius, queryType, gmpCode);
    }

    private void initListener() {
        searchStationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped station goes out with the battery type and search coordinates, so the
                // details screen has the same context.
                if (searchStationListAdapter.getData() != null && searchStationListAdapter.getData().get(position) != null)
                    startActivity(CabinetDetailsActivity.getIntents(SearchBatteryActivity.this, searchStationListAdapter.getData().get(position), batteryType, latitude, longitude));
            }
        });
    }

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchBatteryDate(SearchBatteryEntry searchBatteryEntry) {
        // Any SearchBatteryEntry that arrives closes this screen, whatever the entry holds.
        finish();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true asks the base class to bind this activity to the event bus, which
        // getSearchBatteryDate depends on.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_battery_back:
                finish();
                break;
            case R.id.no_net_try_tv:
                // The retry reuses the stored extras, so it repeats the original query.
                initData(latitude, longitude, 30000, queryType, cityCode);
                break;

        }
    }
}
