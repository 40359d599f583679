/*
 * Lists freeze cards for the used tab of InvalidFreezeCardFragment. On view creation it turns off
 * load-more and asks FreezeCardPresenter for one page of cards, shown with item_freeze_card_used
 * rows or the no-data layout. The contract's freeze and unfreeze callbacks have empty bodies here.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCard2Binding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class UsedFreezeCardFragment extends MVPListSupportFragment<FreezeCardContract.View, FreezeCardPresenter>
        implements FreezeCardContract.View {
    /**
     * Copy of the last list given to updateListItems; replaced wholesale on each call, never
     * appended to.
     */
    List<FreezeCardEntity.ContentBean> listBeans = new ArrayList<>();

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.freeze_card_no_data_layout;
    }

    /**
     * Set by onCreateDataBindingView; getRecyclerView dereferences it, so the recycler view exists
     * only after inflation.
     */
    private FragmentInvalidFreezeCard2Binding dataBinding;

    @Override
    public void initUIViews() {
    }

    @Override
    protected FreezeCardPresenter createPresenter() {
        return new FreezeCardPresenter(mActivity);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_invalid_freeze_card2;
    }

    @Override
    protected void initPageData() {
        // OutOfDateFreezeCardFragment makes this same call with a final argument of 2 instead of
        // 1; that is the only difference between the two tabs' requests.
        mPresenter.getFreezeCardList(1, 0, 20, 1);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingUseAdapter(R.layout.item_freeze_card_used, mPresenter);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(mInflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With load-more off, this single request fills the whole tab; it runs each time the view
        // is created.
        setEnableLoadMore(false);
        initPageData();
    }

    @Override
    public void updateListItems(List items) {
        // The base class gets the items first; an empty list then clears listBeans, and a null one
        // makes addAll throw NullPointerException.
        super.updateListItems(items);
        listBeans.clear();
        listBeans.addAll(items);
    }

    @Override
    public void setUnFreezeCardSuc(String msg) {

    }

    @Override
    public void setUnFreezeCardFail(String msg) {

    }

    @Override
    public void getLongRentCarInTheLeaseOrderInfoSuccess(FreezeCardEntity.ContentBean entity, String orderID, String scooterName) {

    }

    @Override
    public void setFreezeCardSuc(String msg) {

    }

    @Override
    public void setFreezeCardFail(String msg) {

    }

    @Override
    public void getCurrentComboName(String name) {

    }

    @Override
    public void onClickForFreezeCard(FreezeCardEntity.ContentBean entity) {

    }
}
