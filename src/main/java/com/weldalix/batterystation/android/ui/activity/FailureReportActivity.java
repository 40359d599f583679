/*
 * Runs a fault-report form: the user picks a fault category on a separate selection screen, enters
 * or scans a code, attaches up to three photos, writes a description and, for cabinet faults, an
 * optional door number, then submits everything as one multipart request. The selected category,
 * held in mFailureTypeSelcectType, drives the scan label, the QR type passed to the scanner,
 * whether a code is required and which success message follows. Photos live in mFileList, whose
 * index is the on-screen slot; initPicsShow redraws the three slots from it after every add or
 * remove. isPushing blocks a second submit until the server answers.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.FailureReportTypeBean;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.ui.activity.failurereport.SelectFailureReportTypeActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.InputFilterMinMax;
import com.weldalix.batterystation.android.util.StringUtil;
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 故障反馈
 */
public class FailureReportActivity extends BaseActivity {

    /**
     * View references, all assigned by findViewById in initUIView, so none of them may be touched
     * before that method has run.
     */
    ImageView ivReturn;
    TextView tvTitle;
    TextView selectType;
    TextView tvRight;
    View vLine1;
    TextView tvSelectFailureType;
    View vLine2;
    TextView tvScanQr;
    EditText etInputQROrCode;
    ImageView ivQRScan;
    View vLine3;
    TextView tvUpdateRelativePics;
    ImageView ivPhoto1;
    ImageView ivPhoto1Cancel;
    ImageView ivPhoto2;
    ImageView ivPhoto2Cancel;
    ImageView ivPhoto3;
    ImageView ivPhoto3Cancel;
    View vLine4;
    EditText etInputDetailFailure;
    TextView tvCharCount;
    ScrollView svScrollView;
    Button btnStateButton;
    Group groupScan;

    /**
     * Last list returned by the type-selection screen; it holds both first-level and second-level
     * entries, told apart by getLevel().
     */
    private ArrayList<FailureReportTypeBean> selectData;

    /**
     * First-level fault category id (1 battery, 2 vehicle, 3 cabinet, 4 needs no code), set only
     * through initFailureTypeSelcect.
     */
    private int mFailureTypeSelcectType;
    /**
     * Type value handed to the scanner as the "type" extra: 6, 7 or 8 for categories 1, 2 or 3;
     * category 4 leaves the earlier value in place.
     */
    private int mFailureTypeSelcectTypeForQr;
    /**
     * Becomes true once any first-level category has been applied; httpUpdateMsg refuses to submit
     * while it is false.
     */
    private boolean isFailureTypeSelcect;
    private boolean isUpdating;
    /**
     * Second-level category id, or null when the last selection had no level-2 entry; it is sent
     * as twoFaultType only when non-null.
     */
    private Integer mFailureTypeSelcectTypeLeve2;
    /**
     * Photo picker sheet, created lazily by initBottomSheet.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Door-number input, limited to 0–13 by its filter; an empty or zero value is left out of the
     * request.
     */
    private EditText mEtNoDoor;
    /**
     * Container of the door-number input, shown only for category 3 and hidden again for the two
     * screen faults.
     */
    private ConstraintLayout mClNoDoor;
    /**
     * Door-type help popup, built once on the first showNoDoor call and reused afterwards.
     */
    private QuickPopup mShowNoDoor;
    /**
     * Optional top banner whose visibility comes from the stored failure-page configuration.
     */
    private ImageView mImgFail;

    /**
     * Photo source helper; its upLoadImageFile callback is the single place that appends to
     * mFileList.
     */
    private SelectImageFactory selectImageFactory;
    /**
     * Attached photos in slot order: index 0 is ivPhoto1, 1 is ivPhoto2 and 2 is ivPhoto3.
     * Removing an entry shifts the later ones down a slot.
     */
    private List<File> mFileList = new ArrayList<>();

