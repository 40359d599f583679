/*
 * Shows the promotion picture dialog with a blank bitmap, a title and a description, and checks
 * that both texts land in their views. The last string is empty and both callbacks do nothing, so
 * only the text binding is tested.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetModaPromoteDialogTest {

    @Test
    public void aPictureWithTitleAndDescriptionShowsTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A blank 400 by 300 bitmap is enough for the dialog to take a picture; its pixels are
        // never checked.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        GetModaPromoteDialog dialog = new GetModaPromoteDialog(activity, R.style.CustomDialog, picture,
                "换电季", "本月换电满 10 次送 1 次", "", () -> { }, () -> { });
        dialog.show();

        assertEquals("换电季", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("本月换电满 10 次送 1 次", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
    }
}
