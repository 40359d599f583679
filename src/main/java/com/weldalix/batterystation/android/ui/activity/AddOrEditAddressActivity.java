/*
 * Lets the user create a new delivery address or edit/delete an existing one, with a presenter
 * doing the save, delete and prefill requests. onCreate fills the bound MyAddressBean, either from
 * an Intent extra or as a fresh bean, and clones it into a snapshot. isAddressBeanChanged compares
 * the form against that snapshot to decide whether saving is allowed and whether leaving needs
 * confirmation. The region text comes from AddressBootomDialog through onAddressSelected. The
 * presenter reports results back through the contract's success and fail callbacks, and both
 * success callbacks close the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityAddOrEditAddressBinding;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.PreInsuranceUserInfo;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.contract.AddAddressContract;
import com.weldalix.batterystation.android.ui.dialog.AddressBootomDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.presenter.AddAddressPresenter;
import com.weldalix.batterystation.android.util.AddressNewSelector;
import com.weldalix.batterystation.android.view.SwitchButtonIOS;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.OnAddressSelectedListener;

public class AddOrEditAddressActivity extends MVPSupportActivity<AddAddressContract.View, AddAddressPresenter> implements
        AddAddressContract.View, OnAddressSelectedListener, AddressNewSelector.OnDialogCloseListener {

    private ActivityAddOrEditAddressBinding dataBinding;
    private AddressBootomDialog dialog;
    /**
     * Bean bound to the layout and passed to the presenter on save; it is a new bean when no
     * "MyAddressBean" extra was supplied.
     */
    private MyAddressBean myAddressBean;
    /**
     * Snapshot of the bean as first loaded, used as the baseline for change detection; prefill
     * data is also written into it.
     */
    private MyAddressBean myAddressBeanTemp;
    private CustomDialog.Builder builderDel;
    private CustomDialog.Builder builder;
    private boolean isDataChangeed;
    private TextWatcher nameWatcher;
    private TextWatcher detailAddressWatcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_or_edit_address);
        Intent intent = getIntent();
        // A present extra means edit mode; a null result switches to add mode below.
        myAddressBean = intent.getParcelableExtra("MyAddressBean");
        if (myAddressBean == null) {
            myAddressBean = new MyAddressBean();
            // The region starts as the placeholder prompt string, which the change and validation
            // checks treat as "no region chosen".
            myAddressBean.setRegion(getString(R.string.my_address_select_province_city_district));
            // The caller passes 1 when this will be the first address, so it starts as the
            // default; any other value, or no extra, gives 0.
            int oneMyaddress = intent.getIntExtra("isTheFirstItem", 0);
            myAddressBean.setIsDefault(oneMyaddress);
            dataBinding.cbSetDefaultAddress.setChecked(oneMyaddress == 1);
            // Only new addresses ask the presenter for prefill data, which arrives later in
            // getPreInsuranceUser.
            mPresenter.getPInsuranceUser();
        }else{
            dataBinding.etName.setText(myAddressBean.getUsername());
            // Guards setSelection, since getUsername().length() would throw on a null name.
            if(myAddressBean.getUsername()!=null)
            dataBinding.etName.setSelection(myAddressBean.getUsername().length());
            dataBinding.etPhoneNum.setText(myAddressBean.getPhone());
            dataBinding.etSelectProvinceCityDistrict.setText(myAddressBean.getRegion());
            dataBinding.etDetailAddress.setText(myAddressBean.getAddress());
            dataBinding.cbSetDefaultAddress.setChecked(myAddressBean.getIsDefault()==1);
            dataBinding.tvDelete.setVisibility(View.VISIBLE);
        }

        // The clone is taken before setStatus(1), so the snapshot keeps whatever status the bean
        // had.
        myAddressBeanTemp = (MyAddressBean) myAddressBean.clone();


        myAddressBean.setStatus(1);
        // Binding happens after the bean is fully set up, so the layout reads the final values.
        dataBinding.setAddressBean(myAddressBean);

        dataBinding.head.setPresenter(mPresenter);
        dataBinding.head.topRight.setVisibility(View.VISIBLE);
        dataBinding.head.topRight.setText(R.string.save);
        dataBinding.head.topRight.setTextColor(Color.parseColor("#FA894E"));
        initListen();
    }


    @Override
    public void initUIView() {

    }


    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    public String title() {
        // A positive id means the address already exists on the server, so the edit title is
        // shown; new beans fall through to the add title.
        if (myAddressBean.getId() > 0)
            return getResources().getString(R.string.my_address_edit_address);
        else {
            return getResources().getString(R.string.my_address_add_address);
        }
    }


    private void initListen() {
        dataBinding.tvRegionInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initAddressDialog();
            }
        });
        // Keeps the bean's isDefault in sync with the switch as 1 or 0, since the switch state is
        // not stored anywhere else.
        dataBinding.cbSetDefaultAddress.setOnCheckedChangeListener(new SwitchButtonIOS.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean CheckState) {
                if (CheckState) {
                    myAddressBean.setIsDefault(1);
                } else {
                    myAddressBean.setIsDefault(0);
                }
                if (myAddressBean.getIsDefault() != myAddressBeanTemp.getIsDefault()) {
                    isDataChangeed = true;
                }
            }
        });
        dataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete confirmation builder is built lazily once and reused on later taps.
                if (builderDel == null) {
                    builderDel = new CustomDialog.Builder(getActivity())
                            .setMessage("是否删除该地址")
                            .settvDialogMessageGravity(Gravity.CENTER)
                            .setPositiveButton("删除地址", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Deletion goes through the presenter by id; the outcome
                                    // arrives in deleteMyAddressSuc or deleteMyAddressFail.
                                    mPresenter.deleteOneAddress(myAddressBean.getId());
                                }
                            }).setNegativeButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCanceledOnTouchOutside(false);
                }
                builderDel.create().show();
            }
        });

        dataBinding.etName.addTextChangedListener(nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the name at 25 characters. The setText re-enters this callback, but the new
                // length is exactly 25, so it does not loop. For example, pasting 30 characters
                // keeps the first 25 and moves the cursor to the end.
                if (s != null && s.toString().length() > 25) {
                    dataBinding.etName.setText(s.toString().substring(0, 25));
                    dataBinding.etName.setSelection(dataBinding.etName.getText().length());
                }
            }
        });

        dataBinding.etDetailAddress.addTextChangedListener(detailAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same truncation as the name field with a limit of 50. Because setText replaces
                // all the text, the cursor is forced to the end after trimming.
                if (s != null && s.toString().length() > 50) {
                    dataBinding.etDetailAddress.setText(s.toString().substring(0, 50));
                    dataBinding.etDetailAddress.setSelection(dataBinding.etDetailAddress.getText().length());
                }
            }
        });
    }


    private void initAddressDialog() {
        // The bottom dialog is created once and then reshown; this activity receives both the
        // selection and the close callback.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new AddressBootomDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.show();
        }
    }

    @Override
    public void onBack() {
        // The superclass hook runs first; this method then either asks for confirmation or
        // finishes directly.
        super.onBack();
        if (builder == null) {
            builder = new CustomDialog.Builder(getActivity())
                    .setMessage("修改的信息还未保存，确认现在返回么？")
                    .setPositiveButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(false);
        }
        // Exiting without a prompt happens only when no edit is detected; otherwise the user must
        // confirm before unsaved edits are dropped.
        if (isAddressBeanChanged()) {
            builder.create().show();
        } else {
            finish();
        }
    }

    public boolean isAddressBeanChanged() {
        // The name counts as changed only if the bean's username is non-empty and the field text
        // differs from the snapshot's.
        if (!TextUtils.isEmpty(myAddressBean.getUsername()) && !dataBinding.etName.getText().toString().equals(myAddressBeanTemp.getUsername())) {
            return true;
        }
        // A null snapshot phone is treated as "" so an empty field matches an address with no
        // phone.
        if (!dataBinding.etPhoneNum.getText().toString().equals(myAddressBeanTemp.getPhone() == null ? "" : myAddressBeanTemp.getPhone())) {
            return true;
        }
        // The detail address uses the same rule as the name: it needs a non-empty bean address and
        // text that differs from the snapshot.
        if (!TextUtils.isEmpty(myAddressBean.getAddress()) && !dataBinding.etDetailAddress.getText().toString().equals(myAddressBeanTemp.getAddress())) {
            return true;
        }
        // A region still showing the placeholder never counts as a change; any other text differs
        // only if it is not the snapshot region.
        if (!dataBinding.etSelectProvinceCityDistrict.getText().toString().equals(getResources().getString(R.string.my_address_select_province_city_district)) && !dataBinding.etSelectProvinceCityDistrict.getText().toString().equals(myAddressBeanTemp.getRegion())) {
            return true;
        }
        // When all text checks pass, the result depends only on whether the switch state equals
        // the snapshot's default flag.
        if (dataBinding.cbSetDefaultAddress.isChecked() == (myAddressBeanTemp.getIsDefault() == 1)) {
            return false;
        }
        return true;
    }

    public boolean checkUpdateCondition() {
        // Checks run in screen order and stop at the first failure, showing one message built from
        // that field's label.
        if (dataBinding.etName.getText() == null || dataBinding.etName.getText().length() <= 0) {
            showSnackbar(dataBinding.tvName.getText() + "不能为空");
            return false;
        } else if (dataBinding.etPhoneNum.getText() == null || dataBinding.etPhoneNum.getText().length() != 11) {
            showSnackbar(dataBinding.tvPhoneNum.getText() + "位数有误，请重新输入");
            return false;
        } else if (TextUtils.isEmpty(dataBinding.etSelectProvinceCityDistrict.getText())
                || getResources().getString(R.string.my_address_select_province_city_district)
                .equals(dataBinding.etSelectProvinceCityDistrict.getText().toString())) {
            showSnackbar(dataBinding.etSelectProvinceCityDistrict.getText() + "不能为空");
            return false;
        } else if (dataBinding.etDetailAddress.getText() == null || dataBinding.etDetailAddress.getText().length() <= 0) {
            showSnackbar(dataBinding.tvDetailAddress.getText() + "不能为空");
            return false;
        } else {
            // Even valid input returns false, with no message, when nothing differs from the
            // snapshot, so an unchanged form is not saved.
            if (isAddressBeanChanged()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void getPreInsuranceUser(PreInsuranceUserInfo preInsuranceUserInfo) {
        // Prefilled values are copied into the snapshot as well, so they do not count as user
        // edits in isAddressBeanChanged.
        if (preInsuranceUserInfo != null) {
            if (!TextUtils.isEmpty(preInsuranceUserInfo.getName())) {
                dataBinding.etName.setText(preInsuranceUserInfo.getName());
                myAddressBeanTemp.setUsername(preInsuranceUserInfo.getName());
            }
            if (!TextUtils.isEmpty(preInsuranceUserInfo.getPhone())) {
                dataBinding.etPhoneNum.setText(preInsuranceUserInfo.getPhone());
                myAddressBeanTemp.setPhone(preInsuranceUserInfo.getPhone());
            }
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Joins the four names with no separator and uses "" for any null level. For example, a
        // null street gives province+city+county.
        String region = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        dataBinding.etSelectProvinceCityDistrict.setText(region);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void addMyAddressSuc(String successMsg) {
        showSnackbar(successMsg);
        // RESULT_OK tells the calling screen that the address list changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addMyAddressFail(String errorMsg) {
        showSnackbar(errorMsg);
    }

    @Override
    public void deleteMyAddressSuc(String successMsg) {
        showSnackbar(successMsg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteMyAddressFail(String errorMsg) {
        showSnackbar(errorMsg);
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Saving happens only after validation and change detection both pass; the presenter
        // receives the bound bean.
        if (checkUpdateCondition()) {
            mPresenter.saveMyAddress(dataBinding.getAddressBean());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watchers are removed so they stop responding to text changes on these fields after
        // destroy.
        if (dataBinding.etName != null) {
            dataBinding.etName.removeTextChangedListener(nameWatcher);
        }
        if (dataBinding.etDetailAddress != null) {
            dataBinding.etDetailAddress.removeTextChangedListener(detailAddressWatcher);
        }

    }
}
