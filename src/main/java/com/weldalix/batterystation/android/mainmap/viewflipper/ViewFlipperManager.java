/*
 * Keeps a banner of user notices in a ViewFlipper inside a ConstraintLayout container, and decides
 * which notices show, whether they rotate and where a tap leads. Each notice kind has its own
 * ViewFlipperBean field. The add methods create or update that bean and pass it to
 * setOtherViewFlipperVisible, which keeps mViewFlipperDataList and the flipper's children in step
 * by index. The certification and pending-payment notices are exclusive: while either bean is set,
 * the flipper holds only that view and other notices go only into the list, to be rebuilt by
 * setGoneCantFilpperView when the exclusive notice goes. setViewFlipperFlipping sets the final
 * state from the child count.
 */
package com.weldalix.batterystation.android.mainmap.viewflipper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ElectricityChangePendingPaymentViewBinding;
import com.weldalix.batterystation.android.entity.AllTimeNewsEntry;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.ViewFlipperBean;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers drive it from outside: add or remove notices through the public methods, and call
 * startFlipping and stopFlipping to pause or resume rotation while the container is visible.
 */
public class ViewFlipperManager {
    Context mContext;
    Preferences mPreferences;
    ViewFlipper mViewFlipper;
    ConstraintLayout clViewFlipper;
    /**
     * Exclusive notice of type 1. While it is non-null, clicks go to login or face recognition,
     * and the other notices wait in the list.
     */
    private ViewFlipperBean mCertificationBean;
    private ViewFlipperBean mComboRemindBean;
    private ViewFlipperBean mRentCarOrderFreezeCardRemindBean;
    private ViewFlipperBean mRentCarOrderRemindBean;
    /**
     * Second exclusive notice, of type 6, holding the statement id as dataId. Clicks go to the
     * rights order detail screen while it is set.
     */
    private ViewFlipperBean mElectricityChangePendingPaymentBean;
    private ViewFlipperBean mNewsNoticeBean;
    OnViewFlipperNewsNoticeClickListener mOnViewFlipperNewsNoticeClickListener;
    /**
     * Scratch field: getComboString writes it, and getTextView reads it right after, so the two
     * calls must stay in that order.
     */
    SpannableString spannableString;
    /**
     * Overwritten by every getTextView call, so it only refers to the most recently built text
     * view, not to any one notice.
     */
    TextView textView;
    /**
     * Written by getNewsNoticeRemindTitle and read straight after by addNewsNoticeRemindView to
     * set the news bean's title.
     */
    String strNewsNoticeRemindTitle;
    FrameLayout.LayoutParams textViewParams;
    /**
     * Time of the last accepted click, in milliseconds. It starts at 0, so the first click always
     * passes the one-second check.
     */
    private long curentMillis;
    /**
     * Rotating (non-exclusive) notices in display order. When its size equals the flipper's child
     * count, entry i is taken to be child i; otherwise the views are rebuilt from this list.
     */
    private List<ViewFlipperBean> mViewFlipperDataList;

