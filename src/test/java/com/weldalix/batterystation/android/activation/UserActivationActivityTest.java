package com.weldalix.batterystation.android.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A new user joins: pays the battery deposit, binds the car, buys a first package. Alipay cannot be paid
 * here: the test plays the user paying in the Alipay app (marks the order paid, answers 9000); the package is paid
 * from the wallet balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class UserActivationActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13900139000"));
    }

    @Test
    public void payTheDepositBindTheCarAndBuyAPackage() {
        FragmentActivity join = (FragmentActivity) ScreenDump.launch(new Intent(context, UserActivationActivity.class).putExtra("entryType", 0));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(join).contains("299.00"), 5000));

        // the deposit: agree, pay with Alipay, which the user pays
        ((CheckBox) join.findViewById(R.id.checkBox)).setChecked(true);
        join.findViewById(R.id.tvPayNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_pay_tv).performClick();
        assertTrue(ScreenDump.idleUntil(() -> !BackendServer.store().list("payOrders").isEmpty(), 5000));
        JsonObject order = BackendServer.store().list("payOrders").get(0).getAsJsonObject();
        assertEquals(299.0, order.get("amount").getAsDouble(), 0.001);
        payInAlipay((UserActivationPayDepositFragment) step(join), order);
        assertTrue(ScreenDump.idleUntil(() -> join.findViewById(R.id.tvGoToBindCar) != null, 15000));
        assertEquals(1, user().get("batteries").getAsInt());
        dismissDialogs();

        // the car: the scan screen binds it and answers 112 (meanwhile the wallet was topped up)
        user().addProperty("amount", 300.0);
        join.findViewById(R.id.tvGoToBindCar).performClick();
        Intent scan = shadowOf(join).getNextStartedActivity();
        assertEquals("com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity", scan.getComponent().getClassName());
        shadowOf(join).receiveResult(scan, 112, new Intent());
        assertTrue(ScreenDump.idleUntil(() -> join.findViewById(R.id.rvCombo) != null
                && ScreenDump.screenTexts(join).contains("月卡30次"), 5000));
        dismissDialogs();

        // the package: the first one is chosen; agree, pay from the balance
        ((CheckBox) join.findViewById(R.id.checkBox)).setChecked(true);
        join.findViewById(R.id.tvPayNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_pay_tv).performClick();
        assertTrue(ScreenDump.idleUntil(() -> popup("套餐购买成功，快去换电吧") != null, 5000));
        assertTrue(user().get("hasPackage").getAsBoolean());
        assertEquals(101.0, user().get("amount").getAsDouble(), 0.001);
        popup("套餐购买成功，快去换电吧").getRootView().findViewById(R.id.tvIKnow).performClick();
        assertTrue(join.isFinishing());
    }

    @Test
    public void aRecreatedScreenStaysOnTheStepReached() {
        ActivityController<UserActivationActivity> controller = Robolectric.buildActivity(UserActivationActivity.class,
                new Intent(context, UserActivationActivity.class).putExtra("entryType", 0)).setup();
        FragmentActivity join = controller.get();
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(join).contains("299.00"), 5000));
        ((CheckBox) join.findViewById(R.id.checkBox)).setChecked(true);
        join.findViewById(R.id.tvPayNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_pay_tv).performClick();
        assertTrue(ScreenDump.idleUntil(() -> !BackendServer.store().list("payOrders").isEmpty(), 5000));
        payInAlipay((UserActivationPayDepositFragment) step(join), BackendServer.store().list("payOrders").get(0).getAsJsonObject());
        assertTrue(ScreenDump.idleUntil(() -> join.findViewById(R.id.tvGoToBindCar) != null, 15000));
        dismissDialogs();

        // e.g. the screen turns: the deposit is paid, so the car step and its header stay
        controller.recreate();
        FragmentActivity turned = controller.get();
        ScreenDump.settle(500);
        assertTrue(step(turned) instanceof UserActivationBindCarFragment);
        assertEquals(turned.getColor(R.color.bg_gray_purple_light_919dae), ((TextView) turned.findViewById(R.id.tvPayDeposit)).getCurrentTextColor());
    }

    /** The step shown in the activation host. */
    static Fragment step(FragmentActivity join) {
        return join.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }

    /** The user pays the order in the Alipay app (test only): it is paid on the server and Alipay answers 9000. */
    static void payInAlipay(UserActivationPayDepositFragment deposit, JsonObject order) {
        // first the screen's Alipay thread has named the order for the query (MyApplication.tradeNo) and the SDK's
        // own answer (no Alipay app here) has been shown
        assertTrue(ScreenDump.idleUntil(() -> order.get("tradeNo").getAsString().equals(MyApplication.tradeNo)
                && ShadowToast.getLatestToast() != null, 5000));
        order.addProperty("paid", true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"trade_no\":\"A1\"}}");
        deposit.mHandler.obtainMessage(1, result).sendToTarget();
    }

    static JsonObject user() {
        return BackendServer.store().find("users", "phone", "13900139000");
    }

    /** The text view showing this text in a popup window over the screen, or null. */
    static TextView popup(String text) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new ArrayList<>(roots)) {
            TextView found = find(root, text);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void dismissDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }
}
