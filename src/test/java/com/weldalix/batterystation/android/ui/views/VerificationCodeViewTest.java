/*
 * Types into the hidden input field of a VerificationCodeView and checks the six code boxes, their
 * selected state and the codes handed to the input-complete listener. Each typed digit is moved
 * out of the input into the next box, so the input stays empty. The listener fires when the sixth
 * box fills and again after a delete from a full code, with the shorter code. The view is set as
 * the activity's content so its child views can be found by id.
 */
package com.weldalix.batterystation.android.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerificationCodeViewTest {

    private VerificationCodeView view;
    private EditText input;
    private final List<String> handedOn = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new VerificationCodeView(activity);
        activity.setContentView(view);
        input = view.findViewById(R.id.etInputCode);
        // Every code the view hands on is appended here, in order.
        view.setInputCompleteListener(handedOn::add);
    }

    /**
     * Appends one character at a time so the view reacts to each digit as a separate edit, unlike
     * the paste test, which appends several at once.
     */
    private void type(String s) {
        for (char c : s.toCharArray()) {
            input.append(String.valueOf(c));
        }
    }

    private TextView box(int id) {
        return view.findViewById(id);
    }

    @Test
    public void sixthDigitHandsOnTheCodeAndFurtherDigitsAreIgnored() {
        type("12345");
        assertTrue(handedOn.isEmpty());
        assertEquals("5", box(R.id.tvCode5).getText().toString());
        // The box holding the latest digit is the selected one; the next, still empty box is not.
        assertTrue(box(R.id.tvCode5).isSelected());
        assertFalse(box(R.id.tvCode6).isSelected());

        type("67");
        assertEquals(List.of("123456"), handedOn);
        assertEquals("6", box(R.id.tvCode6).getText().toString());
        assertEquals("123456", view.getEditContent());
        // The seventh digit is dropped: the callback ran once and the input is emptied again.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void deleteClearsTheLastBoxAndHandsOnTheShorterCode() {
        type("123456");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(List.of("123456", "12345"), handedOn);
        assertEquals("", box(R.id.tvCode6).getText().toString());
        assertFalse(box(R.id.tvCode6).isSelected());

        view.clearEditText();
        assertEquals("", view.getEditContent());
        assertEquals("", box(R.id.tvCode1).getText().toString());
        // After clearEditText the next digit goes back into the first box.
        type("9");
        assertEquals("9", box(R.id.tvCode1).getText().toString());
    }

    @Test
    public void aPastedCodeLongerThanTheBoxesHandsOnTheFirstSixAndCanBeDeleted() {
        type("12");
        // Eight digits arrive in a single edit; only the first six fill boxes, and the code is
        // handed on once.
        input.append("34567890");
        assertEquals(List.of("123456"), handedOn);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(List.of("123456", "12345"), handedOn);
    }
}
