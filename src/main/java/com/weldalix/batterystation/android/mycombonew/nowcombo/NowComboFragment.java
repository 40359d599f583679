/*
 * Shows the user's current battery-swap combos and the states around them: list, empty, no
 * network, and a dialog when buying is blocked. Data is requested through NowComboPresent on every
 * resume and on retry. The INowComboView callbacks then rebuild the list, switch which layout is
 * visible, or open the next screen. The auto-expense switch state is kept in the adapter and
 * mirrored in mOpenStatus. Every request uses the token read in initUIViews, so initUIViews must
 * run before onResume issues a request.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyComboMultipleItem;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.mycombonew.MyComboRefundActivity;
import com.weldalix.batterystation.android.mycombonew.expireCombo.ExpireComboActivity;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent.NowComboPresent;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview.INowComboView;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for NowComboPresent and as the single click listener for the buy, history
 * and retry views.
 */
public class NowComboFragment extends MVPBaseFragment implements INowComboView  ,View.OnClickListener{

    private ImageView mBackImg;
    private TextView mTittle;
    private LinearLayout mNomalView,mNoDataView;
    private RecyclerView mRecyView;
    private LinearLayout my_combo_buy_llyt;
    private TextView mBuyTv;
    private NowComboMultiAdapter mMyComboAdapter;
    private int mSlideSwitchStatus;
    private NowComboPresent mNowComboPresent;
    private String mToken;
    /**
     * Starts as an empty list, so the loops over it do nothing until addData replaces it.
     */
    private List<MyComboBean> mData = new ArrayList<>();
    /**
     * Intent extra keys read by SelectComboActivity in initUpdateIntent; the strings must match
     * the keys the receiving screen reads.
     */
    private String mComboTag = "combo_tag";
    private String mComboResidueTag = "combo_residue_times_tag";
    private String mComboStatus = "combo_status_not_effect";
    private String mHaveCombo = "wether_hava_combo";
    private String mNotEffectComboTimes = "not_effect_combo_times";
    private boolean mOpenStatus;//记录开启与关闭

