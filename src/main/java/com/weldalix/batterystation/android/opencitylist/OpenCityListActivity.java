/*
 * Lists open cities alphabetically with a side index bar, and returns the user's pick to the
 * caller with result code 18. onCreate reads the caller's current city from intent extras,
 * configures Pinyin with extra readings, then asks the presenter for the list. The presenter
 * answers through addData or one of the show* state methods. addData drops cities without
 * coordinates or code, sorts the rest, puts a location row first, and builds a fresh adapter each
 * time. Touches on the index bar scroll the adapter to the matching section.
 */
package com.weldalix.batterystation.android.opencitylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.opencitylist.mvppresent.OpenCityListPresent;
import com.weldalix.batterystation.android.opencitylist.mvpview.IOpenCityListView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.views.SideIndexBar;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenCityListActivity extends MVPBaseActivity implements IOpenCityListView, View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener {
    private List<CityListBean> mData;
    private CityListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TextView mOverlayTextView;
    private SideIndexBar mIndexBar;
    private LinearLayout mNoData,mNoNet;
    private RelativeLayout mNoMal;
    private OpenCityListPresent mOpenCityListPresent;
    private TextView mMyLocationTv;
    /**
     * These three values come from the launching intent. The doubles default to 0 when their
     * extras are absent.
     */
    private String mCityName;//用户定位城市
    private double mCityLocationlatau;
    private double mCityLocationlatlong;



    @Override
    protected MVPBasePresenter createPresenter() {
        // Kept in a field because onClick and onCreate call requestCityList on it directly.
        mOpenCityListPresent=new OpenCityListPresent(this);
        return mOpenCityListPresent;
    }

    @Override
    public void initUIView() {
        ImageView close = findViewById(R.id.open_city_list_close_img);
        close.setOnClickListener(this);
        TextView tryAtag =findViewById(R.id.no_net_try_tv);
        tryAtag.setOnClickListener(this);
        mNoData=findViewById(R.id.open_city_nodate_llyt);
        mNoMal=findViewById(R.id.open_city_have_date_rlyt);
        mNoNet=findViewById(R.id.no_net_layout);

        mRecyclerView = findViewById(R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mOverlayTextView = findViewById(R.id.cp_overlay);
        mIndexBar = findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this));
        mIndexBar
                .setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.open_city_list_close_img:
                finish();
                break;
            case R.id.no_net_try_tv:
                // The retry button on the no-network layout simply re-requests the whole list.
                mOpenCityListPresent.requestCityList();
                break;
        }
    }

    /**
     * Reused across addData calls and cleared at the start of each one, so mData and the adapter
     * share this same instance.
     */
    List<CityListBean> list = new ArrayList<>();

    @Override
    public void addData(List<CityListBean> cityList) {
        list.clear();
        for(int i=0;i<cityList.size();i++){
            // A city is kept only if latitude, longitude and code are all non-zero. For example, a
            // city with code 0 is dropped.
            if(cityList.get(i).getLatitude()!=0&&cityList.get(i).getLongtitude()!=0&&cityList.get(i).getCode()!=0){
                list.add(cityList.get(i));
            }
        }
        CityListBean cityLocationListBean=new CityListBean();
        for (int i = 0; i < list.size(); i++) {
            // Comma-separated pinyin is stored on each bean before sorting, since the comparator
            // orders rows by getSection.
            String pinyin = Pinyin.toPinyin(list.get(i).getName(), ",");
            list.get(i).setPinyin(pinyin);
        }
        Collections.sort(list, new PinyinComparator());

        // Without a located city name, the row shows a placeholder and gets no coordinates. Its
        // click then falls into the toast branch below.
        if (mCityName==null){
            cityLocationListBean.setName("未获取到位置");
        }else{
            cityLocationListBean.setName(mCityName);
            cityLocationListBean.setLatitude(mCityLocationlatau);
            cityLocationListBean.setLongtitude(mCityLocationlatlong);
        }
        // This pinyin begins with "定", the character CityListAdapter.getItemViewType checks at row
        // 0 to choose the location layout.
        cityLocationListBean.setPinyin("定位当前城市");
        // Inserted after sorting so the location row always stays first.
        list.add(0,cityLocationListBean);

        mData=list;
        // The explicit indices fix the order: the section decoration sits before the divider.
        mRecyclerView.addItemDecoration(new SectionItemDecoration(OpenCityListActivity.this, mData), 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(OpenCityListActivity.this), 1);//add def divider
        mAdapter = new CityListAdapter(OpenCityListActivity.this, mData, new ClickLoacationCityInterface() {
            @Override
            public void ClickLocation(CityListBean data) {
                // Checks the tapped row's coordinates but returns the activity's stored location.
                // Unlike initIntent, it puts no "citycode" extra.
                if(data.getLatitude()==0||data.getLongtitude()==0){
                    Toast.makeText(OpenCityListActivity.this,getString(R.string.not_get_city_location), Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("Latitude",mCityLocationlatau);
                    intent.putExtra("Longitude",mCityLocationlatlong);
                    intent.putExtra("cityname",mCityName);
                    setResult(18,intent);
                    finish();
                }
            }
        }
        , new ClickOpenCityInterface() {
            @Override
            public void OpenCityclick(CityListBean data) {
                if(data==null){return;}
                // Rows without both coordinates are ignored silently. After the filter in addData,
                // every ordinary row already has them.
                if(data.getLatitude()!=0&&data.getLongtitude()!=0){
                    LogUtil.d("jmm3"+data.getLatitude()+data.getLongtitude());
                    initIntent(data);
                }
            }
        });
        // Gives scrollToSection the layout manager it needs; without it, index-bar touches do
        // nothing.
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.updateData(mData);
    }
    private void initIntent(CityListBean data) {
        Intent intent=new Intent();
        intent.putExtra("Latitude"
                ,data.getLatitude());
        intent.putExtra("Longitude"
                ,data.getLongtitude());
        intent.putExtra("cityname"
                ,data.getName());
        intent.putExtra("citycode",
                data.getCode());
        setResult(18,intent);
        finish();
    }


    /**
     * Orders "@" sections first and "#" sections last, and compares all other sections as strings.
     * For example, "@" against "B" returns -1, and "#" against "B" returns 1.
     */
    public class PinyinComparator implements Comparator<CityListBean> {
        public int compare(CityListBean o1, CityListBean o2) {
            if (o1.getSection().equals(o2.getSection())) {
                return 0;
            }
            if (o1.getSection().equals("@")
                    || o2.getSection().equals("#")) {
                return -1;
            } else if (o1.getSection().equals("#")
                    || o2.getSection().equals("@")) {
                return 1;
            } else {
                return o1.getSection().compareTo(o2.getSection());
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_city_list);
        mCityName = getIntent().getStringExtra("entry_city_list_city_name");
        mCityLocationlatau = getIntent().getDoubleExtra("entry_city_list_city_latau",0);
        mCityLocationlatlong= getIntent().getDoubleExtra("entry_city_list_city_latlong",0);
        // Extra dictionary entries give 重庆 the reading CHONG QING and 长 the reading CHANG for the
        // pinyin used in sorting.
        Map<String, String[]> map = new HashMap<String, String[]>();
        map.put("重庆", new String[]{"CHONG", "QING"});
        map.put("长", new String[]{"CHANG"});
        // Init pinyin resource with an extended dict
        Pinyin.init(Pinyin.newConfig()
                .with(new PinyinMapDict() {

                    @Override
                    public Map<String, String[]> mapping() {
                        return map;
                    }
                }));
        // Issued after Pinyin.init so the conversions in addData use the extended dictionary.
        mOpenCityListPresent.requestCityList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the index bar no longer calls onIndexChanged on this activity
        // after it is destroyed.
        if (mIndexBar != null) {
            mIndexBar.setOnIndexChangedListener(null);
        }
        // Clears the global Pinyin configuration installed in onCreate.
        Pinyin.init(null);
    }


    @Override
    public void onIndexChanged(String section, int position) {
        if (mAdapter != null) {
            mAdapter.scrollToSection(section);
        }
    }

    /**
     * Each of the three state methods makes exactly one of the empty, normal and no-network
     * layouts visible.
     */
    @Override
    public void showEmpty() {
        mNoData.setVisibility(View.VISIBLE);
        mNoMal.setVisibility(View.GONE);
        mNoNet.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        mNoData.setVisibility(View.GONE);
        mNoMal.setVisibility(View.GONE);
        mNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNomal() {
        mNoData.setVisibility(View.GONE);
        mNoMal.setVisibility(View.VISIBLE);
        mNoNet.setVisibility(View.GONE);
    }
}
