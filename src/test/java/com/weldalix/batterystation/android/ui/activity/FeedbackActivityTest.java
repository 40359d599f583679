/*
 * Drives the feedback screen through Robolectric against the in-process BackendServer. The @Before
 * method starts the backend, saves a signed-in token and grants the camera and storage
 * permissions, so every test begins signed in. The question screen fills one list from the server:
 * clicking a question that has sub-questions replaces the rows with them, and clicking a question
 * without any finishes the screen with its result. Each send is judged by the record in the
 * store's "feedbacks" list, including its levelOneId and levelLastId.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivityTest;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Send feedback with a photo, picking the question from the server's list.
 * Graphics as the start command draws them (StartScreen): the photo is decoded natively, through java.io's file
 * descriptors (opened to Robolectric in the pom's argLine).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Started first, because the token is taken from its store.
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void pickAQuestionDescribeItAndSend() throws Exception {
        Activity feedback = ScreenDump.launch(new Intent(context, FeedbackActivity.class));

        feedback.findViewById(R.id.tvDescribeTotle).performClick();
        Activity questions = ScreenDump.followStarted(feedback);
        Intent request = ScreenDump.lastFollowed;
        // One RecyclerView holds both levels, so row indexes refer to whichever level is showing.
        RecyclerView list = questions.findViewById(R.id.feedback_second_recy);
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(questions).contains("换电问题"), 5000));
        // Sub-questions are not listed until their parent is clicked.
        assertFalse(ScreenDump.screenTexts(questions).contains("电柜无法开门"));
        // Row 0 is 换电问题; the click loads its sub-questions into the same list.
        list.getChildAt(0).performClick();
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(questions).contains("电柜无法开门"), 2000));
        // Row 0 is now 电柜无法开门, which has no sub-questions, so the screen finishes.
        list.getChildAt(0).performClick();
        assertTrue(questions.isFinishing());
        ScreenDump.returnResult(feedback, request, questions);
        assertEquals("换电问题、电柜无法开门", ((TextView) feedback.findViewById(R.id.tvDescribeTotle)).getText().toString());

        // a description under ten characters is not sent
        EditText detail = feedback.findViewById(R.id.etInputDetailFailure);
        // "开不了门" has 4 characters, under the ten the screen asks for.
        detail.setText("开不了门");
        feedback.findViewById(R.id.btnStateButton).performClick();
        // Gives a send that slipped through time to reach the store before the count is checked.
        ScreenDump.settle(300);
        assertFalse(feedback.isFinishing());
        assertEquals(0, BackendServer.store().list("feedbacks").size());

        detail.setText("扫码后电柜3号仓门没有打开，电池取不出来");
        FaceRecognitionActivityTest.pickPhoto((FragmentActivity) feedback, R.id.ivPhoto1, "cabinet.png");
        feedback.findViewById(R.id.btnStateButton).performClick();
        assertTrue(ScreenDump.idleUntil(feedback::isFinishing, 5000));
        JsonArray sent = BackendServer.store().list("feedbacks");
        assertEquals(1, sent.size());
        JsonObject one = sent.get(0).getAsJsonObject();
        assertEquals("扫码后电柜3号仓门没有打开，电池取不出来", one.get("content").getAsString());
        // 1 and 11 are the server's ids for 换电问题 and 电柜无法开门.
        assertEquals("1", one.get("levelOneId").getAsString());
        assertEquals("11", one.get("levelLastId").getAsString());
        assertTrue(one.get("files").getAsString().endsWith("_cabinet.png"));
    }

    @Test
    public void aQuestionPickedAgainReplacesTheEarlierPath() {
        Activity feedback = ScreenDump.launch(new Intent(context, FeedbackActivity.class));
        // first 换电问题 > 电柜无法开门, then again: App使用问题, a question without sub-questions
        for (int[] path : new int[][]{{0, 0}, {1}}) {
            feedback.findViewById(R.id.tvDescribeTotle).performClick();
            Activity questions = ScreenDump.followStarted(feedback);
            Intent request = ScreenDump.lastFollowed;
            RecyclerView list = questions.findViewById(R.id.feedback_second_recy);
            // App使用问题 is a top-level entry, so this wait ends once the first list has loaded.
            assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(questions).contains("App使用问题"), 5000));
            for (int row : path) {
                list.getChildAt(row).performClick();
                // The pause lets the sub-questions replace the rows before the next click reads a
                // row.
                ScreenDump.settle(100);
            }
            assertTrue(questions.isFinishing());
            ScreenDump.returnResult(feedback, request, questions);
        }
        assertEquals("App使用问题", ((TextView) feedback.findViewById(R.id.tvDescribeTotle)).getText().toString());

        ((EditText) feedback.findViewById(R.id.etInputDetailFailure)).setText("扫码后页面一直转圈，无法换电");
        feedback.findViewById(R.id.btnStateButton).performClick();
        assertTrue(ScreenDump.idleUntil(feedback::isFinishing, 5000));
        JsonObject one = BackendServer.store().list("feedbacks").get(0).getAsJsonObject();
        assertEquals("2", one.get("levelOneId").getAsString());
        // The null shows that the one-level pick cleared the sub-question of the earlier path.
        assertTrue(one.get("levelLastId").isJsonNull());
    }
}
