/*
 * Closes Alipay password-free payment for user 1, whose stored record setUp marks as signed. The
 * settings page must show it open, and its row starts the detail page. There the button, once its
 * dialog is confirmed, closes the agreement. The test then checks both texts on the detail page
 * and the stored flag.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password-free payment. With the Alipay agreement signed, the payment settings show it open; its page
 * closes it after a confirmation and then offers to open it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeSecretPayActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        WalletTestSupport.user().addProperty("aliSign", true);
    }

    @Test
    public void aSignedAgreementIsClosedAfterTheConfirmation() {
        FreeSecretPayActivity settings = Robolectric.buildActivity(FreeSecretPayActivity.class).setup().get();
        TextView state = settings.findViewById(R.id.tvAliState);
        WalletTestSupport.await(() -> "已开通".contentEquals(state.getText()));

        settings.findViewById(R.id.clAliPay).performClick();
        // Robolectric records the started activity without launching it, so the detail page is
        // built from that same intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        FreeSecretPayDetailActivity detail = Robolectric.buildActivity(FreeSecretPayDetailActivity.class, next).setup().get();
        TextView operate = detail.findViewById(R.id.tvOperate);
        assertEquals("关闭支付宝免密支付", operate.getText().toString());

        operate.performClick();
        // The latest dialog is the confirmation opened by the tap; the closing happens only after
        // its confirm button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDialogConfirm).performClick();

        // The button's text changes once the closing has been answered, so the asserts that follow
        // read the final state.
        WalletTestSupport.await(() -> "开通支付宝免密支付".contentEquals(operate.getText()));
        assertEquals("立即开通", ((TextView) detail.findViewById(R.id.tvAliState)).getText().toString());
        assertFalse(WalletTestSupport.user().get("aliSign").getAsBoolean());
    }
}
