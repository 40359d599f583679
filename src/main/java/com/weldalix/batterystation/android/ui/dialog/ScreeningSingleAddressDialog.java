/*
 * Presents a bottom sheet for filtering battery stations by address, picked from a three-column
 * grid, and optionally by one or both cabinet types, then sends the chosen address keys and a type
 * code to a callback. The adapter reports single taps through setScreeningAddressOnclick, and the
 * binding gets this object through setView for the public click methods. The fields selectedSize
 * and isSelectEmpty are shared by every click method: the first decides whether the "all"
 * indicator is lit, and the second blocks confirming when nothing is chosen. Tapping search hands
 * off to another callback and closes the sheet.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogScreeningAddressBinding;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;
import com.weldalix.batterystation.android.mywallet.freezecard.CustomBottomSheetDialog;
import com.weldalix.batterystation.android.ui.adapter.ScreenAddressAdapter;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScreeningSingleAddressDialog implements ScreenAddressAdapter.ScreeningSingleAddressCallback {

    /***筛选地址弹框****/

    private CustomBottomSheetDialog mBottomSheetDialog;
    private Context mContext;
    private ScreenAddressAdapter mAddressAdapter;
    private SearchAddressCallBack mSearchAddressCallBack;
    private ScreeningAddressCallBack mScreeningAddressCallBack;
    private List<ScreeningAddressBean> mDataList = new ArrayList<>();
    private Set<String> mLabelSet;
    /**
     * Count of selected addresses, starting at the full list size to match the lit "all" indicator
     * set in initBottomDialog.
     */
    private int selectedSize;
    private DialogScreeningAddressBinding binding;
    /**
     * Raised during confirm when any address is left unselected, and folded into the flag sent to
     * the callback.
     */
    private boolean isNotSelectALL;
    /**
     * While true, confirm shows a tip instead of reporting a filter.
     */
    private boolean isSelectEmpty;
    /**
     * Last confirmed type code: 0 for both types, 1 for superStation only, 2 for superProStation
     * only.
     */
    int batteryStationType;


    public interface ScreeningAddressCallBack {
        /****筛选查询车站****/
        void setScreeningAddressCallBack(Set<String> addressKey, boolean isSelectAll, int batteryStationType);
    }

    public interface SearchAddressCallBack {
        /****搜索查询车站****/
        void setSearchAddressCallBack();
    }


    public ScreeningSingleAddressDialog(Context context, List<ScreeningAddressBean> listAddress,
                                        ScreeningAddressCallBack screeningAddressCallBack, SearchAddressCallBack searchAddressCallBack) {
        mContext = context;
        selectedSize = listAddress.size();
        mDataList.addAll(listAddress);
        mSearchAddressCallBack = searchAddressCallBack;
        mScreeningAddressCallBack = screeningAddressCallBack;
        initBottomDialog();
    }

    /***
     * 选择换电柜类型，初始化类型
     ***/
    private void changeStationType(boolean isOne) {
            // Both toggles get the same state, so true means both types (code 0) and false clears
            // both.
            binding.superProStation.setSelected(isOne);
            binding.superStation.setSelected(isOne);
    }

    private void initBottomDialog() {
        mBottomSheetDialog = new CustomBottomSheetDialog(mContext);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_screening_address, null, false);
        binding.setView(this);
        /****item点击效果****/
        screeningAddressAllOrPart(true);
        // Addresses are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.rvScreeningAddress.setLayoutManager(layoutManager);
        mAddressAdapter = new ScreenAddressAdapter(mContext, mDataList, this);
        binding.rvScreeningAddress.setAdapter(mAddressAdapter);
        /****点击搜索跳转到搜索页面****/
        binding.searchLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchAddressCallBack.setSearchAddressCallBack();
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setContentView(binding.getRoot());
        try {
            // The sheet's container is made transparent; if the parent is missing or not a
            // ViewGroup, the exception is only printed and setup goes on.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        changeStationType(true);
    }

    /***全部或部分选中****/
    private void screeningAddressAllOrPart(boolean isAll) {
        binding.tvScreeningAddressSelect.setSelected(isAll);
        binding.ivScreeningAddressSelect.setSelected(isAll);
    }

    /***全选或无选****/
    private void screeningAddressSelectAllOrEmpty(boolean isAll) {
        for (ScreeningAddressBean screeningAddressBean : mDataList) {
            screeningAddressBean.setSelected(isAll);
        }
    }

    /***点击取消按钮****/
    public void cancelClick() {
        // Cancel restores the full default state, with every address and both types selected,
        // instead of the last confirmed filter, and it does not call the filter callback.
        selectedSize = mDataList.size();
        changeStationType(true);
        screeningAddressAllOrPart(true);
        screeningAddressSelectAllOrEmpty(true);
        isSelectEmpty = false;
        mAddressAdapter.notifyDataSetChanged();
        mBottomSheetDialog.dismiss();
    }

    /***确认筛选查询****/
    public void confirmClick() {
        if (isSelectEmpty) {
            ToastUtils.showShort(mContext.getString(R.string.dialog_screening_address_tips));
        } else {
            // isSelectEmpty starts true and is cleared by the first selected item, while any
            // unselected item raises isNotSelectALL. For example, 5 items with 3 selected give a
            // 3-key set, isSelectEmpty false and isNotSelectALL true.
            isSelectEmpty = true;
            isNotSelectALL = false;
            mLabelSet = new HashSet<>();
            for (ScreeningAddressBean screeningAddressBean : mDataList) {
                if (screeningAddressBean.isSelected) {
                    mLabelSet.add(screeningAddressBean.addressKey);
                    isSelectEmpty = false;
                } else {
                    isNotSelectALL = true;
                }
            }


            int stationType;
            // Both toggles on gives 0 and only superStation gives 1; otherwise the code is 2, and
            // the case with neither on is turned away just below.
            if (binding.superStation.isSelected() && binding.superProStation.isSelected()) {
                stationType = 0;
            } else if (binding.superStation.isSelected()) {
                stationType = 1;
            } else {
                stationType = 2;
            }

            if (!binding.superStation.isSelected() && !binding.superProStation.isSelected()) {
                ToastUtils.showShort("您好，请至少选择一种换电柜类型");
                // Returning here leaves the sheet open and the stored type code unchanged.
                return;
            }


            if (isSelectEmpty) {
                ToastUtils.showShort(mContext.getString(R.string.dialog_screening_address_tips));
            } else {
                batteryStationType = stationType;
                mBottomSheetDialog.dismiss();

                // The flag is true when any address is left out or only one type is chosen, so all
                // addresses with only superProStation still report true with type 2.
                if (mScreeningAddressCallBack != null)
                    mScreeningAddressCallBack.setScreeningAddressCallBack(mLabelSet, isNotSelectALL
                            || stationType != 0, stationType);
            }
        }
    }


    public void replaceDate(List<ScreeningAddressBean> listAddress) {
        // Only the adapter's data is replaced here; mDataList and selectedSize keep their values.
        mAddressAdapter.replaceDate(listAddress);

        if (batteryStationType == 0) {
            changeStationType(true);
        } else if (batteryStationType == 1) {
            // For codes 1 and 2 only the matching toggle is turned on, and the other keeps
            // whatever state it had.
            binding.superStation.setSelected(true);
        } else if (batteryStationType == 2) {
            binding.superProStation.setSelected(true);
        }
    }

    /***全选或全取消****/
    public void selectAllClick() {
        // The select text's own selected state decides the direction, so each tap flips between
        // everything selected, types included, and nothing selected.
        if (binding.tvScreeningAddressSelect.isSelected()) {
            selectedSize = 0;
            screeningAddressAllOrPart(false);
            screeningAddressSelectAllOrEmpty(false);
            changeStationType(false);
            isSelectEmpty = true;
        } else {
            selectedSize = mDataList.size();
            screeningAddressAllOrPart(true);
            screeningAddressSelectAllOrEmpty(true);
            changeStationType(true);
            isSelectEmpty = false;
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /****单选点击****/
    @Override
    public void setScreeningAddressOnclick(int position, boolean isSelect) {
        // The count moves by one per tap, and the "all" indicator lights only when it reaches the
        // list size: with 10 items, 9 selected plus one tap gives 10 and lights it.
        mDataList.get(position).setSelected(isSelect);
        if (isSelect) {
            selectedSize++;
            if (selectedSize == mDataList.size()) {
                screeningAddressAllOrPart(true);
            }
            isSelectEmpty = false;

        } else {
            selectedSize--;
            // Any deselection clears the "all" indicator, and confirm recomputes isSelectEmpty
            // from the items.
            screeningAddressAllOrPart(false);
        }
        mAddressAdapter.notifyItemChanged(position);
    }

    public void show() {
        mBottomSheetDialog.show();
    }

    public void showSelectBatteryTypeBtn(boolean isShow) {

        // When the type group switches between shown and hidden, both types are selected again and
        // the stored code returns to 0.
        if (binding.stationTypeGroup.getVisibility() == View.VISIBLE && !isShow ||
                binding.stationTypeGroup.getVisibility() == View.GONE && isShow) {
            binding.superStation.setSelected(true);
            binding.superProStation.setSelected(true);
            batteryStationType = 0;

        }

        binding.stationTypeGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    public void superProStationClick() {
        binding.superProStation.setSelected(!binding.superProStation.isSelected());
        // "All" lights only when every address is counted as selected and both types are on.
        screeningAddressAllOrPart(selectedSize == mDataList.size() && binding.superProStation.isSelected() && binding.superStation.isSelected());

    }

    public void superStationClick() {
        binding.superStation.setSelected(!binding.superStation.isSelected());
        screeningAddressAllOrPart(selectedSize == mDataList.size() && binding.superProStation.isSelected() && binding.superStation.isSelected());


    }
}