    /**
     * Applies a first-level category. For category 3 it sets the QR type to 8 and shows the door
     * section; for category 4 it hides the scan group and enables the button even when no code has
     * been entered.
     */
    private void initFailureTypeSelcect(int failureType) {
        isFailureTypeSelcect = true;

        // Category 4 needs no code, so the button is enabled regardless; any other category
        // enables it only once the code field has text.
        if (TextUtils.isEmpty(etInputQROrCode.getText()) && failureType != 4) {
            btnStateButton.setSelected(false);
        } else {
            btnStateButton.setSelected(true);
        }

        this.mFailureTypeSelcectType = failureType;
        // Hidden first so that switching away from category 3 removes the door section; only the
        // category 3 branch shows it again.
        mClNoDoor.setVisibility(View.GONE);
        if (mFailureTypeSelcectType == 1) {
            tvScanQr.setText(getString(R.string.failure_report_select_type_battery_no));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 6;
        } else if (mFailureTypeSelcectType == 2) {
            tvScanQr.setText(getString(R.string.failure_report_select_type_car_no));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 7;
        } else if (mFailureTypeSelcectType == 3) {
            tvScanQr.setText(getString(R.string.failure_report_select_type_station_no));
            groupScan.setVisibility(View.VISIBLE);
            mFailureTypeSelcectTypeForQr = 8;
            mClNoDoor.setVisibility(View.VISIBLE);
        } else {
            // Any id other than 1–3 falls here: the generic label is shown, the code row is hidden
            // and the QR type keeps its previous value.
            tvScanQr.setText(getString(R.string.failure_report_scan_qr));
            groupScan.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the scanner using QRCodeActivity as the capture screen, passing the current QR type
     * so the scanner knows what kind of code is expected. The result comes back through
     * onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void initScan() {
        new IntentIntegrator(this)
                .addExtra("type", mFailureTypeSelcectTypeForQr)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }

    /**
     * Attaches the text watchers: the code field is capped at 30 characters and enables the submit
     * button, and the description field drives the character counter.
     */
    private void initListen() {
        etInputQROrCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming calls setText, which runs this watcher again. The second pass sees at
                // most 30 characters, so it stops there; for example, 35 typed characters become
                // the first 30.
                if (s != null && s.toString().length() > 30) {
                    etInputQROrCode.setText(s.toString().substring(0, 30));
                    //强行在末尾设置输入光标
                    etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                }

                // This only ever enables the button; clearing the field does not disable it again.
                if (!TextUtils.isEmpty(s)) {
                    btnStateButton.setSelected(true);
                }
            }
        });

