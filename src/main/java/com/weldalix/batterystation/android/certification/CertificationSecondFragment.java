/*
 * Collects the emergency contact name, phone number, optional region and detailed address for the
 * second certification step, then uploads them with the ID name, ID number and ID photos passed in
 * as arguments. onCreate reads the arguments and fills mFileList from the "facephoto" and
 * "backphoto" entries. initUIViews binds the views and attaches the text watcher that enables the
 * submit button. Tapping submit checks the phone against the stored user phone and shows a
 * confirmation dialog; confirming calls httpAuthentication, which compresses the photos and sends
 * a multipart request. On success the real-name status is stored, and then either the activity
 * finishes or the home screen opens, depending on entryStatus.
 */
package com.weldalix.batterystation.android.certification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FileBundleData;
import com.weldalix.batterystation.android.entity.ReaLNameMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.AddressBootomDialog;
import com.weldalix.batterystation.android.util.AddressNewSelector;
import com.weldalix.batterystation.android.util.image.Compressor;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.OnAddressSelectedListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名信息 - 二
 */

public class CertificationSecondFragment extends MVPSupportFragment implements View.OnClickListener, OnAddressSelectedListener, AddressNewSelector.OnDialogCloseListener {

    private Button btn_authentication;
    private TextView certification_address_name;
    private EditText certification_address_detail;
    private EditText certification_sosphone_name;
    private EditText certification_sosphone_number;
    private AddressBootomDialog dialog;

    private FileBundleData bundleData;
    private String idnumber;
    private String idname;
    private TextWatcher etTextWatcher;

    private List<File> mFileList = new ArrayList<>();

    private int mEntryStatus;        //为 1 时提交成功后关闭当前页面，否则跳转首页

    /**
     * The file map is wrapped in a FileBundleData only when hasBundleData is true; otherwise
     * onCreate finds no "bundleData", mFileList stays empty, and httpAuthentication sends a single
     * empty form part instead of photos.
     */
    public static CertificationSecondFragment getInstance(int entryStatus, String idname, String idnumber, boolean hasBundleData, Map<String, File> fileMap) {
        CertificationSecondFragment certificationSecondFragment = new CertificationSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("idnumber", idnumber);
        bundle.putString("idname", idname);
        bundle.putInt("entryStatus",entryStatus);

        if (hasBundleData) {
            FileBundleData fileBundleData = new FileBundleData();
            fileBundleData.setFileMap(fileMap);
            bundle.putSerializable("bundleData", fileBundleData);
        }

        certificationSecondFragment.setArguments(bundle);
        return certificationSecondFragment;
    }

