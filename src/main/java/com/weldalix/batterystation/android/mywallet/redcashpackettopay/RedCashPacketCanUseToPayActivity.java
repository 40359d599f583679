/*
 * Shows the red packets that can be used for a given combo, lets the user tick any subset, and
 * returns the ticked ones to the caller. The combo code and any packets chosen earlier arrive as
 * intent extras. The presenter fetches the list and calls back into addData or the show-state
 * methods. Selection lives in one Integer-to-Boolean map keyed by list position, shared by
 * reference with the adapter. Every change to it here is followed by notifyDataSetChanged so the
 * rows redraw their marks.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.app.TypeStatus;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvppresent.RedCashPacketCanUseToPayPresent;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpview.IRedCashPacketCanUseToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedCashPacketCanUseToPayActivity extends MVPBaseActivity implements IRedCashPacketCanUseToPayView, View.OnClickListener {

    /***列表数据*/
    RecyclerView mRecyView;
    /**普通 状态*/
    private RelativeLayout mNomalLLyt;
    /**无网络 状态*/
    private LinearLayout mNoNetLayout;
    /**无数据 状态*/
    private RelativeLayout mNoDataLayout;
    /**
     * Select-all box: its current checked state decides whether a tap on its row selects or clears
     * every entry.
     */
    private CheckBox red_cash_packet_checkbox;
    /**mAdapter: 适配器*/
    RedCashPacketCanUseToPayAdapter mAdapter;
    /**
     * Kept in its own typed field so requestDataList can call the red packet request;
     * createPresenter also hands it to the base class.
     */
    private RedCashPacketCanUseToPayPresent mRedPacketPresenter;
    /***已选择的集合 */
    private ArrayList<RedCashPacketEntry> select_red_cash_packet;
    /*** 记录是否选中的Map*/
    private HashMap<Integer, Boolean> isCheckedHasMap;
    /*** 套餐code*/
    private int mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is -1 when the caller passes no combo code.
        mCode = getIntent().getIntExtra("combo_code", -1);
        // This may be null when no earlier selection was passed, and addData then preselects
        // nothing.
        select_red_cash_packet = getIntent().getParcelableArrayListExtra("select_red_cash_packet");
        setContentView(R.layout.activity_red_cash_packet_can_use_to_pay);

    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // The token is read from preferences when the presenter is created, and each request still
        // passes the current token again.
        mRedPacketPresenter = new RedCashPacketCanUseToPayPresent(Preferences.getInstance(this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void initUIView() {
        ImageView img = (ImageView) findViewById(R.id.back_arrow_white_img);
        img.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        img.setOnClickListener(this);
        TextView title_tv = (TextView) findViewById(R.id.actionbar_title_tv);
        title_tv.setText("可用红包");
        mRecyView = (RecyclerView) findViewById(R.id.recycler_container);
        // The whole row around the checkbox takes the click, and checkStausChanged flips the box
        // itself.
        findViewById(R.id.red_cash_packet_checkbox_llyt).setOnClickListener(this);
        red_cash_packet_checkbox = (CheckBox) findViewById(R.id.red_cash_packet_checkbox);
        findViewById(R.id.sure_use_cash_packet_tv).setOnClickListener(this);
        //适配器初始
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        // Creates the adapter and takes a reference to its selection map, which later toggles
        // change in place.
        initItemView();
        mNomalLLyt = (RelativeLayout) findViewById(R.id.nomal_llyt);
        mNoNetLayout = (LinearLayout) findViewById(R.id.no_net_layout);
        TextView tryAgain = (TextView) findViewById(R.id.no_net_try_tv);
        tryAgain.setOnClickListener(this);
        mNoDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        // Loading starts as soon as the views are bound, and the presenter answers through addData
        // or one of the show methods.
        requestDataList();

    }

    /**
     * 初始化
     */
    private void initItemView() {
        mAdapter = new RedCashPacketCanUseToPayAdapter(R.layout.item_red_cash_racket_use_to_pay_recyview);
        // This is the same map object as the adapter's, not a copy, so writes here are seen
        // directly when rows are bound.
        isCheckedHasMap = mAdapter.getIsCheckedHasMap();
        mRecyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the mark at the tapped position; the key is present once addData has
                // filled the map for every row.
                isCheckedHasMap.put(position, !isCheckedHasMap.get(position));
                mAdapter.setIsCheckedHasMap(isCheckedHasMap);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Exactly one of the three state layouts is visible at a time, and these three methods differ
     * only in which one.
     */
    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);
        mNomalLLyt.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mNomalLLyt.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mNomalLLyt.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void addData(List<RedCashPacketEntry> list) {
        //先全部设置为false
        if (isCheckedHasMap != null) {
            // Rebuilding from scratch drops marks from an earlier load, so the keys line up with
            // the positions of the new list.
            isCheckedHasMap.clear();
            for (int i = 0; i < list.size(); i++) {
                isCheckedHasMap.put(i, false);
            }
        }
        if (select_red_cash_packet != null) {
            //再设置已经选过的
            for (int i = 0; i < select_red_cash_packet.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    // Entries are matched by id, not by object, because the earlier selection came
                    // back through the intent as separate instances. For example, list ids [A, B,
                    // C] with an earlier selection [B] give {0:false, 1:true, 2:false}.
                    if (select_red_cash_packet.get(i).getId().equals(list.get(j).getId())) {
                        isCheckedHasMap.put(j, true);
                    }
                }
            }
        }


        if (isCheckedHasMap != null) {
            mAdapter.setIsCheckedHasMap(isCheckedHasMap);
        }
        // The map is set before the data, so the first bind after replaceData already finds a mark
        // for every position.
        mAdapter.replaceData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow_white_img:
                finish();
                break;
            case R.id.no_net_try_tv:
                requestDataList();
                break;
            case R.id.red_cash_packet_checkbox_llyt:
                checkStausChanged();
                break;
            case R.id.sure_use_cash_packet_tv:
                ArrayList<RedCashPacketEntry> select_red_cash_packet = new ArrayList<>();
                // Collects the entries marked true by looking up the adapter data at each key; the
                // list is returned even when it is empty.
                for (Map.Entry<Integer, Boolean> entry : isCheckedHasMap.entrySet()) {
                    if (entry.getValue()) {
                        //选中了
                        select_red_cash_packet.add(mAdapter.getData().get(entry.getKey()));
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("key_use_cash_repacket_to_mixpay", select_red_cash_packet);
                // The caller gets the chosen packets under this extra key together with this
                // result code.
                setResult(TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_RESULT, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the box before changing it, so one tap turns select-all on or off; taps on single rows
     * never update the box.
     */
    private void checkStausChanged() {
        if (red_cash_packet_checkbox.isChecked()) {
            red_cash_packet_checkbox.setChecked(false);
            revertSelected();
        } else {
            red_cash_packet_checkbox.setChecked(true);
            selectedAll();
        }

    }

    /*** 取消全选*/
    public void revertSelected() {
        // Values are changed in place and every position key is kept, so later lookups during
        // binding still find an entry.
        for (Map.Entry<Integer, Boolean> entry : isCheckedHasMap.entrySet()) {
            entry.setValue(false);
        }
        mAdapter.setIsCheckedHasMap(isCheckedHasMap);
        mAdapter.notifyDataSetChanged();

    }

    /*全选*/
    public void selectedAll() {
        for (Map.Entry<Integer, Boolean> entry : isCheckedHasMap.entrySet()) {
            entry.setValue(true);
        }
        mAdapter.setIsCheckedHasMap(isCheckedHasMap);
        mAdapter.notifyDataSetChanged();
    }

    private void requestDataList() {
        // The retry button in the no-network view also calls this to reload.
        mRedPacketPresenter.requestRedCashPacketList(RedCashPacketCanUseToPayActivity.this, mPreferences.getToken(), mCode);
    }

}
