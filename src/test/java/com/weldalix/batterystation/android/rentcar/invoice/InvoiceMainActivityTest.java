/*
 * Covers the invoice request from two starting points: through the detail of order 5001, and
 * straight from InvoiceMainActivity's apply intent. Each test starts BackendServer and stores the
 * signed-in token itself. It then fills the form's fields, presses confirm and the confirmation
 * pop-up's button, and reads the invoice saved in the backend store for order 5001. The screens
 * are built with ActivityController, so each is paused, stopped and destroyed at the end, the
 * latest started first.
 */
package com.weldalix.batterystation.android.rentcar.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * From a finished rental's detail the user asks for an invoice; with none yet the form opens with the
 * order's invoiceable amount, the confirmed request reaches the stand-in, and the same button then shows the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMainActivityTest {

    /**
     * The application context serves both Preferences and the building of the screens' intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anInvoiceIsRequestedForAFinishedRentalAndShown() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        ActivityController<OrderDetailActivity> orderController = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.getIntents(context, "5001")).setup();
        OrderDetailActivity order = orderController.get();
        // The order number RO20240001 showing marks the detail as loaded, before the invoice
        // button is pressed.
        WalletTestSupport.await(() -> ScreenDump.screenTexts(order).contains("RO20240001"));
        order.findViewById(R.id.showInvoiceButton).performClick();
        ActivityController<InvoiceMainActivity> applyController = followStarted(order);
        InvoiceMainActivity apply = applyController.get();
        // The form has loaded once it shows the order's invoiceable amount, ¥299.00.
        WalletTestSupport.await(() -> ScreenDump.screenTexts(apply).contains("¥299.00"));

        ((EditText) apply.findViewById(R.id.titleNameEdt)).setText("张三");
        ((EditText) apply.findViewById(R.id.emailEdt)).setText("zhangsan@example.com");
        ((EditText) apply.findViewById(R.id.frameNumberEdt)).setText("LFV2A21K8E4123456");
        ((EditText) apply.findViewById(R.id.motorEdt)).setText("M20240001");
        apply.findViewById(R.id.sureBtn).performClick();
        // The confirm button opens a pop-up, and the pop-up's payOrderSureTv sends the request.
        PopupWindow sure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sure.getContentView().findViewById(R.id.payOrderSureTv).performClick();

        // AddInvoiceSuccessFragment appearing marks the request as accepted. Only then is the
        // stored invoice read.
        WalletTestSupport.await(() -> apply.findFragment(AddInvoiceSuccessFragment.class) != null);
        JsonObject invoice = BackendServer.store().find("invoices", "orderId", "5001");
        assertNotNull(invoice);
        assertEquals("张三", invoice.get("invoiceTitle").getAsString());
        // Type 1 comes from leaving the form's default choice. The company test below gets 2 after
        // tapping companyInvoiceIv.
        assertEquals(1, invoice.get("invoiceType").getAsInt());
        // The stored amount 29900 pairs with the ¥299.00 shown on the form, two decimal places
        // apart.
        assertEquals(29900, invoice.get("invoiceAmount").getAsInt());

        // Now that an invoice exists, the same button starts InvoiceMainActivity again, and the
        // started intent is followed once more.
        order.findViewById(R.id.showInvoiceButton).performClick();
        ActivityController<InvoiceMainActivity> shownController = followStarted(order);
        InvoiceMainActivity shown = shownController.get();
        // The wait checks both the detail fragment and the stored title, so an empty detail view
        // would not pass.
        WalletTestSupport.await(() -> shown.findFragment(InvoiceDetailFragment.class) != null
                && "张三".equals(((TextView) shown.findViewById(R.id.companyName)).getText().toString()));
        assertEquals("zhangsan@example.com", ((TextView) shown.findViewById(R.id.emailTv)).getText().toString());
        // Controllers are torn down newest first: the two invoice screens, then the order detail
        // that started them.
        shownController.pause().stop().destroy();
        applyController.pause().stop().destroy();
        orderController.pause().stop().destroy();
    }

    /** A company invoice needs the taxpayer's number: without it the form is refused before anything is sent. */
    @Test
    public void aCompanyInvoiceNeedsItsTaxpayerNumber() {
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        ActivityController<InvoiceMainActivity> controller = Robolectric.buildActivity(InvoiceMainActivity.class,
                InvoiceMainActivity.getApplyInvoiceIntents(context, "5001")).setup();
        InvoiceMainActivity apply = controller.get();
        WalletTestSupport.await(() -> ScreenDump.screenTexts(apply).contains("¥299.00"));
        // companyInvoiceIv switches the form to a company invoice, which adds the taxpayer number
        // to the required fields.
        apply.findViewById(R.id.companyInvoiceIv).performClick();
        ((EditText) apply.findViewById(R.id.titleNameEdt)).setText("深圳市福田某某科技有限公司");
        ((EditText) apply.findViewById(R.id.emailEdt)).setText("finance@example.com");
        ((EditText) apply.findViewById(R.id.frameNumberEdt)).setText("LFV2A21K8E4123456");
        ((EditText) apply.findViewById(R.id.motorEdt)).setText("M20240001");
        apply.findViewById(R.id.sureBtn).performClick();
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        // A null latest pop-up shows the check ran before the confirmation pop-up was built.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        ((EditText) apply.findViewById(R.id.idNumberEdt)).setText("91440300MA5F000000");
        // With the number filled in, the same click opens the confirmation pop-up, and its button
        // sends the request.
        apply.findViewById(R.id.sureBtn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payOrderSureTv).performClick();
        WalletTestSupport.await(() -> BackendServer.store().find("invoices", "orderId", "5001") != null);
        JsonObject invoice = BackendServer.store().find("invoices", "orderId", "5001");
        // invoiceType 2 records the company choice, and taxpayerId carries the number as typed.
        assertEquals(2, invoice.get("invoiceType").getAsInt());
        assertEquals("91440300MA5F000000", invoice.get("taxpayerId").getAsString());
        controller.pause().stop().destroy();
    }

    /** The invoice screen that the order detail started once the detail request answered. */
    private static ActivityController<InvoiceMainActivity> followStarted(OrderDetailActivity order) {
        // The wait uses peek, so the intent stays queued for the getNextStartedActivity that
        // builds the screen.
        WalletTestSupport.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(InvoiceMainActivity.class, shadowOf(order).getNextStartedActivity()).setup();
    }
}
