package com.weldalix.batterystation.android.certification.facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.certification.CertificationActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.activity.AccountAndSecurityActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Real-name certification: the ID card's two photos go to the server to be read (it cannot read them
 * here and says so), the user types the name and number, then the emergency contact; the account is certified.
 * Started from settings, account and security, as the user starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FaceRecognitionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        BackendServer.start();
        Preferences.getInstance(app).setToken(BackendServer.store().signIn("13900139000"));
        Preferences.getInstance(app).setPhone("13900139000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void certifyByIdCardAndEmergencyContact() throws Exception {
        // settings, account and security: the real-name row
        ActivityController<AccountAndSecurityActivity> account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup();
        account.get().findViewById(R.id.tvCertification).performClick();
        FragmentActivity certify = (FragmentActivity) ScreenDump.followStarted(account.get());

        // both sides of the card, picked from the gallery, are sent to be read
        pickPhoto(certify, R.id.ivIdentifyFace, "front.png");
        pickPhoto(certify, R.id.ivIdentifyNationalEmblem, "back.png");
        assertTrue(ScreenDump.idleUntil(() -> "未能识别身份证照片，请手动填写姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()), 8000));

        // typed by hand; a number that fails the form keeps the button off
        EditText name = certify.findViewById(R.id.etRealName);
        EditText number = certify.findViewById(R.id.etIdentityNum);
        name.setText("李四");
        number.setText("11010519491231002");
        assertTrue(!certify.findViewById(R.id.btnNextStep).isEnabled());
        number.setText("11010519491231002X");
        tap(certify.findViewById(R.id.btnNextStep));
        assertTrue(ScreenDump.idleUntil(() -> certify.findViewById(R.id.etEmergencyContact) != null, 8000));
        assertEquals("11010519491231002X", user().get("idcard").getAsString());

        // the emergency contact, then confirm the identity
        ((EditText) certify.findViewById(R.id.etEmergencyContact)).setText("王五");
        ((EditText) certify.findViewById(R.id.etPhoneNum)).setText("13700137000");
        tap(certify.findViewById(R.id.btnNextStep));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ScreenDump.screenTexts(certify).contains("姓名：李四\n身份证号：11010519491231002X"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(ScreenDump.idleUntil(certify::isFinishing, 8000));
        assertEquals(1, user().get("isRealName").getAsInt());
        assertEquals("13700137000", user().get("ePhone").getAsString());
        assertEquals(1, Preferences.getInstance(app).getRealNameStatus());
        // back on account and security, the row says certified
        account.pause().resume();
        assertEquals("已认证", ((TextView) account.get().findViewById(R.id.tvCertificationStatus)).getText().toString());
    }

    @Test
    public void theIdPhotosAreCompressedInTheBackgroundWhenTheIdentityIsConfirmed() throws Exception {
        FragmentActivity certify = Robolectric.buildActivity(CertificationActivity.class, new Intent().putExtra("entry_from", 1)).setup().get();
        pickPhoto(certify, R.id.id_number_face_img, "front.png");
        pickPhoto(certify, R.id.id_number_back_img, "back.png");
        assertTrue(ScreenDump.idleUntil(() -> "未能识别身份证照片，请手动填写姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()), 8000));
        ((EditText) certify.findViewById(R.id.name_et)).setText("李四");
        ((EditText) certify.findViewById(R.id.id_number_et)).setText("11010519491231002X");
        tap(certify.findViewById(R.id.btn_id_number_to_sure));
        assertTrue(ScreenDump.idleUntil(() -> certify.findViewById(R.id.certification_sosphone_name) != null, 8000));
        ((EditText) certify.findViewById(R.id.certification_sosphone_name)).setText("王五");
        ((EditText) certify.findViewById(R.id.certification_sosphone_number)).setText("13700137000");
        tap(certify.findViewById(R.id.btn_authentication));

        // the copies compressed for the recognition are moved away; background work waits until the confirm tap has
        // returned, so the tap itself compresses nothing
        File compressed = new File(certify.getCacheDir(), "images");
        assertTrue(compressed.renameTo(new File(certify.getCacheDir(), "recognized")));
        CountDownLatch tapped = new CountDownLatch(1);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(work -> new Thread(() -> {
            try {
                tapped.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            work.run();
        }).start()));
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(compressed.exists());
        } finally {
            tapped.countDown();
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertTrue(ScreenDump.idleUntil(certify::isFinishing, 8000));
        assertTrue(compressed.exists());
        assertEquals(1, user().get("isRealName").getAsInt());
    }

    /** Taps the photo, picks the gallery in the sheet, and returns a picture as the gallery does (also the reports' tests). */
    public static void pickPhoto(FragmentActivity certify, int photo, String name) throws Exception {
        tap(certify.findViewById(photo));
        ScreenDump.settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_bt).performClick();
        Intent gallery = shadowOf(certify).getNextStartedActivity();
        assertNotNull(gallery);
        File file = new File(certify.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(certify).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ScreenDump.settle(200);
    }

    /** A tap a second after the last: the screens ignore a tap within half a second of the one before. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static JsonObject user() {
        return BackendServer.store().find("users", "phone", "13900139000");
    }
}