    private LinearLayout mNoNetLayout;
    private TextView mNoNetTryBtn;
    private boolean isCreate;
    private boolean mHaveMonthCombo = false;//是否有月卡


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // Keeps a typed reference so the fragment can call presenter-specific requests that
        // MVPBasePresenter does not declare.
        mNowComboPresent = new NowComboPresent(getContext());
        return mNowComboPresent;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_now_combo;
    }

    @Override
    public void initUIViews() {
        // The token is read once here and reused for every request, so a token change needs a new
        // fragment instance.
        mToken = mPreferences.getToken();
        mNomalView = (LinearLayout) getView().findViewById(R.id.my_combo_data_layout);
        mNoDataView = (LinearLayout)getView().findViewById(R.id.my_combo_no_data_layout);
        mRecyView = (RecyclerView) getView().findViewById(R.id.my_combo_recyView);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        my_combo_buy_llyt = (LinearLayout) getView().findViewById(R.id.my_combo_buy_llyt);
        bottom_view = getView().findViewById(R.id.bottom_view);
        TextView mHisCombo = (TextView) getView().findViewById(R.id.my_combo_expired);
        mHisCombo.setOnClickListener(this);
        mBuyTv = (TextView) getView().findViewById(R.id.my_combo_buy_tv);
        mBuyTv.setOnClickListener(this);

        mNoNetLayout = (LinearLayout) getView().findViewById(R.id.no_net_layout);
        mNoNetTryBtn = (TextView) getView().findViewById(R.id.no_net_try_tv);
        mNoNetTryBtn.setOnClickListener(this);

        // User type 1 gets different empty-state text and, below, a hidden buy button.
        if (mPreferences.getUserType() == 1){
            TextView textView = (TextView) getView().findViewById(R.id.no_effect_combo_no_data_tv);
            textView.setText("您还没有租车套餐，请在订单列表完成取车或订单续租");

        }
        mBuyTv.setVisibility(mPreferences.getUserType() == 1 ?View.GONE : View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list after returning from the refund, freeze or
        // purchase screens.
        initData();
    }


    private void initData(){
        mNowComboPresent.requestMyCombo(mToken);
    }

    private void initListener() {

        mMyComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item and its bean are checked for null before reading frozen; only frozen ==
                // 1 reacts to a tap by opening FreezeCardActivity, and other taps do nothing.
                if (mMyComboAdapter.getData().get(position) != null
                        && mMyComboAdapter.getData().get(position).getData() != null
                        && mMyComboAdapter.getData().get(position).getData().getFrozen() == 1){//套餐被冻结了，无法点击购买


                    startActivity(new Intent(getContext(),FreezeCardActivity.class));
                }
            }
        });


        mMyComboAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tvRefund:
                    // The refund button passes the combo id as a string along with its refund rule
                    // and type, so the refund screen can choose its flow.
                    MyComboBean bean = mMyComboAdapter.getData().get(position).getData();
                    int refundType = bean.getRefundType();
                    int refundRule = bean.getRefundRule();
                    MyComboRefundActivity.startMyComboRefundActivity(getActivity(),String.valueOf(bean.getId()),refundRule,refundType);
                    break;
            }
        }));
    }

    @Override
    public void addData(List<MyComboBean> data) {
        // The incoming list replaces mData, and later loops such as initUpdateIntent read that
        // list.
        mData  = data;
        if (mMyComboAdapter != null){
            mMyComboAdapter = null;
        }
        // DataServer turns the beans into multi-type rows; a new adapter is built on each call, so
        // listeners set on the old one are lost.
        mMyComboAdapter = new NowComboMultiAdapter(DataServer.getNowComboMultipleData(data));
        mMyComboAdapter.setPresent(mNowComboPresent,mToken);
        mRecyView.setAdapter(mMyComboAdapter);
        // Must run after the new adapter exists, because initListener dereferences
        // mMyComboAdapter.
        initListener();
        // Stops at the first monthly combo (type 0) with status 1; nothing in this class sets the
        // flag back to false.
        for (int i = 0; i < mData.size(); i++){
            if (mData.get(i).getType() == 0 && mData.get(i).getStatus() == 1){
                mHaveMonthCombo = true;
                break;
            }
        }
    }

    @Override
    public void autoExpenseResult(int result) {
        // Result 109 leaves the switch unchecked; any other result checks it and records
        // mOpenStatus.
        if (result == 109){
            mMyComboAdapter.setChecked(false);
        }else {
            mMyComboAdapter.setChecked(true);
            mOpenStatus = true;
        }
        mMyComboAdapter.notifyDataSetChanged();
    }

    @Override
    public void autoExpenseResultFail(int result) {
        // Result 107 shows the close-failed toast and sets the switch back to checked; any other
        // failure shows the open-failed toast and leaves it unchecked.
        if (result == 107){
            Toast.makeText(getContext(),R.string.expense_closed_fail,Toast.LENGTH_SHORT).show();
            mMyComboAdapter.setChecked(true);
        }else{
            Toast.makeText(getContext(),R.string.expense_open_fail,Toast.LENGTH_SHORT).show();
            mMyComboAdapter.setChecked(false);
        }
    }

    @Override
    public void getAutoStatus(int status) {
        // Only status 110 means the switch is on; every other status unchecks it.
        if (status == 110){
            mMyComboAdapter.setChecked(true);
            mOpenStatus = true;
        }else {
            mMyComboAdapter.setChecked(false);
        }
    }

    @Override
    public void getAutoStatusFail() {
        Toast.makeText(getContext(),R.string.expense_query_fail,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void RefreshView() {
        // mOpenStatus is only ever set to true here, so once the switch has been on it is
        // re-checked on every refresh.
        if (mOpenStatus){
            mMyComboAdapter.setChecked(true);
        }
        // Requests the combo list again before redrawing the current adapter; the reply builds a
        // fresh adapter.
        initData();//刷新获取是否购买额度
        mMyComboAdapter.notifyDataSetChanged();

    }


    private View bottom_view;
    @Override
    public void showNomal() {

        // Family status 1 hides the whole buy bar and its divider; other users see the bar, with
        // the buy text still hidden for user type 1.
        if (mPreferences.getUserFamilyStatus() == 1){//普通成员
            my_combo_buy_llyt.setVisibility(View.GONE);
            bottom_view.setVisibility(View.GONE);
        }else {
            my_combo_buy_llyt.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            mBuyTv.setVisibility(mPreferences.getUserType()  == 1 ? View.GONE : View.VISIBLE);
        }
        mNomalView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {

        if (mPreferences.getUserFamilyStatus() == 1){//普通成员
            my_combo_buy_llyt.setVisibility(View.GONE);
            bottom_view.setVisibility(View.GONE);
        }else {
            my_combo_buy_llyt.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            mBuyTv.setVisibility(mPreferences.getUserType()  == 1 ? View.GONE : View.VISIBLE);
        }

        mNomalView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFail() {
        // The no-network layout replaces both content layouts and the buy bar, leaving only the
        // retry button.
        mNomalView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
        my_combo_buy_llyt.setVisibility(View.GONE);
        bottom_view.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSelectEmpty() {
        // An empty list of buyable combos is treated the same as a failed request: the
        // blocked-purchase dialog is shown instead of the selection screen.
        initBuyIntent(false);
    }

    @Override
    public void showSelectFail() {
        initBuyIntent(false);
    }

    @Override
    public void updateSelectData(List<SelectComboBean> selectComboBeanList) {
        /** 去套餐列表页面*/
        initBuyIntent(true);
    }

    private void initBuyIntent(boolean isCanBuy){
        if (isCanBuy){
            startActivity(new Intent(getContext(), SelectComboActivity.class));
        }else {
            // The dialog cannot be dismissed by touching outside it; "附近网点" opens the
            // nearby-outlet web page before dismissing.
            new CustomDialog.Builder(getActivity())
                    .setMessage("您当前还不能购买套餐，请联系当地服务商提供帮助")
                    .setPositiveButton("附近网点", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(false).create().show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.my_combo_buy_tv:
                // The buy button does not open the selection screen directly; that screen opens
                // only through updateSelectData.
                mNowComboPresent.requestSelectCombo(mToken);
                break;
            case R.id.my_combo_expired://查看已过期的车卡
                startActivity(new Intent(getContext(), ExpireComboActivity.class));
                break;
            case R.id.no_net_try_tv://无网络重新加载
                mNowComboPresent.requestMyCombo(mToken);
                break;
        }
    }


    /**打开套餐选择页，并带上当前次卡套餐的次数信息*/
    private void initUpdateIntent(){
        // For each type 0 combo, status 2 puts the not-effect flag and its times; any other status
        // puts times and residue. With two type 0 items, the later one overwrites the same keys,
        // so the extras reflect the last match.
        Intent intent = new Intent(getContext(), SelectComboActivity.class);
        for (int i = 0;i < mData.size();i++){
            if (mData.get(i).getType() == 0){
                if (mData.get(i).getStatus() == 2){//未激活
                    intent.putExtra(mComboStatus,true);
                    intent.putExtra(mNotEffectComboTimes,mData.get(i).getTimes());
                }else {
                    intent.putExtra(mComboTag,mData.get(i).getTimes());
                    intent.putExtra(mComboResidueTag,mData.get(i).getResidue());
                }
            }
        }
        startActivity(intent);
    }
}
