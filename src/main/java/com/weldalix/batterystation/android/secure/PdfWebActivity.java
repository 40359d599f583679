/*
 * Shows one fixed PDF document. On start it opens a cached copy if one exists; otherwise it shows
 * a loading dialog, downloads pdfUrl to the cache path with FileDownloader, and opens the result
 * through a VIEW intent. A failed download, or a missing file after completion, shows a toast and
 * closes the activity. The cache path is built from a different base name than the one
 * MyScureActivity passes.
 */
package com.weldalix.batterystation.android.secure;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.FileUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class PdfWebActivity extends BaseActivity {

    /**
     * Fixed source address of the document; in this class it is read only by downloadPdfFile.
     */
    private String pdfUrl = "http://partner.example/ecooperation/policydownload/downloadurl.do?platfromcodes=PLATFORM_CODE&policyNo=POLICY_NO&insuredID=INSURED_ID&flag=Y";
    private Dialog mloadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_activity);

    }

    @Override
    public void initUIView() {
        // The dialog is created here, before the cache check, so the download callbacks always
        // find it to dismiss.
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        mloadingDialog.setCancelable(false);
        if (TextUtils.isEmpty(getPdfFilePath())) {
            return;
        }
        File file = new File(getPdfFilePath());

        // A copy already on disk is opened straight away, so the document is downloaded only when
        // the cached file is absent.
        if (file.exists()) {
            getPdfFileIntent(file);
        } else {
            mloadingDialog.show();
            downloadPdfFile();
        }
    }

    private void downloadPdfFile() {

        FileDownloader.getImpl().create(pdfUrl)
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
                        File file = new File(getPdfFilePath());
                        if (file.exists()) {

                            getPdfFileIntent(file);
                        } else {
                            Toast.makeText(PdfWebActivity.this, "未获取到文件", Toast.LENGTH_SHORT).show();
                            // Here and on error the activity finishes after the toast; on success
                            // it stays open behind the viewer.
                            PdfWebActivity.this.finish();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (mloadingDialog != null) {
                            mloadingDialog.dismiss();
                        }
                        Toast.makeText(PdfWebActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        PdfWebActivity.this.finish();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();


    }

    /**
     * Uses the same directory as MyScureActivity but with base name "test.pdf"; the directory is
     * created if missing on every call.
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
                + File.separator + FileUtil.getServerFileName("test.pdf");
        return pdfFilePath;
    }

    public void getPdfFileIntent(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUriForFile(file), "application/pdf");
        startActivity(intent);
    }

    /**
     * Above API 23, a content URI from the FileProvider authority is used, because from API 24 on,
     * handing a file URI to another app raises FileUriExposedException. Older levels use the plain
     * file URI, which is also the fallback if the provider returns null.
     */
    public Uri getUriForFile(File file) {
        Uri fileUri = null;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", file);
            if (fileUri == null) {
                fileUri = Uri.fromFile(file);
            }
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }
}
