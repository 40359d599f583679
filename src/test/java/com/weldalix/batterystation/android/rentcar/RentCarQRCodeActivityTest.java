package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.activity.ManualInputNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scan screen opened to bind my own scooter (as an exchange order's "bind car" opens it) takes the
 * scooter's number by hand; with Bluetooth off the scooter is bound to the account at once and the screen closes
 * with the bound result.
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarQRCodeActivityTest {

    @Before
    public void setUp() {
        RentCarTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void myScooterTypedInIsBoundToTheAccount() {
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), RentCarQRCodeActivity.class)
                .putExtra("type", RentCarQRCodeActivity.QR_TYPE_BINDING_CAR).putExtra("setResultInThis", true);
        RentCarQRCodeActivity qr = Robolectric.buildActivity(RentCarQRCodeActivity.class, scan).setup().get();
        qr.findViewById(R.id.manual_input).performClick();
        Intent manual = shadowOf(qr).getNextStartedActivity();
        ManualInputNewActivity input = Robolectric.buildActivity(ManualInputNewActivity.class, manual).setup().get();
        ((EditText) input.findViewById(R.id.code)).setText("SC0009");
        input.findViewById(R.id.ok).performClick();
        shadowOf(qr).receiveResult(manual, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        RentCarMainFramentTest.await(qr::isFinishing);
        assertEquals(112, shadowOf(qr).getResultCode());
        assertEquals("1", RentCarTestSupport.find("scooters", "sID", "SC0009").get("userId").getAsString());
    }
}
