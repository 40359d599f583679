/*
 * Tests CommentsMainActivity in its two modes: the rating form for an order and the comment list
 * for a model. ratedForm builds the form for order 5001 with labels loaded, a rating of 5, a like
 * and a swap text. The ride text is left for each test to set. The results are read from the
 * backend's "comments" list, which setUp re-seeds before every test.
 */
package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Rating a finished rental and reading the comments: the form of a finished order loads its labels, the
 * rating with a label, the ride and the swap experience is sent, the success page follows, and the model's comment
 * list then shows it. The form's rules: a ride text under five characters is refused before anything is sent, and an
 * order rated already counts as rated.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsMainActivityTest {

    @Before
    public void setUp() {
        // Because the store is re-seeded here, the comments list is empty at the start of each
        // test.
        RentCarTestSupport.signIn();
    }

    @Test
    public void aFinishedRentalIsRatedAndItsCommentIsListed() {
        // The form is opened for order "5001" of model "car1".
        CommentsMainActivity activity = Robolectric.buildActivity(CommentsMainActivity.class, CommentsMainActivity
                .getSubmitCommentsIntents(RuntimeEnvironment.getApplication(), "5001", "car1")).setup().get();
        RecyclerView labels = activity.findViewById(R.id.select_rating_type_rv);
        // The form's labels come from the backend, and three rows mark them as loaded.
        RentCarTestSupport.await(() -> labels.getAdapter().getItemCount() == 3);
        TextView submit = activity.findViewById(R.id.submit_btn);
        // Submit is disabled until the form has a rating and a like.
        assertFalse(submit.isEnabled());

        ((RatingBar) activity.findViewById(R.id.myRatingBar)).setRating(4);
        activity.findViewById(R.id.likeIv).performClick();
        assertTrue(submit.isEnabled());
        // The labels list is laid out so that getChildAt returns a bound row.
        RentCarTestSupport.layout(labels);
        // The second label is picked, and the server saves it as "cl2".
        labels.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.commentsEt)).setText("车子很新，骑着很稳");
        ((EditText) activity.findViewById(R.id.chargingEt)).setText("换电柜很近，很方便");
        submit.performClick();

        // The success fragment appears only after the server has answered the submission.
        RentCarTestSupport.await(() -> activity.findFragment(SubmitCommentsSuccessFragment.class) != null);
        JsonObject comment = RentCarTestSupport.find("comments", "orderId", "5001");
        assertNotNull(comment);
        assertEquals(4, comment.get("level").getAsInt());
        assertEquals("cl2", comment.getAsJsonArray("labelIds").get(0).getAsString());

        // The list intent carries only the model, so it shows comments for every order of "car1".
        CommentsMainActivity list = Robolectric.buildActivity(CommentsMainActivity.class, CommentsMainActivity
                .getCommentsListIntents(RuntimeEnvironment.getApplication(), "car1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // One row means the comment just saved is the only one for this model.
        RentCarTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        RentCarTestSupport.layout(rows);
        assertEquals("车子很新，骑着很稳", ((TextView) rows.getChildAt(0).findViewById(R.id.commentInfoTv)).getText().toString());
    }

    /** The form of order 5001 with its labels loaded, rated 5 with a like. */
    private static CommentsMainActivity ratedForm() {
        CommentsMainActivity activity = Robolectric.buildActivity(CommentsMainActivity.class, CommentsMainActivity
                .getSubmitCommentsIntents(RuntimeEnvironment.getApplication(), "5001", "car1")).setup().get();
        RecyclerView labels = activity.findViewById(R.id.select_rating_type_rv);
        RentCarTestSupport.await(() -> labels.getAdapter().getItemCount() == 3);
        ((RatingBar) activity.findViewById(R.id.myRatingBar)).setRating(5);
        activity.findViewById(R.id.likeIv).performClick();
        ((EditText) activity.findViewById(R.id.chargingEt)).setText("换电柜很近，很方便");
        // No label is picked and the ride text is empty, so each caller sets the ride text itself.
        return activity;
    }

    @Test
    public void aRideTextUnderFiveCharactersIsRefused() {
        CommentsMainActivity activity = ratedForm();
        ((EditText) activity.findViewById(R.id.commentsEt)).setText("不错");
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals("骑行体验评价字数在5-100之内哦", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server, so the length check runs before any request is sent.
        assertEquals(0, RentCarTestSupport.list("comments").size());
    }

    @Test
    public void anOrderRatedAlreadyCountsAsRated() {
        // A comment for order 5001 already exists before the form opens.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("orderId", "5001");
        earlier.addProperty("kind", "scooter");
        RentCarTestSupport.list("comments").add(earlier);
        CommentsMainActivity activity = ratedForm();
        ((EditText) activity.findViewById(R.id.commentsEt)).setText("第二次评价这个订单");
        activity.findViewById(R.id.submit_btn).performClick();
        // Submitting a second time still leads to the success page.
        RentCarTestSupport.await(() -> activity.findFragment(SubmitCommentsSuccessFragment.class) != null);
        // The count stays at one because the backend adds no second comment for an order already
        // rated.
        assertEquals(1, RentCarTestSupport.list("comments").size());
    }
}
