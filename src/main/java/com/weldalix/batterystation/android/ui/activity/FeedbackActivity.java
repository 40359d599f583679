/*
 * Collects a fault-feedback report: the user picks problem categories on a second screen, types a
 * description of at least 10 characters and attaches up to three photos, then sends them all as
 * one multipart request. The category names and ids come back through onActivityResult with
 * request code 123 and set the selection flag and the level ids that httpUpdateMsg sends. Photos
 * arrive through the SelectImageFactory callback into mFileList, and initPicsShow redraws the
 * three slots from that list after every add or remove. The submit button's selected look is
 * recomputed both by the text watcher and after a category result, so the two inputs can come in
 * either order.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.image.Compressor;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity {
    /**
     * Set to true only in onActivityResult when at least one category name comes back. It gates
     * both the submit check and the button's selected look.
     */
    private boolean isFailureTypeSelcect;
    ImageView ivReturn;
    TextView tvTitle;
    TextView tvRight;
    TextView tvSelectFailureType;
    ImageView ivPhoto1;
    ImageView ivPhoto1Cancel;
    ImageView ivPhoto2;
    ImageView ivPhoto2Cancel;
    ImageView ivPhoto3;
    ImageView ivPhoto3Cancel;
    EditText etInputDetailFailure;
    TextView tvCharCount;
    ScrollView svScrollView;
    Button btnStateButton;
    /**
     * Attached photos in slot order: index 0 is slot 1, index 1 is slot 2, index 2 is slot 3.
     * Removing an entry shifts the later ones down a slot.
     */
    private List<File> mFileList = new ArrayList<>();
    private SelectImageFactory selectImageFactory;
    private BottomSheetDialog mBottomSheetDialog;
    private ArrayList<String> questionmes;
    private ArrayList<Integer> idlist;//id list
    private TextView tvDescribeTotle;
    /**
     * Taken from the first and last entries of the returned id list. levelLastId stays null when
     * only one id was chosen, and it is passed to the request as it is.
     */
    private Integer levelLastId, levelOneId;//levelOne,leveLast id
    private boolean isUpdating;

    /**
     * Validates in a fixed order and stops at the first failure with a snackbar: category chosen,
     * description present, description at least 10 characters, network available. The length is
     * checked on the raw text before URL encoding, so 10 typed characters pass and 9 fail.
     */
    private void httpUpdateMsg() {
        if (!isFailureTypeSelcect) {
            showSnackbar("请选择问题类型");
            return;
        }
        if (etInputDetailFailure.getText() == null || etInputDetailFailure.getText().toString().length() == 0) {
            showSnackbar("请输入不少于10个字的描述");
            return;
        }
        String content = etInputDetailFailure.getText().toString();
        if (content.length() < 10) {
            showSnackbar("请输入不少于10个字的描述");
            return;
        }
        // The description is sent URL-encoded as UTF-8, so "a b" goes out as "a+b". If encoding
        // fails, the raw text is sent instead.
        try {
            content = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!isNetworkAvaliable()) {
            showSnackbar("请检查网络链接");
            isUpdating = false;
            return;
        }
        try {
            String finalContent = content;
            // compressToFile runs on the calling thread, when the argument to Observable.just is
            // built, and not on the io scheduler. An IOException it throws is handled by the catch
            // below.
            addDisposable(Observable.just(new Compressor(this).
                    compressToFile(mFileList))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(files -> {
                        // Each non-null compressed file becomes a "files" form part with a PNG
                        // media type and a name from FileUtils.
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (File file : files) {
                            if (file != null) {
                                RequestBody imgFileBody = RequestBody.create(MediaType.parse("image/png"), file);
                                parts.add(MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file), imgFileBody));
                            }
                        }
                        // With no photos, one empty form part is added so that the request always
                        // carries at least one part.
                        if (files.size() == 0)
                            parts.add(MultipartBody.Part.createFormData("", ""));
                        return HttpMethods.getBatteryStationService()
                                .feedBack(mPreferences.getToken(), finalContent, levelOneId, levelLastId, parts);

                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData())
                    .compose(LoadingTransHelper.loadingDialog(this))
                    .subscribeWith(new NullAbleObserver<Object>() {

                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            // Any failure from the composed request chain shows the generic
                            // updating_fail string and keeps the screen open.
                            showSnackbar(getString(R.string.updating_fail));
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            // On success the activity closes, so the user cannot submit the same
                            // report twice from this screen.
                            showSnackbar("意见反馈成功");
                            finish();
                        }
                    }));
        } catch (IOException e) {
            e.printStackTrace();
            showSnackbar(getString(R.string.updating_fail));
        }

    }

    private void initListen() {
        etInputDetailFailure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is marked selected only when both conditions hold, so typing alone
                // cannot enable it before a category is chosen. The counter shows the current
                // length over 200, so 12 characters read "12/200".
                if (s == null) return;
                if (s.toString().length() >= 10 && isFailureTypeSelcect) {
                    btnStateButton.setSelected(true);
                } else
                    btnStateButton.setSelected(false);

                tvCharCount.setText(s.toString().length() + "/200");
            }
        });
    }

    /**
     * Glide loads one image into each slot that has a file. The list size then picks the layout:
     * the first empty slot shows the add icon, later slots are invisible, and a cancel icon
     * appears only on filled slots. Example: with two files, slots 1 and 2 show the photos and
     * their cancel icons, and slot 3 shows the add icon with no cancel icon.
     */
    private void initPicsShow() {
        for (int i = 0; i < mFileList.size(); i++) {
            if (i == 0) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto1);

            } else if (i == 1) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto2);
            } else if (i == 2) {
                Glide.with(this).load(mFileList.get(i)).into(ivPhoto3);
            }
        }
        if (mFileList.size() == 0) {
            ivPhoto1.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.INVISIBLE);
            ivPhoto3.setVisibility(View.INVISIBLE);
            ivPhoto1Cancel.setVisibility(View.GONE);
            ivPhoto2Cancel.setVisibility(View.GONE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 1) {
            ivPhoto2.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.INVISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.GONE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 2) {
            ivPhoto3.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.VISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.VISIBLE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 3) {
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.VISIBLE);
            ivPhoto3.setVisibility(View.VISIBLE);
            ivPhoto1Cancel.setVisibility(View.VISIBLE);
            ivPhoto2Cancel.setVisibility(View.VISIBLE);
            ivPhoto3Cancel.setVisibility(View.VISIBLE);
        }
    }

    private void initSelectImgFactory() {
        // Only the single-file callback is used. Each returned file is appended to mFileList and
        // the slots are redrawn.
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadMultipleUrlImage(List<Uri> uris) {
            }

            @Override
            public void upLoadImageFile(File file) {
                mFileList.add(file);
                initPicsShow();
            }
        };

    }


    /**
     * A visible cancel icon on slot 1 means a photo exists there, so the photo opens full screen
     * with its absolute path under "bitmapUrl". Otherwise the picker sheet is built if needed and
     * then shown. Returns null in place of Unit.
     */
    private Unit previewOrPickPhoto() {
        if (ivPhoto1Cancel.getVisibility() == View.VISIBLE && mFileList.get(0) != null) {
            Intent intent = new Intent(this, FullScreenBitmapActivity.class);
            intent.putExtra("bitmapUrl", mFileList.get(0).getAbsolutePath());
            startActivity(intent);
        } else {
            initBottomSheet();
            mBottomSheetDialog.show();
        }

        return null;
    }

    /**
     * Take-photo button of the picker sheet.
     */
    class TakePhotoClickListener implements View.OnClickListener {

        /**
         * Asks for camera and storage permissions, passing this listener wrapped in a
         * FeedbackTaskAction. The sheet is dismissed right away, whatever the permission outcome.
         */
        @Override
        public void onClick(View v) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ContextExtKt.showRequestPermissions(FeedbackActivity.this, permissions
                    , "选择照片，需要申请相机,读写外部存储读写等权限", "相机、存储", new FeedbackTaskAction(this));
            mBottomSheetDialog.dismiss();
        }

        /**
         * Starts camera capture through the factory. The captured file comes back through
         * onActivityResult and upLoadImageFile.
         */
        Unit onPermissionGranted() {
            selectImageFactory.cameraPhotoFile(FeedbackActivity.this);
            return null;
        }
    }

    /**
     * The sheet is built once and reused, so later calls do nothing. Gallery and cancel both
     * dismiss it.
     */
    public void initBottomSheet() {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            View sheetView = LayoutInflater.from(this).inflate(R.layout.take_photo_sheet, null, false);
            Button takePhotoButton = sheetView.findViewById(R.id.take_photo_bt);
            Button pictureButton = sheetView.findViewById(R.id.picture_bt);
            Button cancelButton = sheetView.findViewById(R.id.btn_cancel);
            takePhotoButton.setOnClickListener(new TakePhotoClickListener());
            pictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImageFactory.gallery(FeedbackActivity.this);
                    mBottomSheetDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            mBottomSheetDialog.setContentView(sheetView);
        }
    }

    @Override
    public void initUIView() {
        ivReturn = (ImageView) findViewById(R.id.ivReturn);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.text_setting_feedback);
        tvRight = (TextView) findViewById(R.id.tvRight);
        tvSelectFailureType = (TextView) findViewById(R.id.tvSelectFailureType);
        ivPhoto1 = (ImageView) findViewById(R.id.ivPhoto1);
        ivPhoto1Cancel = (ImageView) findViewById(R.id.ivPhoto1Cancel);
        ivPhoto2 = (ImageView) findViewById(R.id.ivPhoto2);
        ivPhoto2Cancel = (ImageView) findViewById(R.id.ivPhoto2Cancel);
        ivPhoto3 = (ImageView) findViewById(R.id.ivPhoto3);
        ivPhoto3Cancel = (ImageView) findViewById(R.id.ivPhoto3Cancel);
        etInputDetailFailure = (EditText) findViewById(R.id.etInputDetailFailure);
        tvCharCount = (TextView) findViewById(R.id.tvCharCount);
        svScrollView = (ScrollView) findViewById(R.id.svScrollView);
        btnStateButton = (Button) findViewById(R.id.btnStateButton);
        tvDescribeTotle = findViewById(R.id.tvDescribeTotle);
        tvDescribeTotle.setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivReturn).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btnStateButton).setOnClickListener(this::onViewClicked);
        initSelectImgFactory();
        initListen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 123 is the one used when FeedbackSecondActivity is opened from
        // tvDescribeTotle. The names are joined with "、", so ["A", "B"] is shown as "A、B".
        if (requestCode == 123) {
            StringBuffer stringBuffer = new StringBuffer();
            if (data != null) {
                //获得键值对
                questionmes = data.getStringArrayListExtra("feedback_select_question_key");
                idlist = data.getIntegerArrayListExtra("feedback_select_id_key");
                if (questionmes != null) {
                    for (int i = 0; i < questionmes.size(); i++) {
                        if (i == 0) {
                            stringBuffer.append(questionmes.get(i));
                        } else {
                            stringBuffer.append("、").append(questionmes.get(i));
                        }
                    }
                }
                /**
                 * 选择 的问题含id
                 * 最后一个是 leveLast_id
                 * 第一个是 leveOne_id
                 *
                 */
                if (idlist != null && idlist.size() > 0) {
                    // The first id is the level-one id and the last is the level-last id. For [4,
                    // 9, 17], levelOneId is 4 and levelLastId is 17. With a single id, levelLastId
                    // is null.
                    levelOneId = idlist.get(0);
                    // A null or empty id list leaves the previous level ids unchanged.
                    if (idlist.size() > 1)
                        levelLastId = idlist.get(idlist.size() - 1);
                    else
                        levelLastId = null;
                }
                // Choosing a category enables the button only if the description already has at
                // least 10 characters. This mirrors the check in the text watcher.
                if (questionmes != null && questionmes.size() > 0) {
                    isFailureTypeSelcect = true;
                    if (etInputDetailFailure.getText() != null && etInputDetailFailure.getText().toString().length() >= 10)
                        btnStateButton.setSelected(true);
                    tvDescribeTotle.setTextColor(Color.parseColor("#333333"));
                    tvDescribeTotle.setText(stringBuffer);
                }
            }
        }
        // Every result, including request code 123, is passed on to the image factory so that
        // camera and gallery results reach upLoadImageFile.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_report);
        // Keeps the soft keyboard hidden when the screen opens, even though the description field
        // can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.btnStateButton:
                httpUpdateMsg();
                break;
            case R.id.tvDescribeTotle:
                Intent it = new Intent(FeedbackActivity.this, FeedbackSecondActivity.class);
                startActivityForResult(it, 123);
                break;
            // Slot 1 asks for camera and storage permissions first, through a
            // FeedbackActivityAction. Slots 2 and 3 preview or show the sheet directly.
            case R.id.ivPhoto1:
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ContextExtKt.showRequestPermissions(this, permissions
                        , "选择照片，需要申请相机,读写外部存储读写等权限", "相机、存储", new FeedbackActivityAction(this));
                break;
            case R.id.ivPhoto1Cancel:
                // Removing slot 1 shifts the remaining photos forward. With two photos, the second
                // moves into slot 1 and slot 2 then shows the add icon.
                mFileList.remove(0);
                initPicsShow();
                break;
            case R.id.ivPhoto2:

                //预览或者选择图片
                if (ivPhoto2Cancel.getVisibility() == View.VISIBLE && mFileList.get(1) != null) {
                    Intent intent = new Intent(FeedbackActivity.this, FullScreenBitmapActivity.class);
                    intent.putExtra("bitmapUrl", mFileList.get(1).getAbsolutePath());
                    startActivity(intent);
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.ivPhoto2Cancel:
                mFileList.remove(1);
                initPicsShow();
                break;
            case R.id.ivPhoto3:
                //预览或者选择图片
                if (ivPhoto3Cancel.getVisibility() == View.VISIBLE && mFileList.get(2) != null) {
                    Intent intent = new Intent(FeedbackActivity.this, FullScreenBitmapActivity.class);
                    intent.putExtra("bitmapUrl", mFileList.get(2).getAbsolutePath());
                    startActivity(intent);
                } else {
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.ivPhoto3Cancel:
                mFileList.remove(2);
                initPicsShow();
                break;
        }
    }

    /**
     * Wraps previewOrPickPhoto and returns null as a Unit value.
     */
    public Unit runPreviewOrPick() {
        previewOrPickPhoto();
        return null;
    }
}
