/*
 * Hosts every comment screen in one container. Each static builder puts a screen code under
 * "typeCode" plus its payload: order and scooter ids, a scooter id, or a Parcelable response.
 * onCreate maps the code to one of three fragments, passing fromType 1 for ride screens or 3 for
 * goods screens. A fragment is loaded as root only when none of its class is present yet. A
 * missing or unknown code loads nothing. No presenter is used.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class CommentsMainActivity extends MVPSupportActivity {
    /**
     * Screen codes stored under TYPE: 1 to 3 are ride screens and 4 to 6 are goods screens. They
     * are a separate scale from the fragments' fromType, e.g. COMMENTS_LIST (3) opens the list
     * with fromType 1.
     */
    public static final int SUBMIT_COMMENTS = 1;
    public static final int COMMENTS_INFO = 2;
    public static final int COMMENTS_LIST = 3;
    public static final int SUBMIT_GOODS_COMMENTS = 4;
    public static final int COMMENTS_GOODS_LIST = 5;
    public static final int COMMENTS_GOODS_INFO = 6;

    public static final String TYPE = "typeCode";
    public static final String ORDER_ID = "orderId";
    /**
     * Carries the Parcelable comment response for the two info screens.
     */
    public static final String DATA = "orderDATA";
    public static final String SCOOTER_ID = "scooterId";


    /**
     * Adds no TYPE extra, so onCreate reads 0, matches no case and leaves the container empty.
     */
    public static Intent getIntents(Context context) {
        return new Intent(context, CommentsMainActivity.class);
    }

    /**
     * Both ids go to SubmitCommentsFragment with fromType 1.
     */
    public static Intent getSubmitCommentsIntents(Context context, String orderId, String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, SUBMIT_COMMENTS);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SCOOTER_ID, scooterId);
        return intent;
    }

    public static Intent getCommentsInfoIntents(Context context, CommentsInfoResp commentsInfoResp) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_INFO);
        intent.putExtra(DATA, commentsInfoResp);
        return intent;
    }

    public static Intent getCommentsListIntents(Context context,  String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_LIST);
        intent.putExtra(SCOOTER_ID, scooterId);
        return intent;
    }

    /**
     * Same extras as the ride submit builder. Only the code differs, which makes onCreate pass
     * fromType 3.
     */
    public static Intent getSubmitGoodsCommentsIntents(Context context, String orderId, String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, SUBMIT_GOODS_COMMENTS);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SCOOTER_ID, scooterId);
        return intent;
    }

    public static Intent getCommentsGoodsListIntents(Context context,  String scooterId) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_GOODS_LIST);
        intent.putExtra(SCOOTER_ID, scooterId);
        return intent;
    }

    public static Intent getGoodsCommentsInfoIntents(Context context, GoodsCommentsInfoResp commentsInfoResp) {
        Intent intent = new Intent(context, CommentsMainActivity.class);
        intent.putExtra(TYPE, COMMENTS_GOODS_INFO);
        intent.putExtra(DATA, commentsInfoResp);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_main);
        // Defaults to 0 when the extra is absent, which matches no case.
        switch (getIntent().getIntExtra(TYPE, 0)) {
            case SUBMIT_COMMENTS:
                SubmitCommentsFragment switchFragment =
                        findFragment(SubmitCommentsFragment.class);
                // Skips loading when a SubmitCommentsFragment is already present, e.g. one
                // restored after the activity was recreated, so no second root is stacked.
                if (switchFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, SubmitCommentsFragment.getInstance(getIntent().getStringExtra(ORDER_ID), getIntent().getStringExtra(SCOOTER_ID), 1));
                }
                break;
            case COMMENTS_INFO:
                CommentsInfoFragment infoFragment =
                        findFragment(CommentsInfoFragment.class);
                if (infoFragment == null) {
                    // The cast selects the CommentsInfoResp overload of getInstance, matched with
                    // fromType 1.
                    loadRootFragment(R.id.comments_main_fl, CommentsInfoFragment.getInstance((CommentsInfoResp) getIntent().getParcelableExtra(DATA), 1));
                }
                break;
            case COMMENTS_LIST:
                CommentsListFragment listFragment =
                        findFragment(CommentsListFragment.class);
                if (listFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, CommentsListFragment.getInstance(getIntent().getStringExtra(SCOOTER_ID), 1));
                }
                break;
            case SUBMIT_GOODS_COMMENTS:
                SubmitCommentsFragment sFragment =
                        findFragment(SubmitCommentsFragment.class);
                if (sFragment == null) {
                    loadRootFragment(R.id.comments_main_fl, SubmitCommentsFragment.getInstance(getIntent().getStringExtra(ORDER_ID), getIntent().getStringExtra(SCOOTER_ID), 3));
                }
                break;
            case COMMENTS_GOODS_LIST:
                CommentsListFragment listFragment2 =
                        findFragment(CommentsListFragment.class);
                if (listFragment2 == null) {
                    // Same list fragment as COMMENTS_LIST. fromType 3 switches it to the goods row
                    // layout and goods requests.
                    loadRootFragment(R.id.comments_main_fl, CommentsListFragment.getInstance(getIntent().getStringExtra(SCOOTER_ID), 3));
                }
                break;
            case COMMENTS_GOODS_INFO:
                CommentsInfoFragment infoFragment2 =
                        findFragment(CommentsInfoFragment.class);
                if (infoFragment2 == null) {
                    // The cast selects the goods overload, and fromType 3 makes the fragment read
                    // the argument as GoodsCommentsInfoResp.
                    loadRootFragment(R.id.comments_main_fl, CommentsInfoFragment.getInstance((GoodsCommentsInfoResp) getIntent().getParcelableExtra(DATA), 3));
                }
                break;
        }

    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter, because the activity only hosts fragments that create their own.
        return null;
    }

}
