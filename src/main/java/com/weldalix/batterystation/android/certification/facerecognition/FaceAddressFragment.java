/*
 * Collects the emergency contact, contact phone and address that finish real-name certification,
 * then routes the user onward. The screen is prefilled from the real-name info in the
 * activity-scoped FaceRecognitionViewModel, which it shares with FaceIdentityFragment. Next step
 * checks the input, shows a confirmation dialog and submits through improveUserInfo. When the view
 * model's finish value becomes true, the local statuses are set and the user info is refreshed
 * from the server. initBackMethod then picks the next screen from the arguments, whether or not
 * the refresh succeeded.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationActivity;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentFaceAddressBinding;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rightspg.RightsPackageActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.dialog.AddressBootomDialog;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

public class FaceAddressFragment extends BaseNormalVFragment<FaceRecognitionViewModel, FragmentFaceAddressBinding> {

    /**
     * Built on the first tap of the area field and shown again on later taps, so its listeners are
     * attached only once.
     */
    private AddressBootomDialog dialog;
    private TextWatcher etTextWatcher;
    private String idname;
    private String idnumber;
    private int fromType;//1跳转激活页面，2跳转权益包页面，其他回到首页
    private int fromCode;
    private int groupCode;
    /**
     * When true, the heart-list status is set to 2 and the activity is only finished, so the home
     * screen is not opened.
     */
    private boolean backStartHeart;

    /**
     * Starts with an empty bundle, so unless arguments are added later, getArgumentsBundle reads
     * null names and the defaults 0 and false.
     */
    public static FaceAddressFragment getInstance() {
        FaceAddressFragment fragment = new FaceAddressFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgumentsBundle(Bundle bundle) {
        super.getArgumentsBundle(bundle);
        // These keys match the ones FaceIdentityFragment writes into the arguments it passes when
        // it navigates here.
        idname = bundle.getString("idname");
        idnumber = bundle.getString("ID_CARD");
        fromType = bundle.getInt("successOpenType", 0);
        fromCode = bundle.getInt("entry_from", 0);
        groupCode = bundle.getInt("groupCode", 0);
        backStartHeart = getArguments().getBoolean("Back_start_heart", false);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.tvAreaInfoValue.setOnClickListener(this);

        initObserver();

        initEditListener();
        // Run once at start, so the button stays disabled until the prefilled or typed values pass
        // the rule.
        setButtonStatus();
    }

    /**
     * One watcher is shared by the three fields, so any edit re-checks whether the button can be
     * enabled.
     */
    private void initEditListener() {
        etTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                setButtonStatus();
            }
        };
        mBinding.etEmergencyContact.addTextChangedListener(etTextWatcher);
        mBinding.etPhoneNum.addTextChangedListener(etTextWatcher);
        mBinding.tvDetailAddressValue.addTextChangedListener(etTextWatcher);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.etEmergencyContact.removeTextChangedListener(etTextWatcher);
        mBinding.etPhoneNum.removeTextChangedListener(etTextWatcher);
        mBinding.tvDetailAddressValue.removeTextChangedListener(etTextWatcher);
    }

    private void initObserver() {
        getViewModel().finish.observe(this, aBoolean -> {
            // Sets the statuses to 1 and 3 locally before the refresh, so they still hold if the
            // request fails; on success updateUserInfo replaces them with the server's values.
            if (aBoolean != null && aBoolean) {
                Preferences.getInstance().setRealNameStatus(1);
                Preferences.getInstance().setFaceRealNameStatus(3);
                updateUserInfo();
            }
        });


        // The request is sent before the observer is attached; LiveData still delivers a value set
        // earlier once this observer is active.
        getViewModel().getRealNameInfo();
        getViewModel().getRealNameInfo.observe(this, realNameInfoResp -> {
            mBinding.etEmergencyContact.setText(realNameInfoResp.geteContact());
            // The phone is prefilled only if it is non-empty and at most 11 characters, so a
            // 12-character value is left out.
            if (!TextUtils.isEmpty(realNameInfoResp.getePhone()) && realNameInfoResp.getePhone().length() <= 11) {
                mBinding.etPhoneNum.setText(realNameInfoResp.getePhone());
            }
        });
    }


    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {
            case R.id.btnNextStep:

                // The comparison uses the trimmed input against the stored account phone, so the
                // user's own number with spaces around it is still rejected.
                if (mBinding.etPhoneNum.getText().toString().trim().equals(Preferences.getInstance().getPhone())) {
                    ToastUtils.showShort("请勿设置本人手机号为紧急联系人!");
                    return;
                }

                showSureDialog(idname, idnumber, mBinding.etEmergencyContact.getText().toString().trim(), mBinding.etPhoneNum.getText().toString().trim(), mBinding.tvAreaInfoValue.getText().toString().trim(), mBinding.tvDetailAddressValue.getText().toString().trim());

                break;
            case R.id.tvAreaInfoValue:
                initAddressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog shows only the name and ID number; the four address values are captured by the
     * confirm lambda and sent with fromCode only after confirmation. Cancel just dismisses.
     */
    private void showSureDialog(String idname, String idnumber, String emergencyContact, String phoneNum, String areaInfo, String detailAddress) {
        String content = "姓名：" + idname + "\n" + "身份证号：" + idnumber;

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setTitle("确认身份信息");
        builder1.setMessage(content);
        builder1.setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        builder1.setPositiveButton(getString(R.string.sure), (dialogInterface, i) -> {
            getViewModel().improveUserInfo(emergencyContact, phoneNum, areaInfo, detailAddress, fromCode);
            dialogInterface.dismiss();

        });
        builder1.show();
    }


    @Override
    protected FaceRecognitionViewModel onCreateViewModel() {
        return new ViewModelProvider(getActivity()).get(FaceRecognitionViewModel.class);
    }


    private void initAddressDialog() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new AddressBootomDialog(getContext());

            dialog.setOnAddressSelectedListener((province, city, county, street) -> {
                // Missing levels become empty strings and no separator is added, so province "A",
                // city "B" and no county or street give "AB".
                String address = (province == null ? "" : province.name) + (city == null ? "" : city.name) +
                        (county == null ? "" : county.name) + (street == null ? "" : street.name);
                mBinding.tvAreaInfoValue.setText(address);
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            dialog.setDialogDismisListener(() -> {

                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_address;
    }


    /**
     * Requests fresh user info with the stored token through a ProgressSubscriber tied to the
     * activity. On success it stores the result and, if it is non-null, its status fields. Both
     * success and error end in initBackMethod, so the user always leaves this screen.
     */
    public void updateUserInfo() {
        SubscriberOnNextListener<UserInfo> resultListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                Preferences.getInstance().setUserInfo(data);
                if (data != null) {
                    Preferences.getInstance().setRealNameStatus(data.getIsRealName());
                    Preferences.getInstance().setFaceRealNameStatus(data.getAuthStage());
                }
                initBackMethod();
            }

            @Override
            public void onError(Throwable e) {
                initBackMethod();
            }
        };
        addDisposable(HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(resultListener, mActivity, null),
                Preferences.getInstance().getToken()));
    }

    private void setButtonStatus() {
        // The button needs a phone that is non-blank and exactly 11 characters long, counted
        // before trimming, plus a non-blank contact. The area and detail address are not required.
        if (StringUtil.isNotEmpty(mBinding.etPhoneNum.getText().toString().trim()) && mBinding.etPhoneNum.getText().toString().length() == 11 &&
                StringUtil.isNotEmpty(mBinding.etEmergencyContact.getText().toString().trim())
        ) {
            mBinding.btnNextStep.setEnabled(true);
        } else {
            mBinding.btnNextStep.setEnabled(false);
        }
    }

    /**
     * Routing applies only when fromType and groupCode are both non-zero. A fromType of 2 opens
     * the rights package with groupCode, and 1 opens activation with entryType 0. Any other case
     * falls through. For example, fromType 2 with groupCode 0 falls through and goes home, or only
     * finishes if backStartHeart is set.
     */
    private void initBackMethod() {

        if (fromType != 0 && groupCode != 0) {
            if (backStartHeart) {
                Preferences.getInstance().setUserHeartListStatus(2);
            }
            if (fromType == 2) {
                Intent intent = new Intent(getActivity(), RightsPackageActivity.class);
                intent.putExtra("groupCode", groupCode);
                startActivity(intent);
                getActivity().finish();
                return;
            } else if (fromType == 1) {
                Intent intent = new Intent(getActivity(), UserActivationActivity.class);
                intent.putExtra("entryType", 0);
                intent.putExtra("groupCode", groupCode);
                startActivity(intent);
                getActivity().finish();
                return;
            }
        }
        // In the fall-through path the heart-list status is set again, because the earlier branch
        // may have been skipped.
        if (backStartHeart) {
            Preferences.getInstance().setUserHeartListStatus(2);

            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
