/*
 * Shows the user's delivery addresses in a list and lets them add, edit, delete or set a default.
 * MyAddressPresenter makes the requests and calls back into the fail and success methods here. A
 * boolean argument selects select mode: in that mode, tapping an address posts it on the EventBus
 * and finishes the host activity, and otherwise taps do nothing. Load-more is turned off, and any
 * successful change, or a return from the add or edit screen, reloads the list. The isTheFirstItem
 * flag records whether the last loaded list was empty and is passed to the add screen.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMyAddressBinding;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.activity.AddOrEditAddressActivity;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.contract.MyAddressContract;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//我的收货地址
public class MyAddressFragment extends MVPListSupportFragment<MyAddressContract.View, MyAddressPresenter> implements MyAddressContract.View {


    private FragmentMyAddressBinding dataBinding;
    /**
     * Argument key for the select-mode flag; getInstance(boolean) writes it and onViewCreated
     * reads it.
     */
    private static final String DATA = "isSelectAddress";
    /**
     * Set to 1 when the last list passed to updateListItems was null or empty, and 0 otherwise; it
     * is 0 before any load.
     */
    private int isTheFirstItem;
    /**
     * Used only while building the delete confirmation; each delete click replaces it.
     */
    private CustomDialog.Builder builder;


    //是否是选择地址进来 如果是true：可以选择 如果是false：不能选择
    private boolean isSelectAddress;

    /**
     * Passes no arguments, so onViewCreated reads isSelectAddress as false.
     */
    public static MyAddressFragment getInstance() {
        return new MyAddressFragment();
    }

    public static MyAddressFragment getInstance(boolean isSelectAddress) {
        MyAddressFragment fragment = new MyAddressFragment();
        Bundle args = new Bundle();
        args.putBoolean(DATA, isSelectAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyAddressPresenter createPresenter() {
        // The presenter is given the host activity.
        return new MyAddressPresenter(_mActivity);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_address;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(),
                container, false);

        return dataBinding.getRoot();
    }


    @Override
    public void initUIViews() {
    }


    @Override
    public String title() {
        return getResources().getString(R.string.my_address_title);
    }


    /**
     * 没有地址时显示的布局
     */
    @Override
    protected int getNoDataLayoutId() {
        return R.layout.include_my_address_no_data_layout;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingUseAdapter<MyAddressBean, MyAddressPresenter>(R.layout.item_my_address, mPresenter);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected void initPageData() {
        // No page index or size is passed, which matches load-more being turned off in
        // onViewCreated.
        mPresenter.getMyAddress();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.includeTitle.setPresenter(mPresenter);
        // A missing arguments Bundle and a missing key both give false.
        isSelectAddress = getArguments() != null && getArguments().getBoolean(DATA, false);
        // Requests the list directly here; initPageData calls the same presenter method.
        mPresenter.getMyAddress();
        // Routes layout clicks to onClickFriend.
        dataBinding.setHandlers(this);
        setEnableLoadMore(false);
    }

    public void onClickFriend(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                // Goes through the activity's back handling rather than closing this fragment
                // alone.
                _mActivity.onBackPressed();
                break;
            case R.id.btnStateButton://添加收货地址
                Intent intent = new Intent(getActivity(), AddOrEditAddressActivity.class);
                // Passes 1 when the list was empty and 0 otherwise, as tracked in updateListItems.
                intent.putExtra("isTheFirstItem", isTheFirstItem);
                // Uses request code 1000; onActivityResult reloads the list whatever the code or
                // result.
                startActivityForResult(intent, 1000);
                break;
        }

    }

    @Override
    public void onItemClick(MyAddressBean myAddressBean) {
        // Outside select mode, tapping an item does nothing.
        if (isSelectAddress) {
            // Subscribers receive this MyAddressBean instance, and then the host activity closes.
            EventBus.getDefault().post(myAddressBean);
            _mActivity.finish();
        }
    }

    @Override
    public void setDefaultMyAddressFail(String msg) {
        showSnackbar(msg);
    }

    @Override
    public void setDefaultMyAddressSuc(String msg) {
        // Reloads before the message so the new default shows in the list.
        refreshData();
        showSnackbar(msg);
    }

    @Override
    public void deleteMyAddressFail(String msg) {
        showSnackbar(msg);
    }

    @Override
    public void deleteMyAddressSuc(String msg) {
        refreshData();
        showSnackbar(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClickForEdit(MyAddressBean myAddressBean) {
        Intent intent = new Intent(getActivity(), AddOrEditAddressActivity.class);
        intent.putExtra("MyAddressBean", myAddressBean);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClickForSetDefaultAddress(MyAddressBean myAddressBean) {
        // A value of 1 marks the default, so tapping the current default sends no request.
        if (myAddressBean.getIsDefault() == 1) {
            return;
        }
        // The bean is changed in place, so the presenter receives it already marked as default; a
        // success then reloads the list.
        myAddressBean.setIsDefault(1);
        mPresenter.setDefaultAddress(myAddressBean);
    }

    @Override
    public void onClickForDelete(final MyAddressBean myAddressBean) {
        // A new builder is made on each click, so the dialog acts on the address that was tapped.
        builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("是否删除该地址")
                .settvDialogMessageGravity(Gravity.CENTER)
                .setPositiveButton("删除地址", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by id only; the list reloads in deleteMyAddressSuc.
                        mPresenter.deleteOneAddress(myAddressBean.getId());
                        dialog.dismiss();
                    }
                }).setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCanceledOnTouchOutside(false)
                .create()
                .show();

    }

    @Override
    public void updateListItems(List list) {
        // The base class updates the list first, and then the flag is computed from the same data.
        super.updateListItems(list);
        if (list == null || list.size() == 0) {
            isTheFirstItem = 1;
        } else {
            isTheFirstItem = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code and result, so even cancelling the add or edit screen triggers
        // a reload.
        refreshData();
    }


}
