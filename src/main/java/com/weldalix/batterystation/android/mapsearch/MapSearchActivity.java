/*
 * The address search of the home map. As the user types, AMap's input tips for the text are
 * listed with RecomandAdapter; tapping a tip opens SearchBatteryActivity with the tip's place, city
 * and the battery and query types the map passed in. A SearchBatteryEntry event on the main thread
 * (a cabinet was chosen further on) closes this screen too.
 */
package com.weldalix.batterystation.android.mapsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.SearchBatteryEntry;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapSearchActivity extends BaseActivity implements View.OnClickListener, Inputtips.InputtipsListener {

    private EditText map_search_et;
    private RecyclerView map_search_recy;
    private RecomandAdapter recomandAdapter;
    private Inputtips currentInputtips;
    private int batteryType;
    private int queryType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
    }

    @Override
    public void initUIView() {
        // The map passes its battery type (-1 when none is chosen) and the query type on to the
        // cabinet list unchanged.
        batteryType = getIntent().getIntExtra("batteryType", -1);
        queryType = getIntent().getIntExtra("QueryType", 1);
        findViewById(R.id.map_search_back).setOnClickListener(this);
        map_search_et = findViewById(R.id.map_search_et);
        map_search_recy = findViewById(R.id.map_search_recy);
        map_search_recy.setLayoutManager(new LinearLayoutManager(this));
        recomandAdapter = new RecomandAdapter(R.layout.item_map_search_tip);
        map_search_recy.setAdapter(recomandAdapter);
        recomandAdapter.setOnItemClickListener((adapter, view, position) -> openSearchBattery(recomandAdapter.getData().get(position)));
        map_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTips(s.toString().trim());
            }
        });
    }

    /**
     * 输入提示：在当前城市内查询与关键字相符的地点
     */
    private void searchTips(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            currentInputtips = null;
            recomandAdapter.replaceData(new ArrayList<>());
            return;
        }
        InputtipsQuery query = new InputtipsQuery(keyword, MyApplication.mCityCode);
        Inputtips inputtips = new Inputtips(this, query);
        currentInputtips = inputtips;
        inputtips.setInputtipsListener((list, rCode) -> {
            if (inputtips == currentInputtips) {
                onGetInputtips(list, rCode);
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        List<Tip> tips = new ArrayList<>();
        // 1000 is AMap's success code; tips without a point (bus lines, plain keywords) cannot
        // centre a cabinet search, so they are left out.
        if (rCode == 1000 && list != null) {
            for (Tip tip : list) {
                if (tip.getPoint() != null) {
                    tips.add(tip);
                }
            }
        }
        recomandAdapter.replaceData(tips);
    }

    private void openSearchBattery(Tip tip) {
        Intent intent = new Intent(this, SearchBatteryActivity.class);
        intent.putExtra("batteryType", batteryType);
        intent.putExtra("QueryType", queryType);
        intent.putExtra("latitude", tip.getPoint().getLatitude());
        intent.putExtra("longitude", tip.getPoint().getLongitude());
        intent.putExtra("cityCode", tip.getAdcode());
        intent.putExtra("cityName", tip.getName());
        startActivity(intent);
    }

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchBatteryDate(SearchBatteryEntry searchBatteryEntry) {
        finish();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_search_back) {
            finish();
        }
    }
}
