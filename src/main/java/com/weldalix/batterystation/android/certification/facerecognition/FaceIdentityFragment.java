/*
 * First certification step: it collects the real name, the ID number and two ID-card photos, then
 * moves to the next screen. Each photo is taken with the camera or picked from the gallery after
 * permissions are granted. Which slot a photo fills is decided by facePhotoStatus, set in the
 * permission callbacks. Once both photos exist they are sent for OCR, and any recognised name or
 * number replaces the typed text. Next step submits the name, number and photos through
 * setUserInfo on the activity-scoped FaceRecognitionViewModel. When setUserInfoData becomes true,
 * the screen navigates on with the current arguments.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.databinding.FragmentFaceIdentityBinding;
import com.weldalix.batterystation.android.entity.IdNumberEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class FaceIdentityFragment extends BaseNormalVFragment<FaceRecognitionViewModel, FragmentFaceIdentityBinding> {

    private BottomSheetDialog mBottomSheetDialog;
    private SelectImageFactory selectImageFactory;
    /**
     * Written by the two permission callbacks just before the photo sheet opens. Read when the
     * file comes back, to choose the map key and the image view.
     */
    private boolean facePhotoStatus = false;//false为国微照片，true为人脸照片
    private TextWatcher etTextWatcher;
    private int fromCode;
    private boolean back_start_heart;
    /**
     * Holds at most two entries, "front" and "back"; picking a photo again replaces the earlier
     * file for that key.
     */
    private Map<String, File> mFileList = new HashMap<>();

    public static FaceIdentityFragment getInstance() {
        FaceIdentityFragment fragment = new FaceIdentityFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        initObserver();
        fromCode = getArguments().getInt("entry_from", 0);
        back_start_heart = getArguments().getBoolean("Back_start_heart", false);
        initSelectImgFactory();
        initEditListener();
        setButtonStatus();

        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.ivIdentifyFace.setOnClickListener(this);
        mBinding.ivIdentifyNationalEmblem.setOnClickListener(this);
    }

    // 照片上传返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Hands the camera or gallery result to the factory, which calls upLoadImageFile with the
        // chosen file.
        super.onActivityResult(requestCode, resultCode, data);
        if (selectImageFactory != null) {
            selectImageFactory.onActivityResult(requestCode, resultCode, data, null, getActivity());
        }


    }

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
        mBinding.etRealName.addTextChangedListener(etTextWatcher);
        mBinding.etIdentityNum.addTextChangedListener(etTextWatcher);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.etRealName.removeTextChangedListener(etTextWatcher);
        mBinding.etIdentityNum.removeTextChangedListener(etTextWatcher);
    }

    private void initObserver() {
        getViewModel().setUserInfoData.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                // The same bundle, which still holds entry_from and Back_start_heart, is passed on
                // with the name and ID added. The next fragment reads all four keys from it.
                if (getArguments() == null) {
                    setArguments(new Bundle());
                }
                getArguments().putString("idname", mBinding.etRealName.getText().toString());
                getArguments().putString("ID_CARD", mBinding.etIdentityNum.getText().toString());

                // An entry_from of 1 goes to face recognition; any other value goes straight to
                // the address screen.
                if (fromCode == 1) {
                    Navigation.findNavController(mBinding.btnNextStep).navigate(R.id.fragment_identity_to_recognition, getArguments());
                } else {
                    Navigation.findNavController(mBinding.btnNextStep).navigate(R.id.fragment_identity_to_address, getArguments());
                }
            }
        });


        getViewModel().getRealNameInfo();
        // Each photo falls back to its placeholder image if loading fails. Setting the two texts
        // fires the watcher, which re-checks the button.
        getViewModel().getRealNameInfo.observe(this, realNameInfoResp -> {
            //身份证照片

            Glide.with(getContext()).load(realNameInfoResp.getIdcardImgUp()).error(R.mipmap.identify_face).into(mBinding.ivIdentifyFace);
            Glide.with(getContext()).load(realNameInfoResp.getIdcardImgDown()).error(R.mipmap.identify_national_emblem).into(mBinding.ivIdentifyNationalEmblem);
            mBinding.etRealName.setText(realNameInfoResp.getName());
            mBinding.etIdentityNum.setText(realNameInfoResp.getIdcard());
        });
    }

    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {

            @Override
            public void upLoadImageFile(File file) {
                // With facePhotoStatus true the file is stored as "front" and shown in
                // ivIdentifyFace; otherwise it is stored as "back" in the emblem view.
                mFileList.put(facePhotoStatus ? "front" : "back", file);
                Glide.with(getActivity())
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundConerTransform(getContext(), 5))
                        .into(facePhotoStatus ? mBinding.ivIdentifyFace : mBinding.ivIdentifyNationalEmblem);
                // Runs after every photo, but the OCR call only happens once both keys are
                // present.
                updatePhotoForOCR();
            }

            @Override
            public void upLoadMultipleUrlImage(List<Uri> images) {

            }
        };
    }

    private void setButtonStatus() {
        // The rule needs a non-blank name and a trimmed ID number that passes personIdValidation.
        // The photos are not checked.
        if (mBinding.etRealName.getText().toString().length() > 0
                && mBinding.etIdentityNum.getText().toString().length() > 0 &&
                !TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim()) &&
                StringUtil.personIdValidation(mBinding.etIdentityNum.getText().toString().trim())

        ) {
            mBinding.btnNextStep.setEnabled(true);
        } else {
            mBinding.btnNextStep.setEnabled(false);
        }
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {

            case R.id.btnNextStep:
                // The untrimmed texts are sent together with the current map, which may hold fewer
                // than two photos.
                getViewModel().setUserInfo(mBinding.etRealName.getText().toString(), mBinding.etIdentityNum.getText().toString(), mFileList);
                break;
            case R.id.ivIdentifyFace:
                //人脸
                String[] permissionList = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                ContextExtKt.showRequestPermissions(requireContext(), permissionList,
                        "上传身份证，需要申请相机,读写外部存储读写等权限",
                        "相机、存储"
                        , new FacePhotoPermissionCallback(FaceIdentityFragment.this)
                );
                break;

            case R.id.ivIdentifyNationalEmblem:
                //照片
                String[] permissionList2 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                ContextExtKt.showRequestPermissions(requireContext(), permissionList2,
                        "上传身份证，需要申请相机,读写外部存储读写等权限",
                        "相机、存储"
                        , new EmblemPhotoPermissionCallback(FaceIdentityFragment.this)
                );
                break;
        }
    }

    @Override
    protected FaceRecognitionViewModel onCreateViewModel() {
        return new ViewModelProvider(getActivity()).get(FaceRecognitionViewModel.class);
    }

    /**
     * Returns null to satisfy the Kotlin Unit return type expected by the permission callback.
     */
    public Unit onFacePhotoPermissionGranted() {
        facePhotoStatus = true;
        initBottomSheet();
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_identity;
    }

    public Unit onEmblemPhotoPermissionGranted() {
        facePhotoStatus = false;
        initBottomSheet();

        return null;
    }

    private void updatePhotoForOCR() {
        // A missing front or back photo stops here, so OCR only runs with both sides.
        if (mFileList.get("front") == null || mFileList.get("back") == null) {
            return;
        }
        getViewModel().updatePhotoForOCR(mFileList);
        getViewModel().photoInfoOCR.observe(this, new Observer<IdNumberEntry>() {
            @Override
            public void onChanged(IdNumberEntry idNumberEntry) {
                // Only non-empty OCR fields overwrite the text. An empty name leaves the typed
                // name, and the button is re-checked afterwards.
                if (!TextUtils.isEmpty(idNumberEntry.getName())) {
                    mBinding.etRealName.setText(idNumberEntry.getName());
                }

                if (!TextUtils.isEmpty(idNumberEntry.getCode())) {
                    mBinding.etIdentityNum.setText(idNumberEntry.getCode());
                }

                setButtonStatus();
            }
        });
    }

    /**
     * The sheet is inflated once and reused. Both the camera and gallery actions pass this
     * fragment to the factory, so the result returns through onActivityResult. The slot was fixed
     * by facePhotoStatus before the sheet was shown.
     */
    public void initBottomSheet() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(getContext());
            View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.take_photo_sheet, null, false);
            Button btnTakePhoto = sheetView.findViewById(R.id.take_photo_bt);
            Button btnPicture = sheetView.findViewById(R.id.picture_bt);
            Button btnCancel = sheetView.findViewById(R.id.btn_cancel);
            btnTakePhoto.setOnClickListener(v -> {
                selectImageFactory.cameraPhotoFile(this);
                mBottomSheetDialog.dismiss();
            });
            btnPicture.setOnClickListener(v -> {
                selectImageFactory.gallery(this);
                mBottomSheetDialog.dismiss();
            });
            btnCancel.setOnClickListener(v -> {
                mBottomSheetDialog.dismiss();
            });
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.show();
        } else {
            mBottomSheetDialog.show();
        }
    }
}
