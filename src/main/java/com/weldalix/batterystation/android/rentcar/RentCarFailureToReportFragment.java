/*
 * Collects a fault report for a rental order and submits it through the presenter: a reason text,
 * up to three photos, and the orderId and sn taken from the arguments. The photo grid starts with
 * a single type-1 "add" entry (sendImageReq), and each uploaded image is inserted in front of it
 * as a type-0 entry. sendImageReq's total is kept at the photo count after every change. Adding a
 * photo runs from the bottom sheet to a permission request, then to SelectImageFactory's camera or
 * gallery, then through onActivityResult, upLoadImageFile and the presenter, and ends in
 * upLoadImageFileSuccess. The presenter's success callbacks close this screen in different ways
 * and post EventBus events.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarFailureToReportBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarFailureToReportContract;
import com.weldalix.batterystation.android.rentcar.entity.RentCarFailureToReportEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class RentCarFailureToReportFragment extends MVPSupportFragment<RentCarFailureToReportContract.View, RentCarFailureToReportPresenter> implements RentCarFailureToReportContract.View {

    /**
     * Argument keys shared by getInstance and initUIViews.
     */
    private static String ORDERID = "orderId";
    private static String SN = "sn";
    private FragmentRentCarFailureToReportBinding binding;
    private String orderId;
    private String sn;
    private SingleDataBindingUseAdapter carImgAdapter;
    private SendImageReq sendImageReq;

    /**
     * An instance created here has no arguments, so orderId and sn stay null.
     */
    public static RentCarFailureToReportFragment getInstance() {
        return new RentCarFailureToReportFragment();
    }

    public static RentCarFailureToReportFragment getInstance(String orderId, String sn) {

        RentCarFailureToReportFragment fragment = new RentCarFailureToReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDERID, orderId);
        bundle.putString(SN, sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RentCarFailureToReportPresenter createPresenter() {
        return new RentCarFailureToReportPresenter();
    }

    @Override
    public String title() {
        return "故障上报";
    }

    private void initCarImgRv() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Thumbnails are laid out left to right and wrap to a new row when the width runs out.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rv.setLayoutManager(layoutManager);

        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5 dp gap above every item, which spaces out wrapped rows.
                outRect.top = DensityUtil.dp2px(getContext(), 5);
            }
        });
        carImgAdapter = new SingleDataBindingUseAdapter<SendImageReq, RentCarFailureToReportPresenter>(mPresenter) {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<SendImageReq>() {
                    @Override
                    protected int getItemType(SendImageReq carImgReq) {
                        // The item's type picks one of the two layouts registered below.
                        return carImgReq.getType();
                    }
                });

                // type 0: uploaded image, type 1: "add image" entry
                getMultiTypeDelegate()
                        .registerItemType(0, R.layout.item_show_car_img_in_failure_report_view)
                        .registerItemType(1, R.layout.item_add_car_img_in_failure_report_view);
            }

            @Override
            public void convert(@NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.Nullable SendImageReq item, @NotNull ViewDataBinding binding) {
                super.convert(baseViewHolder, item, binding);
                binding.getRoot().getLayoutParams();
            }
        };
        binding.rv.setAdapter(carImgAdapter);
        // Clearing first makes the list start with exactly one entry, the add entry.
        if (carImgAdapter.getData() != null) {
            carImgAdapter.getData().clear();
        }
        // Kept as a field so its total can be updated after uploads and deletions.
        sendImageReq = new SendImageReq(1);
        carImgAdapter.addData(sendImageReq);
    }


    private void initEdt() {
        binding.reasonEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "12/200". Nothing here stops
                // input past 200.
                binding.reasonTextNumTv.setText(s.length() + "/200");
            }
        });
    }

    private SelectImageFactory selectImageFactory;

    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadMultipleUrlImage(@NonNull List<Uri> imagep) {
            }

            @Override
            public void upLoadImageFile(@NonNull File file) {
                // Each picked file goes to the presenter, and a successful upload comes back
                // through upLoadImageFileSuccess.
                mPresenter.upLoadImageFile(file);
            }
        };
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        Bundle args = getArguments();
        // Without arguments, orderId and sn stay null and are sent to the presenter as null.
        if (args != null) {
            orderId = args.getString(ORDERID, null);
            sn = args.getString(SN, null);
        }
        // The factory is created before any picker can be opened, because onActivityResult and the
        // picker callbacks use it.
        initSelectImgFactory();
        initCarImgRv();
        initEdt();
        binding.btnStateButton.setOnClickListener(v -> onClicks(v));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the factory can handle the camera and gallery requests it
        // started.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, this, null);
    }

    private void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btnStateButton:
                // The full adapter list is sent, including the trailing add entry.
                mPresenter.putFailureToReport(orderId, sn, binding.reasonEdt.getText().toString(), carImgAdapter.getData());
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_failure_to_report;
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void applyFreeChargeSuccess() {
        // The value -1 equals Activity.RESULT_OK. After setting the result, this screen is
        // replaced by the car-return screen for the same order.
        setFragmentResult(-1, new Bundle());
        startWithPop(CarBackingFramgent.getInstance(orderId));
    }

    @Override
    public void checkShortRentOrderDetailSuccess() {
        // A deposit payment screen in the stack is popped first, and the back press then closes
        // this screen.
        if (findFragment(DepositPaymentFramgent.class) != null)
            findFragment(DepositPaymentFramgent.class).pop();
        _mActivity.onBackPressed();
        sendEventBus();
    }

    @Override
    public void setFaultScooterSuccess() {
        _mActivity.onBackPressed();
        // Only the fault-report event is posted here, not the order-finish events from
        // sendEventBus.
        EventBus.getDefault().post(new RentCarFailureToReportEvent());
    }

    @Override
    public void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailData) {

        if (findFragment(DepositPaymentFramgent.class) != null)
            findFragment(DepositPaymentFramgent.class).pop();

        // The car-return screen replaces this one. The shortRentUsingDetailData argument is not
        // read, only orderId.
        startWithPop(CarBackingFramgent.getInstance(orderId));
        sendEventBus();
    }

    private void sendEventBus(){
        // Posts both an order-finished event and an order-change event flagged true.
        EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
    }

    @Override
    public void showSelectImgPop() {
        // The sheet and its listeners are built on first use and reused after that.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(getContext());
            View v = LayoutInflater.from(getContext()).inflate(R.layout.take_photo_sheet, null, false);
            Button take_photo_bt = (Button) v.findViewById(R.id.take_photo_bt);
            Button picture_bt = (Button) v.findViewById(R.id.picture_bt);
            take_photo_bt.setOnClickListener(new TakePhotoClickListener());
            picture_bt.setOnClickListener(view -> {
                // The gallery button asks for the camera and both storage permissions, and the
                // invoker receives this fragment.
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ContextExtKt.showRequestPermissions(requireContext(), permissions
                        , "选择图片，需要申请相机,读写外部存储读写等权限", "相机、存储", new RentCarFailureToReportInvoker(this));
                mDialog.dismiss();

            });

            v.findViewById(R.id.btn_cancel).setOnClickListener(view -> mDialog.dismiss());
            mDialog.setContentView(v);
        }
        // The size includes the add entry, so fewer than 4 allows up to three photos. With three
        // photos the size is 4, so the toast is shown instead of the sheet.
        if (carImgAdapter.getData().size() < 4) {
            mDialog.show();
        } else {
            ToastUtils.showShort("最多选择三张");
        }
    }

    /**
     * Take-photo button of the picker sheet.
     */
    class TakePhotoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Same permission set as the gallery button. The inner invoker receives this listener,
            // whose runAction opens the camera.
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ContextExtKt.showRequestPermissions(requireContext(), permissions
                    , "选择图片，需要申请相机,读写外部存储读写等权限", "相机、存储", new RentCarFailureToReportInnerInvoker(this));
            mDialog.dismiss();
        }

        @Contract(" -> null")
        Unit runAction() {
            selectImageFactory.cameraPhotoFile(RentCarFailureToReportFragment.this);
            return null;
        }
    }

    /**
     * Opens the gallery through the factory and returns null as the Unit result.
     */
    public Unit openGallery() {
        selectImageFactory.gallery(this);
        return null;
    }

    private BottomSheetDialog mDialog;

    @Override
    public void upLoadImageFileSuccess(List<String> imgUrlList) {
        for (String imgUrl : imgUrlList) {
            // Inserting at 0 keeps the add entry last but reverses the batch order: uploading [a,
            // b] gives b, a, add.
            carImgAdapter.addData(0, new SendImageReq(true, imgUrl));
        }
        carImgAdapter.notifyDataSetChanged();
        // Subtracting 1 leaves out the add entry, so three photos give a total of 3.
        sendImageReq.setTotalNum(carImgAdapter.getData().size() - 1);
    }

    @Override
    public void showImage(SendImageReq imgReq) {
        if (imgReq != null && carImgAdapter != null && carImgAdapter.getData() != null) {
            ArrayList<String> bitmapList = new ArrayList<>();
            for (SendImageReq req : (List<SendImageReq>) carImgAdapter.getData()) {
                // Only entries with a path go to the viewer. With the add entry last, a photo's
                // index in the adapter matches its index in bitmapList.
                if (StringUtil.isNotEmpty(req.getPath())) {
                    bitmapList.add(req.getPath());
                }
            }
            startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), bitmapList,carImgAdapter.getData().indexOf(imgReq)));
        }
    }

    @Override
    public void deleteItem(SendImageReq carImgReq) {
        // The entry is found by equality in the adapter's list, and its position is used for both
        // the removal and the notification.
        int position = carImgAdapter.getData().indexOf(carImgReq);
        carImgAdapter.remove(position);
        carImgAdapter.notifyItemRemoved(position);
        // After removal the total again counts only photos, for example 2 after deleting one of
        // three.
        sendImageReq.setTotalNum(carImgAdapter.getData().size() - 1);
    }
}