        // The description watcher only updates the counter text; the 140 shown is display text and
        // is not checked here.
        etInputDetailFailure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Displays the current length against 140, for example "12/140".
                tvCharCount.setText(s.toString().length() + "/140");
            }
        });
    }

    /**
     * Redraws the three photo slots from mFileList. Slots with a file load it through Glide, the
     * first empty slot shows the add icon, slots after that are invisible, and only filled slots
     * show their cancel icon.
     */
    private void initPicsShow() {

        // The header text is a format string that receives the current photo count.
        tvUpdateRelativePics.setText(String.format(getString(R.string.failure_report_update_relative_problem_pics), mFileList.size()));

        // Each file loads into the slot matching its index; any index past 2 is never drawn.
        for (int i = 0; i < mFileList.size(); i++) {
            if (i == 0) {
                Glide.with(this).
                        load(mFileList.get(i))
                        .into(ivPhoto1);
            } else if (i == 1) {
                Glide.with(this).
                        load(mFileList.get(i))
                        .into(ivPhoto2);
            } else if (i == 2) {
                Glide.with(this).
                        load(mFileList.get(i))
                        .into(ivPhoto3);
            }
        }

        // Only sizes 0–3 have a branch, so a longer list would leave the visibilities unchanged.
        if (mFileList.size() == 0) {
            ivPhoto1.setImageResource(R.mipmap.icon_failure_report_add);
            ivPhoto1.setVisibility(View.VISIBLE);
            ivPhoto2.setVisibility(View.INVISIBLE);
            ivPhoto3.setVisibility(View.INVISIBLE);

            ivPhoto1Cancel.setVisibility(View.GONE);
            ivPhoto2Cancel.setVisibility(View.GONE);
            ivPhoto3Cancel.setVisibility(View.GONE);
        } else if (mFileList.size() == 1) {
            // With one photo, for example, slot 1 shows the file, slot 2 shows the add icon, slot
            // 3 stays invisible and only the first cancel icon is visible.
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

    /**
     * Set just before a submission is sent and cleared by the outcome callbacks or the IOException
     * path; while it is true, httpUpdateMsg returns without doing anything.
     */
    boolean isPushing = false;

    /**
     * Validates the form and then uploads the report. The checks run in order: a category must be
     * chosen, a code is needed unless the category is 4, category 4 drops any code, and codes
     * longer than 20 characters are rejected for categories 1–3. After that come the network check
     * and the isPushing guard.
     */
    private void httpUpdateMsg() {
        if (!isFailureTypeSelcect) {
            showSnackbar(R.string.failure_report_select_failure_type);
            return;
        }

        // Category 4 is the only category allowed without a code.
        if (TextUtils.isEmpty(etInputQROrCode.getText().toString()) && mFailureTypeSelcectType != 4) {
            showSnackbar("请输入编码");
            return;
        }

        // For category 4 the code field is emptied, so the request carries an empty code even if
        // the user typed one.
        if (mFailureTypeSelcectType == 4) {
            if (etInputQROrCode.getText() != null) {
                etInputQROrCode.getText().clear();
            }
        }

        // The field accepts up to 30 characters, but categories 1–3 reject anything over 20; a
        // 25-character battery code, for example, shows the battery-code error and nothing is
        // sent.
        if (etInputQROrCode.getText() != null && etInputQROrCode.getText().length() > 20) {
            if (mFailureTypeSelcectType == 1) {
                showSnackbar("电池编码错误");
                return;
            } else if (mFailureTypeSelcectType == 2) {
                showSnackbar("车辆编码错误");
                return;
            } else if (mFailureTypeSelcectType == 3) {
                showSnackbar("换电柜编码错误");
                return;
            }
        }

        // Leaves without setting isPushing, so the user can retry after the connection returns.
        if (!isNetworkAvaliable()) {
            showSnackbar("请检查网络链接");
            isUpdating = false;
            return;
        }

        if (isPushing) return;

        isPushing = true;

        try {
            // The argument of Observable.just is evaluated immediately on the calling thread, so
            // photo compression runs before the chain is subscribed. An IOException from it
            // reaches the catch block below, not the observer.
            addDisposable(Observable
                    .just(new Compressor(this).compressToFile(mFileList))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(filesList -> {
                        RequestBody requestBody;
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (File file : filesList) {
                            // Each non-null compressed file becomes a "files" part typed
                            // image/png, named by FileUtils.customPushFileName.
                            if (file != null) {
                                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                                String fileName = FileUtils.customPushFileName(file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("files", fileName, requestBody);
                                parts.add(part);
                            }
                        }
                        // With no photos, a single empty form part is added so the parts list
                        // passed to the service is never empty.
                        if (filesList.size() == 0) {
                            parts.add(MultipartBody.Part.createFormData("", ""));
                        }
                        // Zero means no door; the value is sent as doorNo only when it is
                        // positive.
                        int noDoor = 0;
                        if (!TextUtils.isEmpty(mEtNoDoor.getText().toString())) {
                            noDoor = Integer.parseInt(mEtNoDoor.getText().toString());
                        }
                        // Form fields sent with the parts: the category, the code, the description
                        // and the latitude and longitude held in MyApplication.
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("faultType", mFailureTypeSelcectType);
                        String code = "";
                        if (etInputQROrCode.getText() != null) {
                            code = etInputQROrCode.getText().toString();
                        }
                        param.put("code", code);
                        param.put("description", etInputDetailFailure.getText().toString());
                        param.put("latitude", MyApplication.mLatitude);
                        param.put("longitude", MyApplication.mLongitude);
                        if (mFailureTypeSelcectTypeLeve2 != null) {
                            param.put("twoFaultType", mFailureTypeSelcectTypeLeve2);
                        }
                        if (noDoor > 0) {
                            param.put("doorNo", noDoor);
                        }

                        // The stored token is sent with a "bearer " prefix; the service call
                        // supplies the Observable that the composed transformers wrap.
                        return HttpMethods.getBatteryStationService()
                                .updateFailureReport("bearer " + Preferences.getInstance(MyApplication.myApplication).getToken()
                                        , parts
                                        , param);
                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiHttpTransData())
                    .compose(LoadingTransHelper.loadingDialog(this))
                    .subscribeWith(new NullAbleObserver<Object>() {

                        // Clears isPushing so the same form can be submitted again after a
                        // failure.
                        @Override
                        protected void onFail(ErrorMsgBean res) {
                            showSnackbar(getString(R.string.updating_fail));
                            isPushing = false;
                        }

                        // For categories 1 and 2 a dialog that cannot be cancelled offers the
                        // nearby service points page; both of its buttons end the activity. Every
                        // other category shows a snackbar and finishes straight away.
                        @Override
                        protected void onSuccess(Object result) {
                            isPushing = false;
                            if (mFailureTypeSelcectType == 1 || mFailureTypeSelcectType == 2) {
                                final CustomDialog dialog = new CustomDialog.Builder(getActivity())
                                        .setMessage("您的故障反馈已受理，建议去以下服务网点快速诊断并解决故障。")
                                        .setPositiveButton("附近服务网点", (dialog1, which) -> {
                                            startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                                            finish();
                                        })
                                        .setNegativeButton("知道了", (dialog12, which) -> {
                                            dialog12.dismiss();
                                            finish();
                                        })
                                        .setCanceledOnTouchOutside(false)
                                        .create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                showSnackbar("您反馈的问题平台已受理，将为您跟进至问题解决。");
                                finish();
                            }

                        }
                    }));
        } catch (IOException e) {
            e.printStackTrace();
            isPushing = false;
            showSnackbar(getString(R.string.updating_fail));
        }
    }

    /**
     * Binds the views, sets up the door-number filter, routes every listed click to onViewClicked,
     * prepares the photo helper and the text watchers, and then decides whether to show the top
     * banner.
     */
    @Override
    public void initUIView() {
        ivReturn = findViewById(R.id.ivReturn);
        tvTitle = findViewById(R.id.tvTitle);
        selectType = findViewById(R.id.selectType);
        tvRight = findViewById(R.id.tvRight);
        vLine1 = findViewById(R.id.vLine1);
        tvSelectFailureType = findViewById(R.id.tvSelectFailureType);
        vLine2 = findViewById(R.id.vLine2);
        tvScanQr = findViewById(R.id.tvScanQr);
        etInputQROrCode = findViewById(R.id.etInputQROrCode);
        ivQRScan = findViewById(R.id.ivQRScan);
        vLine3 = findViewById(R.id.vLine3);
        tvUpdateRelativePics = findViewById(R.id.tvUpdateRelativePics);
        ivPhoto1 = findViewById(R.id.ivPhoto1);
        ivPhoto1Cancel = findViewById(R.id.ivPhoto1Cancel);
        ivPhoto2 = findViewById(R.id.ivPhoto2);
        ivPhoto2Cancel = findViewById(R.id.ivPhoto2Cancel);
        ivPhoto3 = findViewById(R.id.ivPhoto3);
        ivPhoto3Cancel = findViewById(R.id.ivPhoto3Cancel);
        vLine4 = findViewById(R.id.vLine4);
        etInputDetailFailure = findViewById(R.id.etInputDetailFailure);
        tvCharCount = findViewById(R.id.tvCharCount);
        svScrollView = findViewById(R.id.svScrollView);
        btnStateButton = findViewById(R.id.btnStateButton);
        groupScan = findViewById(R.id.groupScan);

        mEtNoDoor = findViewById(R.id.etNoDoor);
        // The door number is restricted to the range 0–13 through InputFilterMinMax.
        InputFilter[] filters = {
                new InputFilterMinMax(0f, 13f)
        };
        mEtNoDoor.setFilters(filters);
        mClNoDoor = findViewById(R.id.cl_no_door);
        mImgFail = findViewById(R.id.iv);

        findViewById(R.id.ivReturn).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivQRScan).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto1Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto2Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivPhoto3Cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btnStateButton).setOnClickListener(this::onViewClicked);
        findViewById(R.id.selectType).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvNoDoor).setOnClickListener(this::onViewClicked);
        initSelectImgFactory();
        initListen();
        // The banner appears only when the stored JSON parses, has a non-empty failure URL and
        // isFailureOff() returns true. The placeholder image also serves as the error image.
        HomeAdvertisementEntry homeAdvertisementEntry = GsonUtils.fromGson(Preferences.getInstance().getFailReportData(), HomeAdvertisementEntry.class);
        //控制故障页顶部图片是否展示
        if (homeAdvertisementEntry != null && !TextUtils.isEmpty(homeAdvertisementEntry.getFailureUrl()) && homeAdvertisementEntry.isFailureOff()) {
            mImgFail.setVisibility(View.VISIBLE);
            Glide.with(this).load(homeAdvertisementEntry.getFailureUrl())
                    .placeholder(R.mipmap.ic_failure_report_top_bg)
                    .error(R.mipmap.ic_failure_report_top_bg).into(mImgFail);
        } else {
            mImgFail.setVisibility(View.GONE);
        }

    }

    /**
     * Handles three kinds of result: scanner output, the category selection (request 100) and
     * manual code entry from QRCodeActivity. Every path except the category one also passes the
     * result on to selectImageFactory so camera and gallery results are processed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The scanner result is parsed only when RESULT_OK comes with data; a missing
            // IntentResult leaves the field unchanged.
            if (IntentIntegrator.REQUEST_CODE == requestCode && data != null) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    // For vehicle and cabinet codes containing "sn=", only the piece after the
                    // first "sn=" is kept; for example "x?sn=AB12" becomes "AB12".
                    if ((mFailureTypeSelcectType == 2 || mFailureTypeSelcectType == 3)
                            && result.getContents().contains("sn=")) {
                        String contentArr[] = result.getContents().split("sn=");
                        etInputQROrCode.setText(contentArr[1]);
                        etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                    } else {
                        // Other scan contents are taken whole, but anything over 30 characters is
                        // rejected, which matches the cap the text watcher enforces.
                        if (result.getContents().length() > 30) {
                            showSnackbar(R.string.failure_report_coding_format_error);
                        } else {
                            etInputQROrCode.setText(result.getContents());
                            etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                        }
                    }
                }

            } else if (requestCode == 100 && data != null) {
                // A null or empty selection returns early and keeps the earlier category.
                selectData = data.getParcelableArrayListExtra("selectData");
                if (StringUtil.isEmpty(selectData)) return;

                StringBuilder sb = new StringBuilder();
                // Cleared before the loop so that a new selection without a level-2 entry does not
                // keep the old second-level id.
                mFailureTypeSelcectTypeLeve2 = null;

                // Entry names are joined with "、" for the label. A level-1 entry applies its
                // category, while a level-2 entry records its id; if there are several of the same
                // level, the last one wins.
                for (int i = 0; i < selectData.size(); i++) {
                    sb.append(selectData.get(i).getName());
                    if (i < selectData.size() - 1) {
                        sb.append("、");
                    }
                    if (selectData.get(i).getLevel() == 1) {
                        initFailureTypeSelcect(selectData.get(i).getId());
                    } else if (selectData.get(i).getLevel() == 2) {
                        FailureReportTypeBean typeBean = selectData.get(i);
                        mFailureTypeSelcectTypeLeve2 = typeBean.getId();
                    }

                }
                selectType.setText(sb.toString());

                // These two screen faults hide the door section again, even though category 3 has
                // just shown it.
                if (sb.toString().contains("屏被砸坏") || sb.toString().contains("黑屏")) {
                    mClNoDoor.setVisibility(View.GONE);
                }
                // Returning here skips the selectImageFactory forwarding below.
                return;
            }
        } else if (resultCode == QRCodeActivity.FAULT_MANUAL_RESULT_CODE) {
            // Manual entry from the scanner screen arrives with its own result code, and the text
            // is taken from the "qr_type_fault_input_msg" extra.
            if (data != null) {
                etInputQROrCode.setText(data.getStringExtra("qr_type_fault_input_msg"));
                if (!TextUtils.isEmpty(etInputQROrCode.getText())) {
                    etInputQROrCode.setSelection(etInputQROrCode.getText().length());
                }
            }
        }
        selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
    }

    /**
     * tvTitle is assigned only in initUIView, so that method must already have run once
     * setContentView returns; otherwise the title line would fail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_report);
        // Keeps the soft keyboard hidden when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        tvTitle.setText(R.string.failure_report_title);
    }

    /**
     * Single click handler for every view registered in initUIView, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.ivQRScan:
                // Scanning requires a stored token; without one the login screen opens instead.
                if (mPreferences.getToken() != null) {
                    initScan();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ivPhoto1:
                // The first slot asks for camera and storage permissions before continuing through
                // FailureReportActivityAction.
                ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE}
                        , "选择照片，需要申请相机,读写外部存储读写等权限",  "相机、存储"
                        , new FailureReportActivityAction(this));
                break;
            // Removing index 0 moves the later photos up one slot, and initPicsShow then redraws
            // all three slots.
            case R.id.ivPhoto1Cancel:
                mFileList.remove(0);
                initPicsShow();
                break;
            case R.id.ivPhoto2:
                // A filled slot, recognised by its visible cancel icon, opens the full-screen
                // viewer with the file path. An empty slot opens the picker sheet, which only
                // initBottomSheet creates.
                if (ivPhoto2Cancel.getVisibility() == View.VISIBLE && mFileList.get(1) != null) {
                    Intent intent = new Intent(this, FullScreenBitmapActivity.class);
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
                if (ivPhoto3Cancel.getVisibility() == View.VISIBLE && mFileList.get(2) != null) {
                    Intent intent = new Intent(this, FullScreenBitmapActivity.class);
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
            case R.id.btnStateButton:
                httpUpdateMsg();
                break;
            case R.id.selectType:
                // Request code 100 is the one onActivityResult matches for the category selection.
                startActivityForResult(SelectFailureReportTypeActivity.getIntents(getActivity(), null, null), 100);
                break;
            case R.id.tvNoDoor:
                showNoDoor();
                break;
        }
    }

    /**
     * Shows the door-type help popup, a two-page pager with tabs for the 7-door and 13-door
     * images. The popup itself is built only once, but the adapter, the page callback and the tab
     * listeners are attached again on every call.
     */
    public void showNoDoor() {
        if (mShowNoDoor == null) {

            mShowNoDoor = QuickPopupBuilder
                    .with(this)
                    .contentView(R.layout.dialog_no_door_tip_layout)
                    .config(
                            new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .outSideTouchable(false)
                                    .withClick(R.id.tv_sure, view -> mShowNoDoor.dismiss(), true)
                    )
                    .build();
        }
        // The content views are looked up after the popup has been shown, and the lookups go
        // through its content view.
        mShowNoDoor.showPopupWindow();
        ViewPager2 pager = mShowNoDoor.getContentView().findViewById(R.id.banner);
        TextView tv7Door = mShowNoDoor.getContentView().findViewById(R.id.tv7Door);
        TextView tv13Door = mShowNoDoor.getContentView().findViewById(R.id.tv13Door);
        // Two placeholder items, one per page; only their positions are used.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_no_door_item_layout, list) {
            @Override

            protected void convert(@NonNull BaseViewHolder holder, String s) {

                // Position 0 shows the right arrow and the 7-door image, and position 1 shows the
                // left arrow and the 13-door image; the tab selection follows the same position.
                holder.getView(R.id.imgLeft).setVisibility(holder.getAdapterPosition() == 1 ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.imgRight).setVisibility(holder.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
                tv7Door.setSelected(holder.getAdapterPosition() == 0);
                tv13Door.setSelected(holder.getAdapterPosition() == 1);
                holder.setImageResource(R.id.imgNoDoor, holder.getAdapterPosition() == 1 ? R.mipmap.img_no_door_13_icon : R.mipmap.img_no_door_7_icon);
            }

            // The override has an empty body and takes RecyclerView.ViewHolder.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }
        };
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

        });
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Keeps the two tabs in step with the visible page; of the callbacks here, only
        // onPageSelected adds behaviour.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tv7Door.setSelected(position == 0);
                tv13Door.setSelected(position == 1);
            }
        });
        // Tapping a tab moves the pager to its page, which in turn updates the tabs through
        // onPageSelected.
        tv7Door.setOnClickListener(view -> {
            pager.setCurrentItem(0);
        });
        tv13Door.setOnClickListener(view -> {
            pager.setCurrentItem(1);
        });

    }

    /**
     * Builds the photo picker sheet the first time only, with camera, gallery and cancel buttons;
     * later calls keep the existing dialog.
     */
    public void initBottomSheet() {

        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            View sheetView = LayoutInflater.from(this).inflate(R.layout.take_photo_sheet, null, false);

            Button takePhotoBt = sheetView.findViewById(R.id.take_photo_bt);
            Button pictureBt = sheetView.findViewById(R.id.picture_bt);
            Button cancelBt = sheetView.findViewById(R.id.btn_cancel);
            // The camera button asks for permissions first, through TakePhotoClickListener.
            takePhotoBt.setOnClickListener(new TakePhotoClickListener());
            // Gallery selection goes through the helper, and the result comes back via
            // onActivityResult to upLoadImageFile.
            pictureBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImageFactory.gallery(FailureReportActivity.this);
                    mBottomSheetDialog.dismiss();
                }
            });
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            mBottomSheetDialog.setContentView(sheetView);
        }
    }

    /**
     * Take-photo button of the picker sheet.
     */
    class TakePhotoClickListener implements View.OnClickListener {
        /**
         * Requests camera and storage permissions with this listener as the follow-up target, then
         * closes the sheet without waiting for the permission outcome.
         */
        @Override
        public void onClick(View v) {
            ContextExtKt.showRequestPermissions(FailureReportActivity.this, new String[]{Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE}
                    , "选择照片，需要申请相机,读写外部存储读写等权限",  "相机、存储"
                    , new FailureReportTaskAction(this));

            mBottomSheetDialog.dismiss();
        }

        /**
         * Starts camera capture through the photo helper; the captured file arrives later in
         * upLoadImageFile. Returns null as its Unit result.
         */
        Unit onPermissionGranted() {
            selectImageFactory.cameraPhotoFile(FailureReportActivity.this);
            return null;
        }
    }

    /**
     * Creates the photo helper. Each file it delivers is appended to mFileList and the slots are
     * redrawn; multi-URI results are ignored.
     */
    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadImageFile(File f) {
                mFileList.add(f);
                initPicsShow();
            }

            @Override
            public void upLoadMultipleUrlImage(List<Uri> uris) {

            }
        };
    }

    /**
     * Action for the first slot: if it already holds a photo, shown by its visible cancel icon,
     * the photo opens full screen; otherwise the picker sheet is built if needed and shown.
     * Returns null as its Unit result.
     */
    Unit showPhotoOrPickSheet() {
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
}
