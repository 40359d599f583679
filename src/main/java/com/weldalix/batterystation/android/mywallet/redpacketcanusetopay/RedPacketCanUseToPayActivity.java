/*
 * Lists the coupons usable for a payment and lets the user pick at most one, then returns the pick
 * as an activity result. The intent supplies the combo code for the request and the id of a coupon
 * chosen earlier. addData rebuilds a position-to-checked map that the adapter also holds. Taps on
 * a row's check icon rewrite that map so that at most one entry is true. The confirm button reads
 * the map to build the result.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvppresent.RedPacketCanUseToPayPresent;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpview.IRedPacketCanUseToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketCanUseToPayActivity extends MVPBaseActivity implements IRedPacketCanUseToPayView, View.OnClickListener {
    RecyclerView mRecyView;
    RedPacketCanUseToPayAdapter mAdapter;
    private int isCheckedPosition = -1;

    private RedPacketCanUseToPayPresent mRedPacketPresenter;
    /**
     * This is the same HashMap instance the adapter holds, keyed by list position. The activity
     * mutates it and the adapter reads it when it draws rows, so no copying is needed.
     */
    private HashMap<Integer, Boolean> isCheckedHasMap;
    /**
     * Id of the coupon chosen before this screen opened; the row with a matching id starts
     * checked.
     */
    private String mSelectedId;
    private RelativeLayout mNomalLLyt;
    private LinearLayout mNoNetLayout;
    private RelativeLayout mNoDataLayout;
    /**
     * Combo code from the intent, -1 when the extra is absent, passed unchanged to every list
     * request.
     */
    private int mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取到可支付的优惠卷，id 和code
        mCode = getIntent().getIntExtra("combo_code", -1);
        mSelectedId = getIntent().getStringExtra("coupon_packet_id");
        setContentView(R.layout.activity_red_packet_can_use_to_pay);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        mRedPacketPresenter = new RedPacketCanUseToPayPresent(Preferences.getInstance(this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void initUIView() {
        ImageView mBackImgBtn = findViewById(R.id.btn_title_left);
        mBackImgBtn.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mBackImgBtn.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title_name)).setText("可用优惠券");
        findViewById(R.id.tv_sure_to_use).setOnClickListener(this);
        mRecyView = findViewById(R.id.recycler_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyView.setLayoutManager(layoutManager);
        initItemView();
        mNomalLLyt = findViewById(R.id.nomal_rlyt);
        mNoNetLayout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        mNoDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        requestDataList();
    }

    private void initItemView() {
        mAdapter = new RedPacketCanUseToPayAdapter(R.layout.item_red_racket_use_to_pay_recyview);
        mRecyView.setAdapter(mAdapter);
        isCheckedHasMap = mAdapter.getIsCheckedHasMap();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Lives in the listener, so it keeps its value between taps; it starts true, meaning
            // no row is checked.
            private boolean noSelectItem = true;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_use:
                        // Only values of existing keys are replaced here, which is not a
                        // structural change, so the HashMap iterator stays valid.
                        for (Map.Entry<Integer, Boolean> entry : isCheckedHasMap.entrySet()) {
                            if (position == entry.getKey()) {
                                isCheckedHasMap.put(entry.getKey(), !entry.getValue());
                                // The entry now holds the toggled value, so this reads the new
                                // state. For example, tapping row 2 while it is unchecked stores
                                // true there, clears every other row and sets the flag false.
                                // Tapping row 2 again stores false and sets the flag back to true.
                                if (entry.getValue()) {
                                    noSelectItem = false;
                                } else {
                                    noSelectItem = true;
                                }

                            } else {
                                isCheckedHasMap.put(entry.getKey(), false);
                            }
                        }
                        // If the tapped position has no key in the map, nothing toggles and the
                        // previous flag is passed to the adapter unchanged.
                        mAdapter.noSelectItem = noSelectItem;
                        mAdapter.setIsCheckedHasMap(isCheckedHasMap);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    private void requestDataList() {
        // Uses the token from the inherited mPreferences field, not the one given to the
        // presenter.
        mRedPacketPresenter.requestRedPacketList(RedPacketCanUseToPayActivity.this, mPreferences.getToken(), mCode);
    }

    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);
        mNomalLLyt.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mNomalLLyt.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mNomalLLyt.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void addData(List<CouponCanUseToPayEntry> list) {
        // Rebuilds the map with one entry per position, from 0 to size-1, checked where the id
        // equals mSelectedId. For example, ids a, b, c with mSelectedId b give {0:false, 1:true,
        // 2:false} and turn the adapter's noSelectItem off.
        if (isCheckedHasMap != null) {
            isCheckedHasMap.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(mSelectedId)) {
                    isCheckedHasMap.put(i, true);
                    mAdapter.noSelectItem = false;
                } else {
                    isCheckedHasMap.put(i, false);
                }
            }
        }
        if (isCheckedHasMap != null) {
            mAdapter.setIsCheckedHasMap(isCheckedHasMap);
        }
        // The map and the flag are set before replaceData, so the redraw it triggers already uses
        // them.
        mAdapter.replaceData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.tv_sure_to_use:
                Intent intent = new Intent();
                boolean isUsed = false;
                // A checked entry is looked up by its position in the adapter's current data and
                // returned as red_packet_goodsdata with use_repacket true.
                for (Map.Entry<Integer, Boolean> entry : isCheckedHasMap.entrySet()) {
                    if (entry.getValue()) {
                        CouponCanUseToPayEntry enty = mAdapter.getData().get(entry.getKey());
                        if (enty != null) {
                            intent.putExtra("use_repacket", true);
                            // The entry travels inside the Intent, so CouponCanUseToPayEntry has
                            // to be Parcelable or Serializable for this putExtra to compile.
                            intent.putExtra("red_packet_goodsdata", enty);
                            setResult(TypeStatus.MIXTURE_TO_USE_REDPACKET_RESULT, intent);
                            finish();
                        }
                        isUsed = true;
                    }
                }
                // With nothing checked, the caller still gets the same result code, with
                // use_repacket false to say no coupon applies.
                if (!isUsed) {
                    intent.putExtra("use_repacket", false);
                    setResult(TypeStatus.MIXTURE_TO_USE_REDPACKET_RESULT, intent);
                    finish();
                }
                break;

            case R.id.no_net_try_tv:
                // Retry from the no-network layout repeats the same request with the same code.
                requestDataList();
                break;
        }
    }
}
