package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests of the rent-car orders: the backend stand-in started afresh with user 1 (13800138000)
 * signed in, its data, the screens a test starts (closed after it), waiting for the answers while the main looper
 * runs, and WeChat's part (installed, its requests and answers).
 */
public final class RentCarTestSupport {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static final String PHONE = "13800138000";

    private RentCarTestSupport() {
    }

    /** Starts (or re-seeds) the stand-in and signs user 1 in, as the app keeps it after a login. */
    static void signIn() {
        BackendServer.start();
        Preferences.getInstance().setToken(BackendServer.store().signIn(PHONE));
    }

    static JsonArray list(String name) {
        return BackendServer.store().list(name);
    }

    static JsonObject find(String list, String field, Object value) {
        return BackendServer.store().find(list, field, value);
    }

    /** Runs the main looper until the condition holds (at most 40 s), as the wallet's tests do. */
    static void await(BooleanSupplier done) {
        WalletTestSupport.await(done);
    }

    /** Starts a screen on the intent (null: the launcher's), as the app would; closeScreens closes it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Closes the screens the test started, newest first, so nothing of them runs on into later tests. */
    public static void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).close();
        }
        STARTED.clear();
    }

    /**
     * WeChat on the device (test only): a package of WeChat's name with the signature its SDK checks, at the SDK level
     * of WeChat Pay, so the app hands it its requests.
     */
    public static void installWeChat() throws ReflectiveOperationException {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.PAY_SUPPORTED_SDK_INT);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The request the app hands to WeChat next (its Bundle), once it is handed. */
    public static Bundle weChatRequest() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Bundle[] request = new Bundle[1];
        await(() -> {
            for (Intent sent; request[0] == null && (sent = app.getNextStartedActivity()) != null; ) {
                if (sent.getComponent() != null && "com.tencent.mm".equals(sent.getComponent().getPackageName())) {
                    request[0] = sent.getExtras();
                }
            }
            return request[0] != null;
        });
        return request[0];
    }

    /**
     * WeChat answers as the WeChat app does: the SDK's Bundle of its answer, sent through the SDK's channel to the
     * app's exported entry screen (entry), which is started on it; closeScreens closes it.
     */
    public static void weChatAnswers(BaseResp resp, Class<? extends Activity> entry) throws PackageManager.NameNotFoundException {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo registered = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(sent.getComponent(), 0);
        assertTrue(registered.exported);
        start(entry, sent);
    }

    /** The pop-up window shown last, while it shows. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Lays a view out on a phone-sized screen, so a list binds its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