    public ViewFlipperManager(Context context, ConstraintLayout constraintLayout, ViewFlipper viewFlipper) {
        this.mContext = context;
        this.mViewFlipper = viewFlipper;
        this.clViewFlipper = constraintLayout;
        // Preferences come from the application object rather than the passed context. They are
        // read for the login token and the phone number used in click handling.
        mPreferences = Preferences.getInstance(MyApplication.myApplication);
        mViewFlipperDataList = new ArrayList<>();

        // A tap anywhere on the flipper goes through viewFlipperOnClick, which works out the
        // notice from the state of the beans and the displayed child.
        this.mViewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipperOnClick();
            }
        });
    }

    private void clearAndAddAllViewFlipperAndDataList(ViewFlipperBean viewFlipperBean) {
        // Appends to the list first and then rebuilds every child from the list, so the children
        // match the list again one to one. This is used when the counts had drifted apart, for
        // example after an exclusive view was shown.
        mViewFlipperDataList.add(viewFlipperBean);

        mViewFlipper.removeAllViews();
        for (ViewFlipperBean filpperBean : mViewFlipperDataList) {
            mViewFlipper.addView(getTextView(filpperBean.getTitle(), filpperBean.getType()));
        }
    }

    // type: 1 certification, 2 combo, 3 rent car order, 4 news notice, 5 frozen rent car order, 6 pending payment
    private View getTextView(String title, int type) {
        // Type 6 ignores the title and inflates its own layout, so the pending-payment text comes
        // from that layout. Each other type gets a fresh 12sp single-line TextView with an end
        // arrow drawable.
        if (type == 6) {
            ElectricityChangePendingPaymentViewBinding electricityChangePendingPaymentViewBinding = ElectricityChangePendingPaymentViewBinding.inflate(LayoutInflater.from(mContext));
            return electricityChangePendingPaymentViewBinding.getRoot();
        } else {
            textView = new TextView(mContext);
            textView.setTextSize(12);

            if (type == 2) {
                // getComboString stores its result in the spannableString field instead of
                // returning it. The field is read on the next line.
                getComboString(title);
                textView.setText(spannableString);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
            } else if (type == 3) {
                textView.setText(title);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_right_with_text, 0);
            } else if (type == 5) {
                // The frozen-order text is a fixed prefix, then the day count passed as title,
                // then a fixed suffix. Only the day count is bold and 16dp.
                SpannableStringBuilder builder = new SpannableStringBuilder();

                String firstTitle = "您的租车订单冻结中，还有";

                SpannableString span1 = new SpannableString(firstTitle);
                builder.append(span1);

                SpannableString span2 = new SpannableString(title);
                builder.append(span2);
                // The offset 12 is the character length of firstTitle, so the spans cover just the
                // appended title. For a title of "3", both spans run from 12 to 13 and cover only
                // that digit. Changing firstTitle means changing this 12 as well.
                builder.setSpan(new StyleSpan(Typeface.BOLD), 12, title.length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(16, true), 12, title.length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                String thirdTitle = "天解冻";

                SpannableString span3 = new SpannableString(thirdTitle);
                builder.append(span3);

                textView.setText(builder);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
            } else {
                textView.setText(title);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
            }
            // The end padding of 23 (through DensityUtil.dp2px) is set after the drawable, and
            // together with END ellipsizing it keeps long text short of the edge.
            textView.setPadding(0, 0, DensityUtil.dp2px(mContext, 23), 0);
            textView.setSingleLine();
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_viewflipper));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            // MATCH_PARENT in both directions makes each text child fill the flipper, so every
            // notice uses the same area.
            textViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(textViewParams);
            return textView;
        }
    }

    /**
     * Runs after an exclusive notice has been cleared. Here gone names the other exclusive notice
     * to check: 0 means certification was removed, so check pending payment, and 1 means the
     * reverse. If nothing at all is left, the banner is hidden.
     */
    private void setGoneCantFilpperView(ViewFlipperBean viewFlipperBean, int gone) {
        if (mComboRemindBean == null && mRentCarOrderRemindBean == null && mNewsNoticeBean == null && mRentCarOrderFreezeCardRemindBean == null
                && ((gone == 1 && mCertificationBean == null) || (gone == 0 && mElectricityChangePendingPaymentBean == null))) {
            setViewFlipperGone();
        } else {
            // A null bean means the removed notice was not set, so nothing was covering the
            // rotating notices and only the flipping state is refreshed.
            if (viewFlipperBean != null) {
                mViewFlipper.removeAllViews();
                // The list is rebuilt from the bean fields rather than kept as it was, so rotating
                // notices come back in a fixed order: combo, frozen order, rent-car order, news.
                // The order they were first added in is not kept.
                mViewFlipperDataList.clear();
                // If the other exclusive notice is still set, it takes over the flipper on its
                // own. The list stays empty until later adds or the next rebuild.
                if (gone == 1 && mCertificationBean != null) {
                    addCertificationView();
                    return;
                } else if (gone == 0 && mElectricityChangePendingPaymentBean != null) {
                    addElectricityChangePendingPaymentView(mElectricityChangePendingPaymentBean);
                    return;
                }

                if (mComboRemindBean != null) {
                    addViewFlipperAndDataList(mComboRemindBean);
                }

                if (mRentCarOrderFreezeCardRemindBean != null) {
                    addViewFlipperAndDataList(mRentCarOrderFreezeCardRemindBean);
                }

                if (mRentCarOrderRemindBean != null) {
                    addViewFlipperAndDataList(mRentCarOrderRemindBean);
                }

                if (mNewsNoticeBean != null) {
                    addViewFlipperAndDataList(mNewsNoticeBean);
                }

                setViewFlipperFlipping();
            } else {
                setViewFlipperFlipping();
            }
        }
    }

    /**
     * Shows the certification notice as the only child and stops rotation. The bean is created
     * when missing (again after setCertificationViewFlipperGone). The data list is left as is, so
     * the other notices can come back later.
     */
    public void addCertificationView() {
        clViewFlipper.setVisibility(View.VISIBLE);
        mViewFlipper.stopFlipping();

        // The title comes from a string resource, so it follows the device language. It is only
        // read when the bean is first created.
        if (mCertificationBean == null) {
            mCertificationBean = new ViewFlipperBean();
            mCertificationBean.setType(1);
            mCertificationBean.setTitle(mContext.getResources().getString(R.string.text_tip_you_are_not_verified));
        }

        if (mViewFlipper.getChildCount() > 0) {
            mViewFlipper.removeAllViews();
        }

        mViewFlipper.addView(getTextView(mCertificationBean.getTitle(), mCertificationBean.getType()));
    }

    /**
     * Creates the combo notice on the first call. Later calls only refresh the view when the title
     * text has changed, and an identical title does nothing.
     */
    public void addComboRemindView(String title) {
        if (mComboRemindBean == null) {
            mComboRemindBean = new ViewFlipperBean();
            mComboRemindBean.setType(2);
            mComboRemindBean.setTitle(title);
            setOtherViewFlipperVisible(mComboRemindBean, true);
        } else {
            // The existing bean is changed in place, so even while an exclusive notice is shown
            // (when setOtherViewFlipperVisible leaves the list alone), a later rebuild still picks
            // up the new title.
            if (!mComboRemindBean.getTitle().equals(title)) {
                mComboRemindBean.setTitle(title);
                setOtherViewFlipperVisible(mComboRemindBean, false);
            }
        }
    }

    /**
     * Only the first call has any effect. Later responses are ignored until
     * setOtherViewFlipperGone clears this bean, so a changed day count is not shown in the
     * meantime.
     */
    public void addRentCarOrderFreezeCardRemindView(RentCarOrderFreezeCardResp rentCarOrderFreezeCardResp) {
        if (mRentCarOrderFreezeCardRemindBean == null) {
            mRentCarOrderFreezeCardRemindBean = new ViewFlipperBean();
            mRentCarOrderFreezeCardRemindBean.setType(5);
            mRentCarOrderFreezeCardRemindBean.setDataId(rentCarOrderFreezeCardResp.getOrderId());
            // The title holds only the day count as text, because getTextView type 5 wraps it in
            // the fixed prefix and suffix.
            mRentCarOrderFreezeCardRemindBean.setTitle(String.valueOf(rentCarOrderFreezeCardResp.getDayCount()));
            setOtherViewFlipperVisible(mRentCarOrderFreezeCardRemindBean, true);
        }
    }

    /**
     * Like the frozen-order notice, it is created once and never updated. A new title needs
     * setOtherViewFlipperGone first.
     */
    public void addRentCarOrderRemindView(String title) {
        if (mRentCarOrderRemindBean == null) {
            mRentCarOrderRemindBean = new ViewFlipperBean();
            mRentCarOrderRemindBean.setType(3);
            mRentCarOrderRemindBean.setTitle(title);
            setOtherViewFlipperVisible(mRentCarOrderRemindBean, true);
        }
    }

    /**
     * Appends to both the list and the flipper, so the index pairing holds only if the two were
     * already equal in size.
     */
    public void addViewFlipperAndDataList(ViewFlipperBean viewFlipperBean) {
        mViewFlipperDataList.add(viewFlipperBean);
        mViewFlipper.addView(getTextView(viewFlipperBean.getTitle(), viewFlipperBean.getType()));
    }

    public ViewFlipperBean getCertificationBean() {
        return mCertificationBean;
    }
    public ViewFlipperBean getComboRemindBean() {
        return mComboRemindBean;
    }
    /**
     * The number between the two markers is bolded and enlarged to 16dp. For example, a title
     * "套餐剩余5次" gives start 2+2=4 and end 5, which marks the "5". Both marker pairs are checked
     * separately, so one title can get two emphasised runs.
     */
    public void getComboString(String title) {
        spannableString = new SpannableString(title);
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("剩余") && title.contains("次")) {
                int start = title.indexOf("剩余") + 2;
                // lastIndexOf is used for "次", while the second pair uses indexOf for "天到". If a
                // marker appears more than once, the two pairs end their spans differently.
                int end = title.lastIndexOf("次");
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (title.contains("还有") && title.contains("天到")) {
                int start = title.indexOf("还有") + 2;
                int end = title.indexOf("天到");
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    public ViewFlipperBean getNewsNoticeBean() {
        return mNewsNoticeBean;
    }
    /**
     * Titles are empty for image notices unless the entry also has an H5 URL. For example, an
     * entry with both an image URL and an H5 URL still gets its text title.
     */
    public void getNewsNoticeRemindTitle(AllTimeNewsEntry entry) {
        //有图片著没名字,有h5名字有图没图点击都进h5
        if (entry.getPositionImgUrl() == null || entry.getPositionImgUrl().isEmpty()) {
            strNewsNoticeRemindTitle = entry.getTitle();
        } else {
            strNewsNoticeRemindTitle = "";
        }

        if (entry.getH5url() != null && !entry.getH5url().isEmpty()) {
            strNewsNoticeRemindTitle = entry.getTitle();
        }
    }

    public ViewFlipperBean getRentCarOrderFreezeCardRemindBean() {
        return mRentCarOrderFreezeCardRemindBean;
    }

    public ViewFlipperBean getRentCarOrderRemindBean() {
        return mRentCarOrderRemindBean;
    }


    public void intentToCertifActivity() {
        FaceRecognitionActivity.getAutoIntentsVerifiedBackStartHeart(mContext);
    }

    public void intentToMyComboActivity() {
        Intent intent = new Intent(mContext, MyComboNewActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The field is cleared before the rebuild so that setGoneCantFilpperView no longer sees
     * certification as active. The old bean is passed so the method can tell whether anything was
     * actually shown.
     */
    public void setCertificationViewFlipperGone() {
        ViewFlipperBean certificationBean = mCertificationBean;
        mCertificationBean = null;
        setGoneCantFilpperView(certificationBean, 0);
    }
    /**
     * Mirrors setCertificationViewFlipperGone, passing 1 so that the rebuild checks for a
     * remaining certification notice.
     */
    public void setElectricityChangePendingPaymentViewFlipperGone() {
        ViewFlipperBean pendingPaymentBean = mElectricityChangePendingPaymentBean;
        mElectricityChangePendingPaymentBean = null;
        setGoneCantFilpperView(pendingPaymentBean, 1);
    }

    /**
     * Fields are matched by reference, so the bean passed must be one obtained from the getters. A
     * copy with equal content would leave the field set.
     */
    public void setOtherViewFlipperGone(ViewFlipperBean viewFlipperBean) {
        if (viewFlipperBean == null) {
            return;
        }
        if (viewFlipperBean == mComboRemindBean) mComboRemindBean = null;
        if (viewFlipperBean == mRentCarOrderFreezeCardRemindBean) mRentCarOrderFreezeCardRemindBean = null;
        if (viewFlipperBean == mRentCarOrderRemindBean) mRentCarOrderRemindBean = null;
        if (viewFlipperBean == mNewsNoticeBean) mNewsNoticeBean = null;
        // While an exclusive notice is shown, the flipper holds only that view, so only the list is
        // updated.
        if (mCertificationBean != null || mElectricityChangePendingPaymentBean != null) {
            mViewFlipperDataList.remove(viewFlipperBean);
        } else {
            //有就清空了
            if (mViewFlipperDataList.contains(viewFlipperBean)) {
                // Rotation is stopped before children are removed and restarted at the end through
                // setViewFlipperFlipping, which also hides the banner if this was the last notice.
                mViewFlipper.stopFlipping();
                int index = mViewFlipperDataList.indexOf(viewFlipperBean);

                // When the counts match, only the one child at the bean's index is removed.
                // Otherwise the whole flipper is rebuilt from the list without the bean.
                if (mViewFlipper.getChildCount() == mViewFlipperDataList.size()) {
                    mViewFlipper.removeViewAt(index);
                    mViewFlipperDataList.remove(viewFlipperBean);
                } else {
                    mViewFlipperDataList.remove(viewFlipperBean);

                    mViewFlipper.removeAllViews();
                    for (ViewFlipperBean filpperBean : mViewFlipperDataList) {
                        mViewFlipper.addView(getTextView(filpperBean.getTitle(), filpperBean.getType()));
                    }
                }

                setViewFlipperFlipping();
            }
        }
    }
        /**
         * With isAdd true the bean is new and is appended. With false it is an updated bean whose
         * view is replaced at its index, or appended if it is not in the list yet. Either way
         * rotation is stopped first and re-evaluated at the end.
         */
        public void setOtherViewFlipperVisible (ViewFlipperBean viewFlipperBean,boolean isAdd){
            if (mCertificationBean == null && mElectricityChangePendingPaymentBean == null) {
                mViewFlipper.stopFlipping();

                if (isAdd) {
                    if (mViewFlipper.getChildCount() == mViewFlipperDataList.size()) {
                        addViewFlipperAndDataList(viewFlipperBean);
                    } else {
                        clearAndAddAllViewFlipperAndDataList(viewFlipperBean);
                    }
                } else {
                    if (mViewFlipperDataList.contains(viewFlipperBean)) {
                        int index = mViewFlipperDataList.indexOf(viewFlipperBean);

                        if (mViewFlipper.getChildCount() == mViewFlipperDataList.size()) {
                            mViewFlipper.removeViewAt(index);
                            // The view is reinserted at the same index so the list order and the
                            // child order stay paired. The title change itself was already made on
                            // the bean.
                            mViewFlipper.addView(getTextView(viewFlipperBean.getTitle(), viewFlipperBean.getType()), index);
                        } else {
                            mViewFlipper.removeAllViews();
                            for (ViewFlipperBean filpperBean : mViewFlipperDataList) {
                                mViewFlipper.addView(getTextView(filpperBean.getTitle(), filpperBean.getType()));
                            }
                        }
                    } else {
                        if (mViewFlipper.getChildCount() == mViewFlipperDataList.size()) {
                            addViewFlipperAndDataList(viewFlipperBean);
                        } else {
                            clearAndAddAllViewFlipperAndDataList(viewFlipperBean);
                        }
                    }
                }

                setViewFlipperFlipping();
            } else {
                // While an exclusive notice is shown only new beans are queued. Updates need no
                // work, because the bean was changed in place and the rebuild in
                // setGoneCantFilpperView reads it again.
                if (isAdd) {
                    mViewFlipperDataList.add(viewFlipperBean);
                }
            }
        }

        public void setViewFlipperFlipping () {
            // Rotation needs at least two children. A single notice is shown still, and no
            // children hides the banner.
            if (mViewFlipper.getChildCount() > 1) {
                clViewFlipper.setVisibility(View.VISIBLE);
                mViewFlipper.startFlipping();
            } else if (mViewFlipper.getChildCount() == 1) {
                clViewFlipper.setVisibility(View.VISIBLE);
                mViewFlipper.stopFlipping();
            } else {
                setViewFlipperGone();
            }
        }

        public void setViewFlipperGone () {
            clViewFlipper.setVisibility(View.GONE);
            mViewFlipper.stopFlipping();
            // The list is cleared along with the views, but the bean fields keep their values, so
            // add methods that only act on a null bean will not show those notices again.
            mViewFlipper.removeAllViews();
            mViewFlipperDataList.clear();
        }

        public void setonViewFlipperNewsNoticeClick (OnViewFlipperNewsNoticeClickListener
        onViewFlipperNewsNoticeClickListener){
            this.mOnViewFlipperNewsNoticeClickListener = onViewFlipperNewsNoticeClickListener;
        }

        /**
         * Acts only when the container is visible, so a hidden banner is not shown again by this
         * call. setViewFlipperFlipping is used so that a single child stays still.
         */
        public void startFlipping () {
            if (clViewFlipper != null && clViewFlipper.getVisibility() == View.VISIBLE) {
                setViewFlipperFlipping();
            }
        }

        public void stopFlipping () {
            if (clViewFlipper != null && clViewFlipper.getVisibility() == View.VISIBLE) {
                mViewFlipper.stopFlipping();
            }
        }

        public void viewFlipperOnClick () {
            // Drops a tap that comes within 1000 ms of the last accepted one. For example, taps at
            // 0 ms and 600 ms open one screen only.
            if (System.currentTimeMillis() - curentMillis < 1000) {
                return;
            }
            curentMillis = System.currentTimeMillis();

            // Exclusive notices are checked before the displayed child, because the view they show
            // has no entry in the list.
            if (mCertificationBean != null) {
                // A missing token sends the user to login instead of face recognition.
                if (mPreferences.getToken() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    intentToCertifActivity();
                }
            } else if (mElectricityChangePendingPaymentBean != null) {
                MyConfiguration.isShowGoToMainBtn = true;
                mContext.startActivity(RightsOrderDetailActivity.getIntents(mContext, mElectricityChangePendingPaymentBean.getDataId()));
            } else {
                int position = mViewFlipper.getDisplayedChild();

                // The displayed child is mapped to a bean only when children and list are paired
                // one to one and the position is in range; otherwise the tap does nothing.
                if (mViewFlipper.getChildCount() == mViewFlipperDataList.size() && position < mViewFlipperDataList.size()) {
                    if (mViewFlipperDataList.get(position).getType() == 2) {
                        intentToMyComboActivity();
                    } else if (mViewFlipperDataList.get(position).getType() == 3) {
                        mContext.startActivity(RentCarMainActivity.getRentCarOrderIntents(mContext, true));
                    } else if (mViewFlipperDataList.get(position).getType() == 4) {
                        // The news branch reads mNewsNoticeBean rather than the list entry. A
                        // notice with no entry data does nothing.
                        if (mNewsNoticeBean.getData() == null) {
                            return;
                        }
                        // Only entries whose bizType is "新闻公告" notify the listener with the entry
                        // id. Other entries open the same web screen with the extra entrytype 26.
                        if (mNewsNoticeBean.getData().getBizType() != null && mNewsNoticeBean.getData().getBizType().equals("新闻公告")) {
                            if (mOnViewFlipperNewsNoticeClickListener != null) {
                                mOnViewFlipperNewsNoticeClickListener.setOnViewFlipperNewsNoticeClick(mNewsNoticeBean.getData().getId());
                            }

                            Intent newsintent = new Intent(mContext, PromoteWebActivity.class);
                            newsintent.putExtra("id", mNewsNoticeBean.getData().getBizId());

                            newsintent.putExtra("title", mNewsNoticeBean.getData().getTitle());

                            newsintent.putExtra("desc", mNewsNoticeBean.getData().getDesc());

                            String url = mNewsNoticeBean.getData().getH5url();
                            // A null URL ends the click after the listener has already been
                            // notified, so no web screen opens.
                            if (url == null) return;

                            // The phone number and bizId are added as query parameters, using "?"
                            // or "&" depending on whether a query already exists. For example,
                            // "page" becomes "page?phone=P&lotteryID=B", and "page?a=1" becomes
                            // "page?a=1&phone=P&lotteryID=B".
                            if (url.contains("?")) {
                                url += "&phone=" + mPreferences.getPhone();
                                url += "&lotteryID=" + mNewsNoticeBean.getData().getBizId();
                            } else {
                                url += "?phone=" + mPreferences.getPhone();
                                url += "&lotteryID=" + mNewsNoticeBean.getData().getBizId();
                            }

                            newsintent.putExtra("url", url);

                            mContext.startActivity(newsintent);
                        } else {
                            Intent newsintent = new Intent(mContext, PromoteWebActivity.class);
                            newsintent.putExtra("entrytype", 26);

                            newsintent.putExtra("id", mNewsNoticeBean.getData().getBizId());

                            newsintent.putExtra("title", mNewsNoticeBean.getData().getTitle());

                            newsintent.putExtra("desc", mNewsNoticeBean.getData().getDesc());

                            String url = mNewsNoticeBean.getData().getH5url();
                            if (url == null) return;

                            if (url.contains("?")) {
                                url += "&phone=" + mPreferences.getPhone();
                                url += "&lotteryID=" + mNewsNoticeBean.getData().getBizId();
                            } else {
                                url += "?phone=" + mPreferences.getPhone();
                                url += "&lotteryID=" + mNewsNoticeBean.getData().getBizId();
                            }

                            newsintent.putExtra("url", url);

                            mContext.startActivity(newsintent);
                        }
                    } else if (mViewFlipperDataList.get(position).getType() == 5) {
                        // The frozen-order notice stores the order id as dataId, which opens that
                        // order's detail.
                        mContext.startActivity(OrderDetailActivity.getIntents(mContext, mViewFlipperDataList.get(position).getDataId()));
                    } else if (mViewFlipperDataList.get(position).getType() == 6) {
                        MyConfiguration.isShowGoToMainBtn = true;
                        mContext.startActivity(RightsOrderDetailActivity.getIntents(mContext, mViewFlipperDataList.get(position).getDataId()));
                    }
                }
            }

        }

        /**
         * Lets the caller react to a click on a news notice. It receives the entry id before the
         * web screen opens.
         */
        public interface OnViewFlipperNewsNoticeClickListener {
            void setOnViewFlipperNewsNoticeClick(String id);
        }

        /**
         * A news entry replaces the current one only when its id differs. The title must be worked
         * out before setTitle, because getNewsNoticeRemindTitle writes it to a field.
         */
        public void addNewsNoticeRemindView(AllTimeNewsEntry allTimeNewsEntry) {
        if (mNewsNoticeBean == null) {
            mNewsNoticeBean = new ViewFlipperBean();
            mNewsNoticeBean.setType(4);
            getNewsNoticeRemindTitle(allTimeNewsEntry);
            mNewsNoticeBean.setData(allTimeNewsEntry);
            mNewsNoticeBean.setTitle(strNewsNoticeRemindTitle);
            setOtherViewFlipperVisible(mNewsNoticeBean, true);
        } else {
            if (!mNewsNoticeBean.getData().getId().equals(allTimeNewsEntry.getId())) {
                getNewsNoticeRemindTitle(allTimeNewsEntry);
                mNewsNoticeBean.setData(allTimeNewsEntry);
                mNewsNoticeBean.setTitle(strNewsNoticeRemindTitle);
                setOtherViewFlipperVisible(mNewsNoticeBean, false);
            }
        }
    }

    /**
     * Wraps the statement id as text in a new bean, with no type or title, and passes it to the
     * overload, which uses only its dataId.
     */
    public void addElectricityChangePendingPaymentView(NonPaymentBean nonPaymentBean) {
        if (nonPaymentBean == null) return;
        ViewFlipperBean viewFlipperBean = new ViewFlipperBean();
        viewFlipperBean.setDataId(String.valueOf(nonPaymentBean.getStatementId()));
        addElectricityChangePendingPaymentView(viewFlipperBean);
    }

    /**
     * Shows the pending-payment notice as the only child and stops rotation, like
     * addCertificationView. The data list is left alone so rotating notices can come back later.
     */
    public void addElectricityChangePendingPaymentView(ViewFlipperBean viewFlipperBean) {
        if (viewFlipperBean == null) return;
        clViewFlipper.setVisibility(View.VISIBLE);
        mViewFlipper.stopFlipping();

        // The existing bean is reused and refilled, so repeated calls keep a single
        // pending-payment notice and update only its dataId.
        if (mElectricityChangePendingPaymentBean == null) {
            mElectricityChangePendingPaymentBean = new ViewFlipperBean();
        }

        mElectricityChangePendingPaymentBean.setType(6);
        mElectricityChangePendingPaymentBean.setDataId(String.valueOf(viewFlipperBean.getDataId()));
        mElectricityChangePendingPaymentBean.setTitle("您有一笔订单未支付");

        if (mViewFlipper.getChildCount() > 0) {
            mViewFlipper.removeAllViews();
        }

        mViewFlipper.addView(getTextView(mElectricityChangePendingPaymentBean.getTitle(), mElectricityChangePendingPaymentBean.getType()));
    }

}
