/*
 * Drives the image-code dialog. Confirming hands the typed code to the first callback without
 * closing the dialog. Tapping the image asks for a new code through the second callback.
 * reSetBitMap then swaps in the new bitmap and clears the input, with the test playing the caller
 * that supplies the second bitmap.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputCodeDialogTest {

    @Test
    public void sureHandsOnTheTypedCodeAndTheImageAsksForANewOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // A one-element array lets the lambda count the requests.
        int[] resets = {0};
        Bitmap first = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        InputCodeDialog dialog = new InputCodeDialog(activity, R.style.loading_dialog, first,
                codes::add, () -> resets[0]++);
        dialog.show();

        EditText code = dialog.findViewById(R.id.et_code);
        code.setText("ab12");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(List.of("ab12"), codes);
        // Confirming does not close the dialog.
        assertTrue(dialog.isShowing());

        ImageView image = dialog.findViewById(R.id.iv_code);
        // The tap only asks for a new image; the picture changes when reSetBitMap is called.
        image.performClick();
        assertEquals(1, resets[0]);

        Bitmap second = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        dialog.reSetBitMap(second);
        // assertSame checks that the very bitmap passed in is the one displayed, not a copy or
        // another image. The input field is emptied for the new code.
        assertSame(second, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals("", code.getText().toString());
    }
}
