/*
 * Runs the insurance menu screen: two ring images rotating in opposite directions, a back arrow,
 * and rows that either open ScureWebActivity with a page-type code or fetch the user's policies.
 * Policies are loaded with the saved token and listed by policy number in a modal dialog; when
 * there are none, a toast says so. The class also holds a PDF pipeline: a FileDownloader download
 * to a fixed cache path, then a VIEW intent with a file or content URI, plus a helper that deletes
 * a single file.
 */
package com.weldalix.batterystation.android.secure;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.InsuranceOrderDetailEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.FileUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;

public class MyScureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the launching intent's "jump_url" extra; null when the extra is absent.
     */
    private String jump_url;
    /**
     * Loading dialog that the download callbacks dismiss on completion or error; onCreate makes it
     * non-cancelable so the user cannot close it while waiting.
     */
    private Dialog mloadingDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myscure_activity);
        jump_url = getIntent().getStringExtra("jump_url");
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        mloadingDialog.setCancelable(false);
    }

    /**
     * Rotates the view around its own center (pivot 0.5, 0.5 relative to itself) from begin to end
     * degrees after a 10 ms start offset. fillAfter keeps the final angle instead of snapping
     * back. With begin 0 and end 360, the image turns one full clockwise circle.
     */
    private void initAnima(ImageView img,float begin,float end) {
        RotateAnimation animation = new RotateAnimation(begin, end,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(2000); // 动画持续的时间为2s
        animation.setFillAfter(true);
        animation.setStartOffset(10);
        img.setAnimation(animation);
    }

    @Override
    public void initUIView() {
        ImageView centerImg = (ImageView) findViewById(R.id.my_scure_center_img);
        ImageView backImg = (ImageView) findViewById(R.id.iv_back);
        backImg.setOnClickListener(this);
        LinearLayout myPolicy = (LinearLayout) findViewById(R.id.my_policy);
        LinearLayout claimsProcess = (LinearLayout) findViewById(R.id.claims_process_llyt);
        LinearLayout insuranceClause = (LinearLayout) findViewById(R.id.insurance_clause_llyt);
        LinearLayout insuranceInformation = (LinearLayout) findViewById(R.id.insurance_information_llyt);
        LinearLayout platformServiceAgreemeent = (LinearLayout) findViewById(R.id.platform_service_agreement_llyt);
        LinearLayout scureUserMessage = (LinearLayout) findViewById(R.id.scure_user_message_llyt);
        scureUserMessage.setOnClickListener(this);
        myPolicy.setOnClickListener(this);
        claimsProcess.setOnClickListener(this);
        insuranceClause.setOnClickListener(this);
        insuranceInformation.setOnClickListener(this);
        platformServiceAgreemeent.setOnClickListener(this);
        ImageView inImg = (ImageView) findViewById(R.id.my_scure_in_img);
        ImageView outImg = (ImageView) findViewById(R.id.my_scure_out_img);
        // The inner ring turns 0 to 360 and the outer ring 360 to 0, so they spin in opposite
        // directions, one revolution each.
        initAnima(inImg,0,360);
        initAnima(outImg,360,0);
    }

    @Override
    public void onClick(View v) {
        // Each web row launches ScureWebActivity with its own "scure_web_type" code (2, 3, 4, 5 or
        // 8); only the policy row stays on this screen and queries the server.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.claims_process_llyt:
                Intent claimsIntent = new Intent(MyScureActivity.this, ScureWebActivity.class);
                claimsIntent.putExtra("scure_web_type", ScureWebActivity.TYPE_VALUE_CLAIMS_PROCESS);
                startActivity(claimsIntent);
                break;
            case R.id.insurance_clause_llyt:
                Intent insuranceIntent = new Intent(MyScureActivity.this, ScureWebActivity.class);
                insuranceIntent.putExtra("scure_web_type", ScureWebActivity.TYPE_VALUE_INSURANCE_CLAUSE);
                startActivity(insuranceIntent);
                break;
            case R.id.insurance_information_llyt:
                Intent informationIntent = new Intent(MyScureActivity.this, ScureWebActivity.class);
                informationIntent.putExtra("scure_web_type", ScureWebActivity.TYPE_VALUE_INSURANCE_INFORMATION);
                startActivity(informationIntent);
                break;
            case R.id.platform_service_agreement_llyt:
                Intent platformIntent = new Intent(MyScureActivity.this, ScureWebActivity.class);
                platformIntent.putExtra("scure_web_type", ScureWebActivity.TYPE_VALUE_PLATFORM_SERVICE_AGREEMENT);
                startActivity(platformIntent);
                break;
            case R.id.my_policy:
                getInsuranceOrderDetails();
                break;
            case R.id.scure_user_message_llyt:
                Intent messageIntent = new Intent(MyScureActivity.this, ScureWebActivity.class);
                messageIntent.putExtra("scure_web_type", ScureWebActivity.TYPE_VALUE_INSURANCE_USER_MESSAGE);
                startActivity(messageIntent);
                break;
            default:
                break;
        }
    }

    public void getInsuranceOrderDetails() {
        // The listener decides what the user sees. A non-empty list opens the policy-number
        // dialog, a null or empty list shows a toast saying there is no policy yet, and any error
        // shows a failure toast. ProgressSubscriber wraps it with this activity as context, and
        // the request carries the token from mPreferences.
        SubscriberOnNextListener<List<InsuranceOrderDetailEntry>> data = new SubscriberOnNextListener<List<InsuranceOrderDetailEntry>>() {
            @Override
            public void onNext(List<InsuranceOrderDetailEntry> insuranceOrderDetailEntries) {
                if (insuranceOrderDetailEntries!=null&&insuranceOrderDetailEntries.size()>0){
                    initDialog(insuranceOrderDetailEntries);
                }else {
                    Toast.makeText(MyScureActivity.this,"您还没有自己的保单哦",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(MyScureActivity.this,"未获取到保单信息",Toast.LENGTH_SHORT).show();
            }
        };
        HttpMethods.getInstance().getInsuranceOrderDetails(
                new ProgressSubscriber<>(data, this),
                mPreferences.getToken());
    }

    private void initDialog(List<InsuranceOrderDetailEntry> list) {
        StringBuilder orderBuilder = new StringBuilder();
        // Joins policy numbers with newlines, adding the separator only before items after the
        // first, so ["A1","B2"] yields "A1\nB2" with no trailing newline.
        for (int i = 0;i < list.size();i++){
            if (i == 0){
                orderBuilder.append(list.get(i).getPolicyNo());
            }else {
                orderBuilder.append("\n");
                orderBuilder.append(list.get(i).getPolicyNo());
            }
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // Not cancelable: the back key and outside taps are ignored, so only the OK button closes
        // the dialog.
        mBuilder.setCancelable(false);
        mBuilder.setMessage(orderBuilder);
        mBuilder.setTitle("保单号");
        mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.show();
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的路径
     */
    private void deleteSingleFile(String filePath) {
        // Missing paths and directories are skipped silently, and the boolean that delete returns
        // is ignored, so a failed delete goes unreported.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Asks the system to open the file in any app that handles application/pdf;
     * FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
     */
    public void getPdfFileIntent(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUriForFile(file), "application/pdf");
        startActivity(intent);
    }

    /**
     * Uses the FileProvider authority on Android 7.0 and newer; before that it tries a plain file
     * URI and falls back to the FileProvider authority only when Uri.fromFile returns null or
     * throws; an exception from the fallback call inside the catch
     * propagates to the caller.
     */
    public Uri getUriForFile(File file) {
        Uri fileUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            if (fileUri == null) {
                fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", file);

            }
        } catch (Exception e) {
            fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", file);
        }
        return fileUri;
    }

    private void downloadPdfFile(String url) {
        // Downloads url to the path from getPdfFilePath; the pending, progress, paused and warn
        // callbacks do nothing, so only completion and error reach the user.
        FileDownloader.getImpl().create(url)
                .setPath(getPdfFilePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (mloadingDialog != null) {
                            mloadingDialog.dismiss();
                        }
                        LogUtil.d("jmjm"+getPdfFilePath());
                        // The path is rebuilt rather than read from task, and the file is checked
                        // again, so a completion with nothing on disk gives a toast instead of an
                        // intent for a missing file.
                        File file = new File(getPdfFilePath());
                        if (file.exists()) {
                            getPdfFileIntent(file);
                        } else {
                            Toast.makeText(MyScureActivity.this, "未获取到文件", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The loading dialog is dismissed on error as well as on completion,
                        // before the failure toast.
                        if (mloadingDialog != null) {
                            mloadingDialog.dismiss();
                        }
                        Toast.makeText(MyScureActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();


    }

    /**
     * Ensures the directory from MyConfiguration.PDF_PATH exists, without checking the mkdirs
     * result, then appends the name FileUtil.getServerFileName returns for "scure.pdf". Every call
     * repeats the directory check, so each caller pays for a file-system probe.
     */
    private String getPdfFilePath() {
        String pdfFilePath = "";

        // PDF保存路径
        String dir = MyConfiguration.PDF_PATH;


        File destFile = new File(dir);
        if (!destFile.exists()) {
            destFile.mkdirs();
        }

        pdfFilePath = destFile.getAbsolutePath()
                + File.separator + FileUtil.getServerFileName("scure.pdf");
        return pdfFilePath;
    }



}
