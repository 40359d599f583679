/*
 * Shows the face recognition step. It reads the name and identity number from its arguments,
 * enables the next button once the shared view model reports success, and then forwards its
 * arguments to the address step. A native library is loaded when the class initialises, and a load
 * failure is only printed.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment;
import com.weldalix.batterystation.android.databinding.FragmentFaceRecognitionBinding;
import com.weldalix.batterystation.android.util.ToastUtils;

public class FaceRecognitionFragment extends BaseNormalVFragment<FaceRecognitionViewModel, FragmentFaceRecognitionBinding> {

    private String idname, idnumber;
    private ActivityResultLauncher<Intent> launcher;
    private boolean success = false;

    static {
        try {
            System.loadLibrary("nllvm1624503651");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a fragment with an empty argument bundle, so no name or number is supplied through
     * it.
     */
    public static FaceRecognitionFragment getInstance() {
        FaceRecognitionFragment faceRecognition = new FaceRecognitionFragment();
        Bundle bundle = new Bundle();
        faceRecognition.setArguments(bundle);
        return faceRecognition;
    }

    @Override
    protected void getArgumentsBundle(Bundle bundle) {
        super.getArgumentsBundle(bundle);
        idname = bundle.getString("idname");
        idnumber = bundle.getString("ID_CARD");
    }

    @Override
    protected FaceRecognitionViewModel onCreateViewModel() {
        // Scoped to the activity, so this fragment observes the same faceRecognitionData as the
        // activity's view model.
        return new ViewModelProvider(getActivity()).get(FaceRecognitionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_recognition;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.vStartToRecognition.setOnClickListener(this);
        initObserver();
    }

    private void initObserver() {
        getViewModel().faceRecognitionData.observe(this, isSuccess -> {
            // Only true enables the button; false or null leaves it as it was, so a failed attempt
            // never disables it.
            if (isSuccess != null && isSuccess) {
                mBinding.btnNextStep.setEnabled(true);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // registerForActivityResult must run before the fragment is started, and registering in
        // onCreate meets that rule.
        super.onCreate(savedInstanceState);
        // The result is read but not acted upon
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> result.getResultCode());
    }

    @Override
    public void onNoDoubleClick(View view) {
        super.onNoDoubleClick(view);
        int viewId = view.getId();
        if (viewId == R.id.btnNextStep) {
            NavController navController = Navigation.findNavController(mBinding.btnNextStep);
            // Passes the fragment's own arguments on, so the address step receives the same start
            // arguments.
            navController.navigate(R.id.fragment_recognition_to_address, getArguments());
        } else if (viewId == R.id.vStartToRecognition) {
            // Once recognition has succeeded, tapping the recognition area only shows a toast
            // pointing to the next step.
            if (mBinding.btnNextStep.isEnabled()) {
                ToastUtils.showShort("已完成人脸认证，请点击进行下一步！");
                return;
            }
        }
    }
}
