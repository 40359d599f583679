/*
 * Hosts the certification flow. Static launchers build an intent carrying a mode extra and an
 * optional return flag, and the activity passes those extras to the navigation graph as start
 * arguments. It shows or hides step indicators according to the mode, then restyles them as the
 * navigation controller moves between the identity, recognition and address destinations. Back
 * handling always finishes the activity, either returning to the caller or opening the home
 * screen, depending on the flag read at start.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ActivityFaceRecognitionBinding;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

public class FaceRecognitionActivity extends BaseNormalVActivity<FaceRecognitionViewModel, ActivityFaceRecognitionBinding> {

    public static final String IS_NEED_FACE_CODE = "entry_from";
    public static final String ID_CARD = "ID_CARD";
    /**
     * NAME and ID_CARD match the argument keys the recognition fragment reads, because the intent
     * extras become the graph's start arguments.
     */
    public static final String NAME = "idname";
    public static final String GROUP_CODE = "groupCode";
    public static final String SUCCESS_OPEN_TYPE = "successOpenType";
    private NavController navController;
    /**
     * Read from the intent; when the extra is absent it defaults to 0, which equals VERIFIED_CODE.
     */
    private int fromCode;
    public static final int VERIFIED_CODE = 0x0;
    public static final int VERIFIED_FACE_CODE = 0x01;
    public static final String BACK_START_HEART = "Back_start_heart";
    private boolean back_start_heart;

    /**
     * A stored face real-name status of 2 launches face mode; any other value launches plain
     * verification mode without the return flag.
     */
    public static void getAutoIntentsVerified(Context context) {
        if (Preferences.getInstance().getFaceRealNameStatus() == 2) {
            getIntentsVerifiedFace(context);
        } else {
            Intent intent = new Intent(context, FaceRecognitionActivity.class);
            intent.putExtra(IS_NEED_FACE_CODE, VERIFIED_CODE);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same status check as getAutoIntentsVerified, but both branches set the return flag,
     * and the face branch passes 0 for the group code and the success-open type.
     */
    public static void getAutoIntentsVerifiedBackStartHeart(Context context) {
        if (Preferences.getInstance().getFaceRealNameStatus() == 2) {
            getIntentsVerifiedFaceBackStartHeart(context, 0, 0);
        } else {
            getIntentsVerifiedBackStartHeart(context);
        }
    }

    public static void getIntentsVerifiedBackStartHeart(Context context) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra(IS_NEED_FACE_CODE, VERIFIED_CODE);
        intent.putExtra(BACK_START_HEART, true);
        context.startActivity(intent);
    }

    public static void getIntentsVerifiedFace(Context context) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra(IS_NEED_FACE_CODE, VERIFIED_FACE_CODE);
        context.startActivity(intent);
    }

    /**
     * This is the only launcher that puts the group code and success-open type extras, and they
     * reach the graph together with the mode.
     */
    public static void getIntentsVerifiedFaceBackStartHeart(Context context, int groupCode, int successOpenType) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra(IS_NEED_FACE_CODE, VERIFIED_FACE_CODE);
        intent.putExtra(BACK_START_HEART, true);
        intent.putExtra(GROUP_CODE, groupCode);
        intent.putExtra(SUCCESS_OPEN_TYPE, successOpenType);
        context.startActivity(intent);
    }

    @Override
    protected FaceRecognitionViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(FaceRecognitionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_recognition;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_face_recognition_host_fragment);
        navController = navHostFragment.getNavController();
        // With the intent extras as start arguments, the first destination can read the mode, the
        // flags and the identity keys from its own arguments.
        navController.setGraph(R.navigation.nav_face_recognition, getIntent().getExtras());
        // Registered after the graph is set; NavController calls a newly added listener at once
        // with the current destination, so the start step is styled immediately.
        initObserver();
        fromCode = getIntent().getIntExtra(IS_NEED_FACE_CODE, 0);
        back_start_heart = getIntent().getBooleanExtra(BACK_START_HEART, false);
        // In face mode (extra 1), both markers hide, step two and its label show, and the last
        // step is numbered "3". In plain mode (extra 0 or missing), step two hides and the last
        // step is numbered "2".
        mBinding.vMarkerOne.setVisibility(fromCode == VERIFIED_FACE_CODE ? View.GONE : View.VISIBLE);
        mBinding.vMarkerTwo.setVisibility(fromCode == VERIFIED_FACE_CODE ? View.GONE : View.VISIBLE);
        mBinding.tvStepTwo.setVisibility(fromCode == VERIFIED_FACE_CODE ? View.VISIBLE : View.GONE);
        mBinding.tvNameStepTwo.setVisibility(fromCode == VERIFIED_FACE_CODE ? View.VISIBLE : View.GONE);
        mBinding.tvStepThree.setText(fromCode == VERIFIED_FACE_CODE ? "3" : "2");
    }

    private void initObserver() {
        // Each branch only selects, enlarges, darkens or colours indicators, and no branch undoes
        // earlier styling, so the styling builds up as the flow moves forward.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.fragment_identity) {
                mBinding.tvStepOne.setSelected(true);
                mBinding.tvNameStepOne.setTextSize(14);
                mBinding.tvNameStepOne.setTextColor(ContextCompat.getColor(this, R.color.gray_333333));
            } else if (destination.getId() == R.id.fragment_recognition) {
                mBinding.tvNameStepOne.setTextSize(12);
                mBinding.vLineStepTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_fb6800));
                mBinding.tvStepTwo.setSelected(true);
                mBinding.tvNameStepTwo.setTextSize(14);
                mBinding.tvNameStepTwo.setTextColor(ContextCompat.getColor(this, R.color.gray_333333));
            } else if (destination.getId() == R.id.fragment_address) {
                mBinding.vLineStepTwo.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_fb6800));
                mBinding.tvNameStepTwo.setTextSize(12);
                mBinding.vLineStepThree.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_fb6800));
                mBinding.tvStepThree.setSelected(true);
                mBinding.tvNameStepThree.setTextSize(14);
                mBinding.tvNameStepThree.setTextColor(ContextCompat.getColor(this, R.color.gray_333333));
            }
        });
    }

    @Override
    public void onBack() {
        super.onBack();
        initBackMethod();
    }

    @Override
    public void onBackPressed() {
        initBackMethod();
    }

    /**
     * Both branches finish this activity. With the return flag set, it sets the user heart list
     * status to 2 and returns to the caller; otherwise it opens the home screen with
     * TAB_INDICTOR_ONE_INDEX as fragment_type.
     */
    private void initBackMethod() {
        if (back_start_heart) {
            Preferences.getInstance().setUserHeartListStatus(2);
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int title() {
        return R.string.certification_tittle;
    }

}
