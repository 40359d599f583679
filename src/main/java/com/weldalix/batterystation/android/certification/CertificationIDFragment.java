/*
 * First step of certification: it collects a name and an ID number, plus optional front and back
 * photos of the ID card, and hands them all to CertificationSecondFragment. Tapping a photo side
 * records which side is pending and requests permissions, and a bottom sheet then offers the
 * camera or the gallery. The result comes back through onActivityResult into SelectImageFactory,
 * whose upLoadImageFile callback stores the file under that side's key. Once both sides are stored
 * they are compressed and uploaded for recognition. A successful upload fills in the text fields
 * and clears notCorrectStatus. The confirm button is enabled only while the name is non-blank and
 * the ID number matches one of the accepted patterns.
 */
package com.weldalix.batterystation.android.certification;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.entity.IdNumberEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.image.Compressor;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.yokeyword.fragmentation.ISupportFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificationIDFragment extends MVPSupportFragment implements View.OnClickListener, ISupportFragment {

    private TextView id_number_face_up_tv, id_number_back_up_tv;

    private EditText id_number_et;

    private EditText name_et;

    private Button btn_authentication;

    private TextWatcher etTextWatcher;

    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Exactly one of the two flags is set before a pick starts; the image arrives later,
     * asynchronously, and upLoadImageFile reads facePhotoStatus to choose the map key.
     */
    private boolean facePhotoStatus;

    private boolean backPhotoStatus;

    /**
     * Holds at most one file per key, FacePhoto or BackPhoto; picking the same side again replaces
     * the earlier file. The whole map is forwarded to the next fragment.
     */
    private Map<String, File> mFileList = new HashMap<>();

    private String FacePhoto = "facephoto";

    private String BackPhoto = "backphoto";

    private SelectImageFactory selectImageFactory;

    private ImageView id_number_face_img, id_number_back_img;

    /**
     * Stays true until a recognition upload succeeds and is set back to true when an upload fails;
     * its current value goes to the next fragment.
     */
    private boolean notCorrectStatus = true;

    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private int mEntryStatus = -1;

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.certification_id_number_fragment;
    }

    @Override
    public void initUIViews() {
        initView();
    }

    /**
     * The entry status is kept in the arguments Bundle so it survives fragment recreation;
     * onCreate reads it back.
     */
    public static CertificationIDFragment getInstance(int entryStatus) {
        Bundle args = new Bundle();
        args.putInt("entryStatus", entryStatus);
        CertificationIDFragment instance = new CertificationIDFragment();
        instance.setArguments(args);
        return instance;
    }

    public void initView() {
        // All the views are bound before setButtonStatus and the listeners run, because those
        // methods dereference them.
        if (getView() != null) {
            name_et = getView().findViewById(R.id.name_et);
            id_number_et = getView().findViewById(R.id.id_number_et);
            btn_authentication = getView().findViewById(R.id.btn_id_number_to_sure);
            id_number_face_up_tv = getView().findViewById(R.id.id_number_face_up_tv);
            id_number_face_up_tv.setOnClickListener(this);

            id_number_face_img = getView().findViewById(R.id.id_number_face_img);
            id_number_face_img.setOnClickListener(this);

            id_number_back_img = getView().findViewById(R.id.id_number_back_img);
            id_number_back_up_tv = getView().findViewById(R.id.id_number_back_up_tv);
            id_number_back_up_tv.setOnClickListener(this);
            id_number_back_img.setOnClickListener(this);

            btn_authentication.setOnClickListener(this);

            // Sets the initial disabled state, since the fields may be empty before any typing
            // happens.
            setButtonStatus();
            initEditListener();
            initSelectImgFactory();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_id_number_to_sure:
                if (isNetworkAvaliable()) {
                    goToNext(id_number_et.getText().toString().trim(), name_et.getText().toString().trim());
                } else {
                    Toast.makeText(getContext(), com.weldalix.batterystation.android.R.string.network_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.id_number_face_img:
            case R.id.id_number_face_up_tv://上传正面
                // The flags must be set before selectPhotoMethod, because the chosen file is only
                // routed to its key later, inside upLoadImageFile.
                facePhotoStatus = true;
                backPhotoStatus = false;
                selectPhotoMethod();
                break;
            case R.id.id_number_back_img:
            case R.id.id_number_back_up_tv://上传反面
                backPhotoStatus = true;
                facePhotoStatus = false;
                selectPhotoMethod();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEntryStatus = getArguments().getInt("entryStatus", -1);
        }
    }

    private void initEditListener() {
        // A single watcher is shared by both fields; only afterTextChanged reacts, by
        // re-evaluating the button state.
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

        name_et.addTextChangedListener(etTextWatcher);
        id_number_et.addTextChangedListener(etTextWatcher);
    }

    private void setButtonStatus() {
        // The raw-length check comes first, then the trimmed check. For example, a name of "  "
        // has length 2 but trims to empty, so the button stays disabled. The ID number is trimmed
        // before it is validated.
        if (name_et.getText().toString().length() > 0 && id_number_et.getText().toString().length() > 0) {
            if (TextUtils.isEmpty(name_et.getText().toString().trim()) || !personIdValidation(id_number_et.getText().toString().trim())) {
                btn_authentication.setEnabled(false);
                btn_authentication.setTextColor(Color.parseColor("#999999"));
            } else {
                btn_authentication.setEnabled(true);
                btn_authentication.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            btn_authentication.setEnabled(false);
            btn_authentication.setTextColor(Color.parseColor("#999999"));
        }
    }

    public boolean personIdValidation(String text) {
        // matches requires the whole string to fit. Accepted forms are 15 digits, 18 digits, or 17
        // digits followed by one character from the class [xX]. "11010519491231002X" passes,
        // while 16 digits fail every pattern.
        return text.matches("[0-9]{17}[xX]") || text.matches("[0-9]{15}") || text.matches("[0-9]{18}");
    }

    private void goToNext(String idNumber, String name) {
        // Photos are not required here; the button checks only the text fields, so the map may
        // hold zero, one or two files.
        start(CertificationSecondFragment.getInstance(mEntryStatus, name, idNumber, notCorrectStatus, mFileList));
    }

    private void selectPhotoMethod() {
        String[] PERMISSIONS = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // The rationale text and CertificationIDFragmentInvoker wrapping this fragment are handed
        // to the permission helper, which decides when to continue.
        ContextExtKt.showRequestPermissions(requireContext(), PERMISSIONS, "选择照片，需要申请相机,读写外部存储读写等权限", "相机、存储", new CertificationIDFragmentInvoker(this));
    }

    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadImageFile(File imageFile) {
                // Because the flags are exclusive, any pick made while facePhotoStatus is false is
                // stored as the back photo.
                if (facePhotoStatus) {
                    mFileList.put(FacePhoto, imageFile);
                } else {
                    mFileList.put(BackPhoto, imageFile);
                }
                // Runs after every stored pick, so the previews refresh and the upload may
                // trigger.
                initPicsShow();
            }

            @Override
            public void upLoadMultipleUrlImage(List<Uri> list) {

            }
        };
    }

    private void initPicsShow() {
        File mFacePhoto = mFileList.get(FacePhoto);
        File mBackPhoto = mFileList.get(BackPhoto);
        // Each side shows its picture with the rounded-corner transform (argument 5) and hides its
        // "upload" label, or shows the label again while no file is stored.
        if (mFacePhoto != null) {
            id_number_face_up_tv.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(mFacePhoto)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new BitmapTransformation[]{new GlideRoundConerTransform(getContext(), 5)})
                    .into(id_number_face_img);
        } else {
            id_number_face_up_tv.setVisibility(View.VISIBLE);
        }
        if (mBackPhoto != null) {
            id_number_back_up_tv.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(mBackPhoto)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new BitmapTransformation[]{new GlideRoundConerTransform(getContext(), 5)})
                    .into(id_number_back_img);
        } else {
            id_number_back_up_tv.setVisibility(View.VISIBLE);
        }

        // Recognition runs only when both sides are present. Replacing either photo afterwards
        // uploads both files again.
        if (mFacePhoto != null && mBackPhoto != null) {//显示了两张图片，那就可以去识别
            List<File> files = new ArrayList<>();
            files.add(mFacePhoto);
            files.add(mBackPhoto);
            upIdPhoto(files);
        }

    }

    private void upIdPhoto(List<File> files) {
        try {
            // Observable.just evaluates its argument immediately, so compression runs on the
            // calling thread before subscribeOn applies; its IOException is caught below. The
            // flatMap that builds the request runs on the io scheduler.
            addDisposable(Observable.just(new Compressor(getContext()).compressToFile(files)).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(photos -> {
                List<MultipartBody.Part> imgFiles = new ArrayList<>();
                for (File file : photos) {
                    if (file != null) {
                        // Each non-null compressed file becomes a multipart part named "files"
                        // with type image/png and a name from FileUtils.customPushFileName.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                        imgFiles.add(MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file), requestFile));
                    }
                }
                // If compression returned an empty list, one empty form part is added, so the
                // request still carries a part.
                if (photos.size() == 0) {
                    MultipartBody.Part emptyPart = MultipartBody.Part.createFormData("", "");
                    imgFiles.add(emptyPart);
                }
                // The stored token is sent with a "bearer " prefix as the first argument of
                // upIdNumberPhoto.
                return HttpMethods.getBatteryStationService().upIdNumberPhoto("bearer " + mPreferences.getToken(),
                        imgFiles);
            }).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.apiHttpTransData()).compose(LoadingTransHelper.loadingDialog(getContext())).subscribeWith(new NullAbleObserver<IdNumberEntry>() {
                @Override
                protected void onFail(ErrorMsgBean data) {
                    // Any failure marks recognition as not correct; the server message is shown
                    // whatever the code is.
                    notCorrectStatus = true;
                    if (data.getCode() == 638) {
                        showSnackbar(data.getMsg());
                    } else {
                        showSnackbar(data.getMsg());
                    }
                }

                @Override
                protected void onSuccess(IdNumberEntry data) {
                    // The flag is cleared even when data is null. Fields are overwritten only with
                    // non-empty values, and each setText fires the watcher, which re-checks the
                    // button.
                    notCorrectStatus = false;
                    if (data != null) {//照片识别成功
                        if (!TextUtils.isEmpty(data.getName())) {
                            name_et.setText(data.getName());
                        }
                        if (!TextUtils.isEmpty(data.getCode())) {
                            id_number_et.setText(data.getCode());
                        }
                    }
                }
            }));
        } catch (IOException e) {
            // A compression failure is logged and marks recognition as not correct; no upload
            // happens.
            notCorrectStatus = true;
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared watcher is detached from both fields it was added to in initEditListener.
        name_et.removeTextChangedListener(etTextWatcher);
        id_number_et.removeTextChangedListener(etTextWatcher);
    }

    private void backMethod() {
        // Follows the same exit rule as the activity: status 1 stores the preference value and
        // finishes, while any other value shows the toast and opens home.
        if (mEntryStatus == 1) {
            mPreferences.setUserHeartListStatus(2);
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            Toast.makeText(getContext(), "不实名认证将不能使用换电服务哦！", Toast.LENGTH_SHORT).show();
            intentToHome();
        }
    }

    @Override
    public void onBack() {
        backMethod();
    }

    private void intentToHome() {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        startActivity(intent);
        // Finishing the host means back from HomeActivity does not return to certification.
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the factory, which delivers a picked file through
        // upLoadImageFile.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, null, getActivity());
    }

    /**
     * A public entry point that shows the camera/gallery chooser; the Unit return type suits
     * Kotlin callers.
     */
    public Unit showBottomSheet(){
        showBottomSheetDialog();
        return null;
    }
    private Unit showBottomSheetDialog() {
        initBottomSheet();
        mBottomSheetDialog.show();
        return null;
    }

    public void initBottomSheet() {
        // The dialog is built once, on first use, and reused on later picks.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.take_photo_sheet, null, false);
            Button takePhotoButton = view.findViewById(R.id.take_photo_bt);
            Button pictureButton = view.findViewById(R.id.picture_bt);
            Button cancelButton = view.findViewById(R.id.btn_cancel);

            takePhotoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each choice starts its picker and then dismisses the sheet; the chosen image
                    // returns through onActivityResult.
                    selectImageFactory.cameraPhotoFile(CertificationIDFragment.this);
                    mBottomSheetDialog.dismiss();
                }
            });

            pictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImageFactory.gallery(CertificationIDFragment.this);
                    mBottomSheetDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            mBottomSheetDialog.setContentView(view);
        }
    }
}