    /**
     * The dialog shows only the name and ID number, but all six values are captured by the
     * positive button, so the contact and address are sent exactly as they were when submit was
     * tapped.
     */
    private void dialog(final String name, final String idnumber, final String username, final String phonenumber, final String region, final String address) {
        StringBuilder stringBuilder = new StringBuilder();
        String text;
        stringBuilder.append("姓名：").append(name).append("\n").append("身份证号：").append(idnumber);
        text = stringBuilder.toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("确认身份信息");
        builder.setMessage(text);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The region text equal to "请选择省市区" means no region was picked, so it is sent as
                // null instead of as an address.
                if(region == null || region.equals("请选择省市区")){
                    httpAuthentication(name, idnumber, username,phonenumber, null, address);
                }else {
                    httpAuthentication(name, idnumber, username,phonenumber, region, address);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }
    private void httpAuthentication(final String name, final String idnumber, String username,String phonenumber, String region, String address) {
        //首先要将文件压缩
            // Only the Compressor is made while the chain is built; compressToFile runs in map on
            // the io scheduler once subscribed, and an IOException skips the request and reaches
            // onFail.
            addDisposable(Observable.just(new Compressor(getContext())).map(compressor -> compressor.compressToFile(mFileList))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(fileList -> {
                        // Each non-null compressed file becomes one "files" part typed image/png,
                        // named by FileUtils.customPushFileName; null entries are skipped without
                        // error.
                        List<MultipartBody.Part> circles = new ArrayList<>();

                        for (File f : fileList) {
                            if (f != null) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), f);
                                circles.add(MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(f), requestBody));
                            }
                        }

                        if (fileList.size() == 0) {       //如果没有图片列表，向服务器提供一个空数据
                            circles.add(MultipartBody.Part.createFormData("", ""));
                        }
                        // The stored token is sent with a "bearer " prefix; region may be null
                        // here when the user picked none.
                        return HttpMethods.getBatteryStationService().realName("bearer " + mPreferences.getToken(), name, idnumber, username,
                                phonenumber, region, address,circles);
                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData())
                    .compose(LoadingTransHelper.loadingDialog(getContext()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            // Codes 606 (certification failed) and 638 (ID number already
                            // certified) get fixed messages; any other error shows the
                            // server-supplied message.
                            if (error.getCode() == 606) {
                                showSnackbar("认证失败，请确认输入信息！");
                            } else if (error.getCode() == 638) {
                                showSnackbar("该身份证号已实名认证");
                            }else {
                                showSnackbar(error.getMsg());
                            }
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            showSnackbar("提交成功！");
                            // Status 1 is saved before navigating. When mEntryStatus is 1, a
                            // ReaLNameMessage is posted and the hosting activity finishes; any
                            // other value, including the -1 default, opens HomeActivity.
                            mPreferences.setRealNameStatus(1);
                            if(mEntryStatus==1){
                                EventBus.getDefault().post(new ReaLNameMessage());
                                getActivity().finish();
                            }else {
                                intentToHome();
                            }
                        }
                    }));
    }

    /**
     * The address dialog is created on the first tap, with this fragment as both its selection and
     * close listener, and later taps show the same instance again.
     */
    private void initAddressDialog() {

        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new AddressBootomDialog(getContext());
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);

            dialog.show();
        }
    }

    private void initEditListener() {

        // One watcher is shared by the contact name and number fields, and it re-evaluates the
        // button after every edit; the address fields are not watched, so they never change
        // whether submit is enabled.
        etTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        };

        certification_sosphone_name.addTextChangedListener(etTextWatcher);
        certification_sosphone_number.addTextChangedListener(etTextWatcher);
    }

    private void intentToHome() {
        // Opens HomeActivity with fragment_type 0, then finishes the current activity so Back does
        // not return to this certification step.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // This fragment uses no presenter; the network call is made directly in
        // httpAuthentication.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.certification_second_fragment;
    }

    /**
     * Submit is enabled only when the trimmed name is non-empty and the trimmed number is exactly
     * 11 characters. For example, " 13800000000 " trims to 11 and enables it with white text,
     * while a 10-digit number leaves it disabled in grey #999999.
     */
    private void setButtonStatus() {
        if (certification_sosphone_name.getText().toString().length() > 0 &&
                certification_sosphone_number.getText().toString().length() > 0) {
            if ((certification_sosphone_name.getText().toString().trim().length() > 0) &&
                    (certification_sosphone_number.getText().toString().trim().length() == 11)) {

                btn_authentication.setEnabled(true);
                btn_authentication.setTextColor(Color.parseColor("#ffffff"));
            } else {
                btn_authentication.setEnabled(false);
                btn_authentication.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            btn_authentication.setEnabled(false);
            btn_authentication.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initUIViews() {
        btn_authentication = (Button) getView().findViewById(R.id.btn_authentication);
        btn_authentication.setOnClickListener(this);

        certification_sosphone_name = (EditText) getView().findViewById(R.id.certification_sosphone_name);
        certification_sosphone_number = (EditText) getView().findViewById(R.id.certification_sosphone_number);

        certification_address_name = (TextView) getView().findViewById(R.id.certification_address_name);
        LinearLayout certification_address_name_llyt = (LinearLayout)getView().findViewById(R.id.certification_address_name_llyt);
        certification_address_name_llyt.setOnClickListener(this);

        certification_address_detail = (EditText) getView().findViewById(R.id.certification_address_detail);
        // The button state is set before the watcher is attached, so it starts disabled while both
        // contact fields are empty.
        setButtonStatus();
        initEditListener();
    }

    /**
     * The non-null level names are joined with no separator. For example, province "A", city "B",
     * county null and street null gives "AB". The dialog is then dismissed.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        String firstText = province == null ? "" : province.name;
        String secondText = city == null ? "" : city.name;
        String thirdText = county == null ? "" : county.name;
        String forthText = street == null ? "" : street.name;
        String selectText = new StringBuilder().append(firstText).append(secondText).append(thirdText).append(forthText).toString();
        certification_address_name.setText(selectText);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_authentication:
                // A trimmed contact number equal to the stored account phone is rejected with a
                // snackbar, and no dialog is shown.
                if(!certification_sosphone_number.getText().toString().trim().equals(mPreferences.getPhone())) {
                    dialog(idname, idnumber, certification_sosphone_name.getText().toString().trim(), certification_sosphone_number.getText().toString().trim(),
                            certification_address_name.getText().toString().trim(),
                            certification_address_detail.getText().toString().trim());
                }else {
                    showSnackbar("请勿设置本人手机号为紧急联系人!");
                }
                break;
            case R.id.certification_address_name_llyt:
                initAddressDialog();

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            bundleData = (FileBundleData) getArguments().getSerializable("bundleData");
            idnumber = getArguments().getString("idnumber", null);
            idname = getArguments().getString("idname", null);
            mEntryStatus = getArguments().getInt("entryStatus", -1);

            if (bundleData != null) {
                File facePhoto = bundleData.getFileMap().get("facephoto");
                if (facePhoto != null) {
                    mFileList.add(facePhoto);
                }

                File bgPhoto = bundleData.getFileMap().get("backphoto");
                if (bgPhoto != null) {
                    mFileList.add(bgPhoto);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        certification_sosphone_name.removeTextChangedListener(etTextWatcher);
        certification_sosphone_number.removeTextChangedListener(etTextWatcher);
    }
}
