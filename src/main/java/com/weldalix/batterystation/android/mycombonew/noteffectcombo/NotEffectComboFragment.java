/*
 * Loads the list through NotEffectComboPresent on every resume, on the retry tap and on
 * RefreshView, each time with the token read once in initUIViews. The presenter answers through
 * addData and through showNomal, showEmpty or showFail. Each of those shows one of the data,
 * no-data and no-network layouts and hides the other two. The auto-renew callbacks only change the
 * switch state of the adapter built by the latest addData.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvppresent.NotEffectComboPresent;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpview.INotEffectComboView;
import com.weldalix.batterystation.android.mycombonew.nowcombo.NowComboMultiAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * Page of the packages that have not taken effect yet (bought to follow the current one). It
 * shares the package rows of NowComboMultiAdapter, without the presenter of the page in force, so
 * its rows only show; the list comes from NotEffectComboPresent.
 */
public class NotEffectComboFragment extends MVPBaseFragment implements INotEffectComboView, View.OnClickListener {

    /**
     * The presenter is kept with its own type because createPresenter hands it out as the base
     * presenter.
     */
    private NotEffectComboPresent mNotEffectComboPresent;
    private String mToken;
    private RecyclerView mRecyView;
    private LinearLayout mNomalView, mNoDataView, mNoNetLayout;
    private NowComboMultiAdapter mAdapter;

    @Override
    protected MVPBasePresenter createPresenter() {
        mNotEffectComboPresent = new NotEffectComboPresent(getContext());
        return mNotEffectComboPresent;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_now_combo;
    }

    @Override
    public void initUIViews() {
        // The token is read once when the views are set up, and later requests reuse this value.
        mToken = mPreferences.getToken();
        mNomalView = getView().findViewById(R.id.my_combo_data_layout);
        mNoDataView = getView().findViewById(R.id.my_combo_no_data_layout);
        mNoNetLayout = getView().findViewById(R.id.no_net_layout);
        mRecyView = getView().findViewById(R.id.my_combo_recyView);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TextView) getView().findViewById(R.id.no_effect_combo_no_data_tv)).setText(R.string.not_effect_combo_no_data);
        // The buy bar belongs to the page of packages in force.
        getView().findViewById(R.id.my_combo_buy_llyt).setVisibility(View.GONE);
        getView().findViewById(R.id.bottom_view).setVisibility(View.GONE);
        getView().findViewById(R.id.no_net_try_tv).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the page reloads the list and rebuilds the
        // adapter.
        mNotEffectComboPresent.requestMyCombo(mToken);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.no_net_try_tv) {
            mNotEffectComboPresent.requestMyCombo(mToken);
        }
    }

    @Override
    public void addData(List<MyComboBean> list) {
        // Each list gets a new adapter whose switch starts unchecked, so any state set earlier is
        // lost. For example, getAutoStatus(110) followed by addData leaves every month switch
        // unchecked. No setPresent call follows, so this adapter never asks for the auto-renew
        // state itself.
        mAdapter = new NowComboMultiAdapter(DataServer.getNowComboMultipleData(list));
        mRecyView.setAdapter(mAdapter);
    }

    @Override
    public void RefreshView() {
        mNotEffectComboPresent.requestMyCombo(mToken);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Each state shows one layout and hides the other two, so the last state call decides what is
     * visible.
     */
    @Override
    public void showFail() {
        mNomalView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mNomalView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNomal() {
        mNomalView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
    }

    /**
     * 110 checks the switch and any other code clears it. Before the first list there is no
     * adapter, and the code is dropped.
     */
    @Override
    public void getAutoStatus(int statusResult) {
        if (mAdapter != null) {
            mAdapter.setChecked(statusResult == 110);
        }
    }

    @Override
    public void getAutoStatusFail() {
        Toast.makeText(getContext(), R.string.expense_query_fail, Toast.LENGTH_SHORT).show();
    }

    /**
     * Here the test is reversed: every code except 109 leaves the switch checked.
     */
    @Override
    public void autoExpenseResult(int resultStatus) {
        if (mAdapter != null) {
            mAdapter.setChecked(resultStatus != 109);
        }
    }

    @Override
    public void autoExpenseResultFail(int resultStatus) {
        // 107 picks the close-failure text and puts the switch back on; any other code picks the
        // open-failure text and turns the switch off.
        Toast.makeText(getContext(), resultStatus == 107 ? R.string.expense_closed_fail : R.string.expense_open_fail, Toast.LENGTH_SHORT).show();
        if (mAdapter != null) {
            mAdapter.setChecked(resultStatus == 107);
        }
    }
}
