/*
 * Converts rental, order, price, coupon, payment and device data into view text, styled spans,
 * images and padding for Android data binding, and supplies the plain helpers those adapters call.
 * Rental text is built in layers: getRentTypeString maps a unit code to its word, getRentDayString
 * turns unit, cycle and count into days, and getRentRentDays joins the two, with several overloads
 * unwrapping beans into these calls. Rent and goods amounts shown as text are divided by 100 and
 * formatted by StringUtil.numToEndTwo, and setRentCarPrice passes its result to a span builder
 * that sizes the currency sign, integer part and decimals separately. Payment codes are spelt out
 * letter by letter through addMixPayStr, order statuses through getOrderStatusString, and take-car
 * error codes map to fixed popup texts. No state is kept, so an adapter that skips a case leaves
 * the view showing whatever it showed before.
 */
package com.weldalix.batterystation.android.rentcar.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.custom.RoundedCornersTransform;
import com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp;
import com.weldalix.batterystation.android.entity.EmergencyExchangeEntity;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.weight.ResizableImageView;
import com.weldalix.batterystation.android.ui.views.CircleImageView;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;

public class ViewBindinAdapter {


    /**
     * Maps a rent unit code written as a decimal string to its unit word. Only codes "1" to "8"
     * are known; null, empty or any other code returns "", so callers that append the result add
     * nothing. Int codes are converted with "" + code before the call, so unit 5 becomes "5" and
     * yields the month word.
     */
    public static String getRentTypeString(String type) {
        String rentTypeString = "";
        if (StringUtil.isNotEmpty(type)) {
            switch (type) {
                case "1":
                    rentTypeString = "分钟";
                    break;
                case "2":
                    rentTypeString = "小时";
                    break;
                case "3":
                    rentTypeString = "日";
                    break;
                case "4":
                    rentTypeString = "周";
                    break;
                case "5":
                    rentTypeString = "月";
                    break;
                case "6":
                    rentTypeString = "季";
                    break;
                case "7":
                    rentTypeString = "半年";
                    break;
                case "8":
                    rentTypeString = "年";
                    break;
            }
        }
        return rentTypeString;
    }


    /**
     * Day rentals show only the day count and the day suffix. Other units show the unit count (num
     * × count), the unit word, then the day count in parentheses. Example: a week unit with num 2,
     * count 3 and rentTypeString "周" gives "6周(42天)". Every caller in this class passes "" for
     * rentTypeString, so the word is looked up from the code instead.
     */
    public static String getRentRentDays(int rentUnitCode, int rentUnitNum, int rentUnitCount, String rentTypeString) {
        if (rentUnitCode == MyConfiguration.DAY_RENT) {
            return getRentDayString(rentUnitCode, rentUnitNum, rentUnitCount) + "天";
        } else {
            StringBuffer sb = new StringBuffer();
            // The leading number is the raw product, so num 0 prints 0 units even though
            // getRentDayString treats a num of 0 like 1 when counting days.
            sb.append(rentUnitNum * rentUnitCount);
            sb.append(StringUtil.isNotEmpty(rentTypeString) ? rentTypeString : getRentTypeString("" + rentUnitCode));
            sb.append("(");
            sb.append(getRentDayString(rentUnitCode, rentUnitNum, rentUnitCount));
            sb.append("天)");
            return sb.toString();
        }
    }


    /**
     * 获取租用天数
     */
    public static int getRentDayString(int rentUnitCode, int rentUnitNum, int rentUnitCount) {
        // per holds days per unit: minute and hour units count as 0 days, so sub-day rentals
        // report 0; month is fixed at 30, quarter 90, half year 180 and year 360 days, and an
        // unknown code falls back to 1 like a day.
        double per = 0;
        switch (rentUnitCode) {
            case MyConfiguration.MINUTE_RENT:
            case MyConfiguration.HOUR_RENT:
                per = 0;
                break;
            case MyConfiguration.DAY_RENT:
                per = 1;
                break;
            case MyConfiguration.WEEK_RENT:
                per = 7;
                break;
            case MyConfiguration.MONTH_RENT:
                per = 30;
                break;
            case MyConfiguration.QUARTER_RENT:
                per = 90;
                break;
            case MyConfiguration.HALF_YEAR_RENT:
                per = 180;
                break;
            case MyConfiguration.YEAR_RENT:
                per = 360;
                break;
            default:
                per = 1;
                break;
        }
        // rentUnitNum scales only when above 1, so 0, 1 and negative values all behave as 1;
        // rentUnitCount is always applied, so a count of 0 yields 0 days. Example: month unit, num
        // 2, count 3 gives 30 × 2 × 3 = 180.
        if (rentUnitNum > 1) {
            per = per * rentUnitNum;
        }
        per = per * rentUnitCount;
        return (int) per;
    }


    /**
     * 获取租用天数
     *
     * @return tripCount天
     */
    public static int getRentDayString(RentalTypeBean bean, int tripCount) {
        // A missing bean yields 1 day rather than 0; otherwise the bean's unit and cycle become
        // the code and per-unit multiplier, with tripCount as the repeat count.
        if (bean == null) {
            return 1;
        }
        return getRentDayString(bean.getUnit(), bean.getCycle(), tripCount);
    }

    /**
     * 租用类型、天数及价格描述
     */
    @BindingAdapter("setRentCarTypeString")
    public static void setRentCarTypeString(TextView tv, RentalTypeBean bean) {
        // A null bean clears the text because getRentTypeStringEndMoney returns "" for it.
        tv.setText(getRentTypeStringEndMoney(bean));
    }

    /**
     * Produces two lines: the optional cycle, the rental label and the day total in parentheses,
     * then the amount. Example: cycle 3, month unit and amount 12550 give 3, the month-rent label,
     * "  (90天)", a newline, then numToEndTwo(125.5) followed by 元.
     */
    public static String getRentTypeStringEndMoney(RentalTypeBean bean) {
        if (bean == null) return "";
        StringBuffer sb = new StringBuffer();
        // A cycle of 1 or less prints no leading number, so a one-month plan shows only the label.
        if (bean.getCycle() > 1) {
            sb.append(bean.getCycle());
        }
        // dayCount stays 0 for minute, hour and unknown units, which leaves the parentheses
        // holding only the day suffix, as in "  (天)".
        double dayCount = 0;
        switch (bean.getUnit()) {
            case MyConfiguration.MINUTE_RENT:
                sb.append("分钟租");
                break;
            case MyConfiguration.HOUR_RENT:
                sb.append("小时租");
                break;
            case MyConfiguration.DAY_RENT:
                sb.append("日租");
                dayCount = 1d;
                break;
            case MyConfiguration.WEEK_RENT:
                sb.append("周租");
                dayCount = 7d;
                break;
            case MyConfiguration.MONTH_RENT:
                sb.append("月租");
                dayCount = 30d;
                break;
            case MyConfiguration.QUARTER_RENT:
                sb.append("季租");
                dayCount = 90d;
                break;
            case MyConfiguration.HALF_YEAR_RENT:
                sb.append("半年租");
                dayCount = 180d;
                break;
            case MyConfiguration.YEAR_RENT:
                sb.append("年租");
                dayCount = 360d;
                break;
        }
        sb.append("  (");
        // The day total is printed only when both factors are positive; e.g. cycle 2 with a week
        // unit prints 14.
        if (dayCount > 0 && bean.getCycle() >= 1) {
            sb.append((int) (dayCount * bean.getCycle()));
        }
        sb.append(("天)"));
        sb.append("\n");
        // getAmount is divided by 100 before formatting, so 999 is shown as the formatted value of
        // 9.99.
        sb.append(StringUtil.numToEndTwo((bean.getAmount() / 100.0)));
        sb.append("元");

        return sb.toString();
    }

    /**
     * Single-line form of getRentTypeStringEndMoney: label first, then the price per period in
     * parentheses. The cycle appears twice, before the label and after the slash, each time only
     * when above 1. Example: cycle 3, month unit and amount 30000 give "3月租(" + numToEndTwo(300.0)
     * + "元/3月)".
     */
    public static String getRentTypeString(RentalTypeBean bean) {
        if (bean == null) return "";
        StringBuffer sb = new StringBuffer();
        if (bean.getCycle() > 1) {
            sb.append(bean.getCycle());
        }
        // shortUnit is the short unit word after "元/". Unknown units leave it empty, giving e.g.
        // "(12.50元/)".
        String shortUnit = "";
        switch (bean.getUnit()) {
            case MyConfiguration.MINUTE_RENT:
                sb.append("分钟租");
                shortUnit = "分";
                break;
            case MyConfiguration.HOUR_RENT:
                sb.append("小时租");
                shortUnit = "时";
                break;
            case MyConfiguration.DAY_RENT:
                sb.append("日租");
                shortUnit = "日";
                break;
            case MyConfiguration.WEEK_RENT:
                sb.append("周租");
                shortUnit = "周";
                break;
            case MyConfiguration.MONTH_RENT:
                sb.append("月租");
                shortUnit = "月";
                break;
            case MyConfiguration.QUARTER_RENT:
                sb.append("季租");
                shortUnit = "季";
                break;
            case MyConfiguration.HALF_YEAR_RENT:
                sb.append("半年租");
                shortUnit = "半年";
                break;
            case MyConfiguration.YEAR_RENT:
                sb.append("年租");
                shortUnit = "年";
                break;
        }
        sb.append("(");
        sb.append(StringUtil.numToEndTwo((bean.getAmount() / 100.0)));
        sb.append("元/");
        if (bean.getCycle() > 1) {
            sb.append(bean.getCycle());
        }
        sb.append(shortUnit);
        sb.append(")");

        return sb.toString();
    }


    /**
     * 获取租用时长描述
     */
    @BindingAdapter("setRentCarType")
    public static void setRentCarType(TextView tv, ScooterBean scooterBean) {
        // Price plan 2 describes the first installment, whose day count follows "/首期"; every other
        // plan shows the per-period suffix from the rental type. When the plan is 2 but no
        // installment exists, or the bean is null, the text is not touched and keeps its previous
        // content.
        if (scooterBean != null) {
            if (scooterBean.getPricePlan() == 2) {
                // The null checks, the size check and StringUtil.isNotEmpty all guard the list
                // before get(0) reads the first installment.
                if (scooterBean.getPriceInstallmentPlanDetailVO() != null && scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails() != null &&
                        scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails().size() > 0
                        && StringUtil.isNotEmpty(scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails())) {
                    tv.setText("/首期" + scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails().get(0).getDays() + "天");
                }
            } else {
                setRentTypePiceByBean(tv, scooterBean.getRentalTypeDetailVO());
            }
        }

    }

    /**
     * 获取租用时长描述
     */
    @BindingAdapter("setRentTypePiceByBean")
    public static void setRentTypePiceByBean(TextView tv, RentalTypeBean rentalTypeDetailVO) {
        // A null rental type shows a bare slash so the suffix slot is never empty.
        if (rentalTypeDetailVO == null) {
            tv.setText("/");
            return;
        } else {
            StringBuffer tipSb = new StringBuffer();
            tipSb.append("/");
            // The int unit is turned into its decimal string to reuse the code table; an unknown
            // unit adds no word. Example: cycle 3 and unit 5 give "/3月", while cycle 1 and unit 3
            // give "/日".
            String rentTypeString = getRentTypeString("" + rentalTypeDetailVO.getUnit());
            if (rentalTypeDetailVO.getCycle() > 1) {
                tipSb.append(rentalTypeDetailVO.getCycle());
            }
            tipSb.append(rentTypeString);

            tv.setText(tipSb.toString());
        }
    }





    /**
     * 获取总租金--预计费用
     */
    @BindingAdapter({"setRentCarPrice"})
    public static void setRentCarPrice(TextView tv, ScooterBean scooterBean) {
        // amountPriceStr stays null when the bean is null or an installment plan has no details;
        // setFormatPriceAndBigSymbol turns null into "", so the view then shows only the currency
        // sign.
        String amountPriceStr = null;
        if (scooterBean != null) {
            if (scooterBean.getPricePlan() == 2) {
                if (scooterBean.getPriceInstallmentPlanDetailVO() != null && scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails() != null && scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails().size() > 0
                        && StringUtil.isNotEmpty(scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails())) {
                    // Installment plans show only the first installment amount, divided by 100
                    // like the other rent amounts.
                    amountPriceStr = StringUtil.numToEndTwo(scooterBean.getPriceInstallmentPlanDetailVO().getInstallmentDetails().get(0).getAmount() / 100.0);
                }
            } else {
                if (scooterBean.getRentalTypeDetailVO() == null) {
                    amountPriceStr = "";
                } else {
                    // A missing rental type yields "" rather than null, which renders the same way
                    // after setFormatPriceAndBigSymbol.
                    amountPriceStr = String.valueOf(StringUtil.numToEndTwo(scooterBean.getRentalTypeDetailVO().getAmount() / 100.0));
                }
            }
        }
        setFormatPriceAndBigSymbol(tv, amountPriceStr);
    }

    /**
     * 添加混合支付字符串
     *
     * @param sb
     * @param c
     * @param separator 分隔符
     */
    public static void addMixPayStr(StringBuffer sb, char c, String separator) {
        // Letters 'a' to 'i' each append the separator plus one payment channel name. Any other
        // character appends nothing, not even the separator, so an unknown letter never leaves a
        // stray "+". Callers pass "" as the separator for the first letter only.
        switch (c) {
            case 'a':
                sb.append(separator + "优惠券");
                break;
            case 'b':
                sb.append(separator + "余额");
                break;
            case 'c':
                sb.append(separator + "微信");
                break;
            case 'd':
                sb.append(separator + "支付宝");
                break;
            case 'e':
                sb.append(separator + "小程序");
                break;
            case 'f':
                sb.append(separator + "ali小程序");
                break;
            case 'g':
                sb.append(separator + "微信H5");
                break;
            case 'h':
                sb.append(separator + "云闪付");
                break;
            case 'i':
                sb.append(separator + "支付宝H5");
                break;
        }
    }

    @BindingAdapter("setTextViewDrawableRight")
    public static void setTextViewDrawableRight(TextView tv, boolean isUp) {
        // Uses the relative (start/end) variant: the up or down arrow sits at the end side, and
        // the zeros clear the start, top and bottom drawables.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isUp ? R.mipmap.ic_up : R.mipmap.ic_down, 0);
    }

    @BindingAdapter("setTextViewDrawableNoticeRight")
    public static void setTextViewDrawableNoticeRight(TextView tv, boolean isShow) {
        // Passing 0 as the end drawable removes the notice icon when isShow is false.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isShow ? R.mipmap.ic_notice : 0, 0);
    }

    /**
     * 加载图片
     *
     * @param view 被加载图片的目标view
     * @param url  图片url
     */
    @BindingAdapter("setImageView")
    public static void setImageView(ImageView view, String url) {
        // The same placeholder is used while loading and on failure, so a null or broken URL ends
        // with the placeholder shown.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(view);
    }

    /**
     * 加载图片
     *
     * @param view 被加载图片的目标view
     * @param url  图片url
     */
    @BindingAdapter("setImageViewNoPlaceholder")
    public static void setImageViewNoPlaceholder(ImageView view, String url) {
        // Only the error fallback is set, so no placeholder drawable is applied while the request
        // loads.
        Glide.with(view.getContext()).load(url).error(R.mipmap.ic_placeholder).into(view);
    }

    /**
     * 加载圆角图片
     *
     * @param view 被加载图片的目标view
     * @param url  图片url
     */
    @BindingAdapter("setImageViewRound")
    public static void setImageViewRound(ImageView view, String url) {
        // Same load as setImageView, but the image goes through GlideRoundConerTransform with
        // radius argument 4 and the application context; setImageViewRound8 differs only by
        // passing 8.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).transform(new GlideRoundConerTransform(view.getContext().getApplicationContext(), 4)).into(view);

    }

    /**
     * 加载圆角图片8
     *
     * @param view 被加载图片的目标view
     * @param url  图片url
     */
    @BindingAdapter("setImageViewRound8")
    public static void setImageViewRound8(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).transform(new GlideRoundConerTransform(view.getContext().getApplicationContext(), 8)).into(view);

    }

    /**
     * 加载上方圆角图片8
     *
     * @param view 被加载图片的目标view
     * @param url  图片url
     */
    @BindingAdapter("setImageViewTopR8")
    public static void setImageViewTopR8(ImageView view, String url) {

        // The radius is converted from 8dp to pixels before building the transform, and this
        // transform receives the view's own context rather than the application context.
        RoundedCornersTransform transform = new RoundedCornersTransform(view.getContext(), DensityUtil.dp2px(8));
        // The four flags choose which corners are rounded; with the first two set and the last two
        // cleared, only two corners are rounded.
        transform.setNeedCorner(true, true, false, false);


        Glide.with(view.getContext())
                .load(url)
                .asBitmap()
                .transform(transform)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(view);
    }

    /**
     * 订单状态图片加载
     */
    @BindingAdapter("setOrderStatusImg")
    public static void setOrderStatusImg(ImageView iv, String status) {
        // Status codes arrive as strings. Codes 4 and 10 share one icon; a null or unlisted
        // status, such as "0", leaves the previous image, which matters when a list reuses the
        // view.
        if (status != null) {
            switch (status) {
                case "2":
                    iv.setImageResource(R.mipmap.ic_back_status);
                    break;
                case "3":
                    iv.setImageResource(R.mipmap.ic_finish_status);
                    break;
                case "9":
                    iv.setImageResource(R.mipmap.ic_overdue_status);
                    break;
                case "1":
                    iv.setImageResource(R.mipmap.ic_riding_status);
                    break;
                case "-1":
                    iv.setImageResource(R.mipmap.ic_cancle_status);
                    break;
                case "4":
                case "10":
                    iv.setImageResource(R.mipmap.ic_back_money);
                    break;
            }
        }
    }

    @BindingAdapter("setBanner")
    public static void setBanner(Banner banner, List<String> list) {
    }


    /**
     * 头像图片加载
     */
    @BindingAdapter("setHeadImg")
    public static void setHeadImg(CircleImageView view, String url) {
        // Same load pattern as setImageView, but the default avatar is both placeholder and error
        // image.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default).into(view);
    }

    /**
     * 车辆标识图片加载
     */
    @BindingAdapter("setCheckUpImageView")
    public static void setCheckUpImageView(ImageView view, int status) {
        // Each status from 0 to 3 loads a local mipmap through Glide with that same resource as
        // placeholder and error, so no other image appears during the load; any other status
        // leaves the view unchanged.
        if (status == 0) {
            Glide.with(view.getContext()).load(R.mipmap.ic_circle_bg).placeholder(R.mipmap.ic_circle_bg).error(R.mipmap.ic_circle_bg).into(view);
        } else if (status == 1) {
            Glide.with(view.getContext()).load(R.mipmap.ic_car_bg).placeholder(R.mipmap.ic_car_bg).error(R.mipmap.ic_car_bg).into(view);
        } else if (status == 2) {
            Glide.with(view.getContext()).load(R.mipmap.ic_car).placeholder(R.mipmap.ic_car).error(R.mipmap.ic_car).into(view);
        } else if (status == 3) {
            Glide.with(view.getContext()).load(R.mipmap.ic_annulus).placeholder(R.mipmap.ic_annulus).error(R.mipmap.ic_annulus).into(view);
        }

    }

    /**
     * 我的钱包卡包图片加载
     */
    @BindingAdapter("setPackageImg")
    public static void setPackageImg(ImageView view, String url) {
        // Rounded like setImageViewRound with radius argument 4, but falls back to the package
        // card image instead of the generic placeholder.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.month_combo_img).error(R.mipmap.month_combo_img).transform(new GlideRoundConerTransform(view.getContext().getApplicationContext(), 4)).into(view);

    }

    /**
     * 点赞图标
     */
    @BindingAdapter("selectLikeIm")
    public static void selectLikeIm(ImageView im, boolean isSelected) {
        if (isSelected) {
            im.setImageResource(R.mipmap.ic_select_like);
        } else {
            im.setImageResource(R.mipmap.ic_unselect_like);
        }

    }

    /**
     * 点踩图标
     */
    @BindingAdapter("selectUnLikeIm")
    public static void selectUnLikeIm(ImageView im, boolean isSelected) {
        if (isSelected) {
            im.setImageResource(R.mipmap.ic_select_unlike);
        } else {
            im.setImageResource(R.mipmap.ic_unselect_unlike);
        }

    }

    /**
     * yyyy-MM-dd
     */
    @BindingAdapter("dateTomy")
    public static void dateTomy(TextView tv, String date) {
        // An empty or null stamp leaves the previous text; otherwise DateTimeUtil.stampToDate
        // formats it with the date-only pattern, exactly as dateToDay below does.
        if (StringUtil.isNotEmpty(date)) {
            tv.setText(DateTimeUtil.stampToDate("yyyy-MM-dd", date));
        }
    }

    /**
     * yyyy-MM-dd
     */
    @BindingAdapter("dateToDay")
    public static void dateToDay(TextView tv, String date) {
        if (StringUtil.isNotEmpty(date)) {
            tv.setText(DateTimeUtil.stampToDate("yyyy-MM-dd", date));
        }
    }

    /**
     * yyyy-MM-dd 日  时分
     */
    @BindingAdapter("dateToDay2")
    public static void dateToDay2(TextView tv, String date) {
        if (StringUtil.isNotEmpty(date)) {
            // Adds hours and minutes to the date pattern; an empty stamp leaves the view
            // untouched.
            tv.setText(DateTimeUtil.stampToDate("yyyy-MM-dd HH:mm", date));
        }
    }

    /**
     * HH:mm   周
     */
    @BindingAdapter("dateToWeek")
    public static void dateToWeek(TextView tv, String date) {
        if (StringUtil.isNotEmpty(date)) {
            // Puts the weekday from DateTimeUtil.dateToWeek in parentheses before the time, so
            // weekday W at 09:05 becomes "(W)09:05".
            tv.setText("(" + DateTimeUtil.dateToWeek(date) + ")" + DateTimeUtil.stampToDate("HH:mm", date));
        }
    }

    /**
     * yyyy年MM月dd日 周  时
     */
    @BindingAdapter("dateToWeek2")
    public static void dateToWeek2(TextView tv, String date) {
        // The try block catches any exception from the DateTimeUtil calls and logs only its
        // message, so a malformed stamp leaves the text unchanged instead of failing the binding.
        try {
            if (StringUtil.isNotEmpty(date)) {
                // Date, weekday and time come from three separate calls on the same stamp, joined
                // with spaces and parentheses.
                tv.setText(DateTimeUtil.stampToDate("yyyy年MM月dd日", date) + " (" + DateTimeUtil.dateToWeek(date) + ") " + DateTimeUtil.stampToDate
                        ("HH:mm", date));
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 距离 | 地址
     */
    @BindingAdapter("setAddressInfo")
    public static void setAddressInfo(TextView tv, StorePointsBean storePointsBean) {
        // A null point leaves the view as it was.
        if (storePointsBean == null) {
            return;
        }
        String btm;
        // Distances above 1000 are divided by 1000 and shown in km; exactly 1000 or less stays in
        // metres. Example: 1500 gives numToEndTwo(1.5) plus "km", 800 gives numToEndTwo(800) plus
        // "m".
        if (storePointsBean.getDistance() > 1000) {
            btm = StringUtil.numToEndTwo(storePointsBean.getDistance() / 1000.0) + "km";
        } else {
            btm = StringUtil.numToEndTwo(storePointsBean.getDistance()) + "m";
        }
        // The text goes through Html.fromHtml so the separator can be drawn grey; the &nbsp;
        // entities keep the spaces around it, since plain HTML whitespace would collapse.
        tv.setText(Html.fromHtml(btm + "<font color=\"#999999\"'>&nbsp;&nbsp;l &nbsp;</font>" + storePointsBean.getAddress()));
    }


    /**
     * html文字
     */
    @BindingAdapter("setTextViewHtml")
    public static void setTextViewHtml(TextView tv, String content) {

        // Html.fromHtml parses the content, so tags such as font or b inside the string render as
        // styles rather than as literal text.
        tv.setText(Html.fromHtml(content));
    }

    @BindingAdapter("setTextViewZMNum")
    public static void setTextViewZMNum(TextView tv, int content) {
        // The score goes inside a coloured font tag; e.g. 600 renders "600以上" in the accent colour
        // with the words around it in the default colour.
        String content0 = "信用分<font color=\"#FF8D59\">" + content + "以上</font>免押";

        tv.setText(Html.fromHtml(content0));
    }

    @BindingAdapter("setTextViewZMNumFull")
    public static void setTextViewZMNumFull(TextView tv, int content) {
        // Same pattern as setTextViewZMNum, with a longer sentence after the coloured part.
        String content0 = "芝麻分<font color=\"#FF8D59\">" + content + "以上</font>且通过支付宝综合评估";
        tv.setText(Html.fromHtml(content0));
    }

    /**
     * 用车时长 HH:mm:ss
     */
    @BindingAdapter("getUseTime")
    public static void getUseTime(TextView textView, ShortRentUsingDetailResp usingDetailResp) {
        // Both pick-up and return times must be present; otherwise the view keeps its previous
        // text.
        if (usingDetailResp != null) {
            if (!StringUtil.isEmpty(usingDetailResp.getTakeGoodsTime()) && !StringUtil.isEmpty(usingDetailResp.getBackGoodsTime())) {

                // mdMin is divided by 3,600,000 for hours and by 60,000 for minutes, so it holds
                // the difference in milliseconds.
                long mdMin = DateTimeUtil.getTimeDifference(usingDetailResp.getTakeGoodsTime(), usingDetailResp.getBackGoodsTime());
                long hou_1 = mdMin / (60 * 60 * 1000);
                long min_1 = mdMin / (60 * 1000);
                double mim = Double.parseDouble(hou_1 + "");
                // mims is the minutes left after whole hours and ms the seconds left after hours
                // and minutes. Example: 3,725,000 gives hou_1 = 1, min_1 = 62, mims = 2 and ms =
                // 3725 − 3600 − 120 = 5, shown as 01:02:05.
                long mims = (min_1 - (hou_1 * 60));
                long ms = (mdMin / 1000L - (long) (mim * 3600) - mims * 60);
                Logger.i(hou_1 + ":" + mims + ":" + ms);
                StringBuffer timeSb = new StringBuffer();
                // Each part is zero-padded to two digits; padding only adds, so 100 hours or more
                // print with three digits.
                if (hou_1 < 10) {
                    timeSb.append("0");
                }
                timeSb.append(hou_1);
                timeSb.append(":");
                if (mims < 10) {
                    timeSb.append("0");
                }
                timeSb.append(mims);
                timeSb.append(":");
                if (ms < 10) {
                    timeSb.append("0");
                }
                timeSb.append(ms);
                textView.setText(timeSb.toString());
            }
        }

    }

    /**
     * 毫秒数转为 HH:mm
     *
     * @param times 毫秒数
     */
    public static String getGapTime(long times) {
        // Integer division drops seconds and milliseconds. Example: 30,600,000 gives 8 hours and
        // (30,600,000 − 28,800,000) / 60,000 = 30 minutes, returned as "08:30"; 90,000 gives
        // "00:01".
        long hours = times / 3600000L;
        long minutes = (times - 3600000L * hours) / 60000L;
        StringBuffer sb = new StringBuffer();
        if (hours < 10) {
            sb.append("0");
        }
        sb.append(hours);
        sb.append(":");
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes);
        return sb.toString();
    }

    /**
     * start ----- endtime
     */
    @BindingAdapter("setStoreTime")
    public static void setStoreTime(TextView tv, StoreDetailResp storeDetailResp) {

        // StringUtil.isNotEmpty is applied to the response object and to each time separately, so
        // either time can be skipped while the dash is always written; a missing end time gives
        // e.g. "08:30-". Both times are millisecond offsets formatted by getGapTime.
        if (StringUtil.isNotEmpty(storeDetailResp)) {
            StringBuffer sb = new StringBuffer();
            if (StringUtil.isNotEmpty(storeDetailResp.getStartTime())) {
                sb.append(getGapTime(storeDetailResp.getStartTime()));
            }
            sb.append("-");
            if (StringUtil.isNotEmpty(storeDetailResp.getEndTime())) {
                sb.append(getGapTime(storeDetailResp.getEndTime()));
            }
            tv.setText(sb.toString());
        }

    }


    /**
     * 获取租用天数
     *
     * @return tripCount天
     */
    public static int getRentDayString(AddOrderReq addOrderReq) {
        // The unit code is stored as a string and parsed with Integer.parseInt, so a non-numeric
        // code throws NumberFormatException; a null request or empty code returns 1, like the
        // RentalTypeBean overload.
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode())) return 1;

        return getRentDayString(Integer.parseInt(addOrderReq.getRentUnitCode()), addOrderReq.getRentUnitNum(), addOrderReq.getRentUnitCount());
    }

    /**
     * 获取租用时长描述
     *
     * @return x天 / x个月
     */
    public static String getRentTimeString(AddOrderReq addOrderReq) {
        // Same guards as getRentDayString(AddOrderReq) but returns "" on missing data; the empty
        // rentTypeString makes getRentRentDays look up the unit word from the code.
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode())) return "";
        return getRentRentDays(Integer.parseInt(addOrderReq.getRentUnitCode()), addOrderReq.getRentUnitNum(), addOrderReq.getRentUnitCount(), "");
    }

    /**
     * 获取租用时长描述
     *
     * @return x天 / x个月
     */
    public static String getAgingRentTimeString(OrderDetailBean orderDetailBean) {
        // Only charge mode 3 yields text: the installment item count, then total days in
        // parentheses, so 6 items over 180 days give "6期(180天)". That branch needs
        // getOrderChargeInfoInstallmentBean to be non-null. Any other mode returns "".
        if (orderDetailBean == null) return "";

        if (orderDetailBean.getChargeMode() == 3) {
            return orderDetailBean.getOrderChargeInfoInstallmentBean().getItemCount() + "期(" + orderDetailBean.getOrderChargeInfoInstallmentBean().getDays() + "天)";
        }
        return "";
    }

    public static String getRentTimeString(OrderDetailBean addOrderReq) {
        // The per-unit multiplier comes from the first entry of the base rent fee list, so
        // StringUtil.isEmpty guards the list before get(0).
        if (addOrderReq == null || StringUtil.isEmpty(addOrderReq.getRentUnitCode()) || StringUtil.isEmpty(addOrderReq.getBaseRentFeeList()))
            return "";
        return getRentRentDays(Integer.parseInt(addOrderReq.getRentUnitCode()), addOrderReq.getBaseRentFeeList().get(0).getRentUnitNum(), addOrderReq.getRentUnitCount(), "");
    }

    /**
     * 获取租用时长描述
     */
    public static String getRentTimeString(RentalTypeBean bean, int tripCount) {
        if (bean == null) {
            return "";
        }
        // The cycle is passed unchanged, so a cycle of 0 prints 0 units; the overload below
        // replaces 0 with 1.
        return getRentRentDays(bean.getUnit(), bean.getCycle(), tripCount, "");
    }

    /**
     * 获取租用时长描述,周期为0时按1计算
     */
    public static String getRentTimeString(ScooterDetailResp scooterDetailResp, RentalTypeBean bean, int tripCount) {
        // Mapping cycle 0 to 1 changes only the unit count in the text: with tripCount 3, cycle 0
        // prints 3 units instead of 0, while the day count is the same either way because
        // getRentDayString already treats 0 like 1.
        if (scooterDetailResp == null || bean == null) {
            return "";
        }
        return getRentRentDays(bean.getUnit(), bean.getCycle() == 0 ? 1 : bean.getCycle(), tripCount, "");
    }

    /**
     * 商品总价=商品价格+物流费
     *
     * @param isShippingGoods                    是否计入物流费
     * @param isShoppingCartOrGoodsDetailsAction true取规格价格,false取分期方案价格
     * @param specificationsBean
     * @param detailResp
     * @param priceInstallmentPlanBean
     * @param buyCount
     * @return
     */
    public static String getGoodsTotalFee(boolean isShippingGoods, boolean isShoppingCartOrGoodsDetailsAction, SpecificationsBean specificationsBean, ProductDetailResp detailResp, PriceInstallmentPlanBean priceInstallmentPlanBean, int buyCount) {
        // Amounts are divided by 100 before formatting. Each ternary evaluates only the chosen
        // bean, so the other may be null, and detailResp is read only when isShippingGoods is
        // true. Example: unit price 9900, buyCount 2 and logistics 500 give 19800 + 500 = 20300,
        // shown as numToEndTwo(203.0) followed by 元.
        String str = "";
        if (isShippingGoods) {
            double calculatGoodsPrice = (isShoppingCartOrGoodsDetailsAction ? specificationsBean.getAmount() : priceInstallmentPlanBean.getAmount()) * buyCount;
            double freightFee = detailResp.getLogisticsFees();
            double totalFee = calculatGoodsPrice + freightFee;

            str = StringUtil.numToEndTwo((totalFee / 100.0)) + "元";
        } else {
            double calculatGoodsPrice = (isShoppingCartOrGoodsDetailsAction ? specificationsBean.getAmount() : priceInstallmentPlanBean.getAmount()) * buyCount;
            str = StringUtil.numToEndTwo((calculatGoodsPrice / 100.0)) + "元";
        }
        return str;
    }

    /**
     * 租金总价
     *
     * @param scooterDetailResp
     * @param rentalTypeBean
     * @param tripCount
     * @return
     */
    public static double getOrderTotalFee(ScooterDetailResp scooterDetailResp, RentalTypeBean rentalTypeBean, int tripCount) {
        // Unlike the text helpers, this returns the stored amount without dividing by 100.
        double out = 0;

        if (scooterDetailResp == null) {
            return out;
        }
        // Plan 2 takes the first installment of the first plan, so the plan list must be non-null;
        // an empty plan list or empty details fall through to the final return of 0.
        if (scooterDetailResp.getPricePlan() == 2) {
            if (scooterDetailResp.getPriceInstallmentPlans().size() > 0) {
                if (scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails().size() > 0) {
                    out = scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails().get(0).getAmount();
                    return out;
                }
            }

        } else {
            if (rentalTypeBean == null) {
                return out;
            }
            // Other plans multiply the rental type amount by tripCount; e.g. 1500 × 3 = 4500.
            out = rentalTypeBean.getAmount() * tripCount;

            return out;

        }
        return 0d;

    }

    /**
     * Deposit pay mode 2 returns the deposit plan's full amount, while getRentDepositFee below
     * returns only its first installment. Other modes return the plain deposit, or 0 when the
     * deposit can be waived. Values are returned as stored, not divided by 100.
     */
    public static double getRentTotalDepositFee(ScooterDetailResp scooterDetailBean, boolean isCanFreePledge) {
        double get = 0;
        if (scooterDetailBean == null) {
            return get;
        }
        if (scooterDetailBean.getDepositPayMode() == 2) {
            if (scooterDetailBean.getDepositPlanAppDetailVO() != null) {
                get = scooterDetailBean.getDepositPlanAppDetailVO().getAmount();
            }

        } else {
            if (isCanFreePledge) {
                get = 0;
            } else {
                get = scooterDetailBean.getDeposit();
            }
        }
        return get;
    }

    /**
     * Same branches as getRentTotalDepositFee, but mode 2 returns the first installment amount, or
     * 0 when the plan or its installment list is missing or empty.
     */
    public static double getRentDepositFee(ScooterDetailResp scooterDetailBean, boolean isCanFreePledge) {
        double get = 0;
        if (scooterDetailBean == null) {
            return get;
        }
        if (scooterDetailBean.getDepositPayMode() == 2) {
            if (scooterDetailBean.getDepositPlanAppDetailVO() != null &&
                    scooterDetailBean.getDepositPlanAppDetailVO().getInstallmentDetails() != null &&
                    scooterDetailBean.getDepositPlanAppDetailVO().getInstallmentDetails().size() > 0) {
                get = scooterDetailBean.getDepositPlanAppDetailVO().getInstallmentDetails().get(0).getAmount();
            }

        } else {
            if (isCanFreePledge) {
                get = 0;
            } else {
                get = scooterDetailBean.getDeposit();
            }
        }
        return get;
    }

    @BindingAdapter("setBatteryRightsDeductionAmount")
    public static void setBatteryRightsDeductionAmount(TextView tv, CanBuyRightsInfoResp canBuyRightsInfoResp) {

        // These prices are formatted without dividing by 100. Each part appears only when positive
        // and the comma only when both do. Example: deposit 50 and benefit 0 give only the deposit
        // part; both 0 give an empty text.
        StringBuffer sb = new StringBuffer();
        if (canBuyRightsInfoResp == null) {
            tv.setText("");
            return;
        }
        if (canBuyRightsInfoResp.getDepositPrice() > 0) {
            sb.append("保证金抵扣 ");
            sb.append("\u00A5");
            sb.append(StringUtil.numToEndTwo(canBuyRightsInfoResp.getDepositPrice()));
            if (canBuyRightsInfoResp.getBenefitPrice() > 0) {
                sb.append(",");
            }
        }

        if (canBuyRightsInfoResp.getBenefitPrice() > 0) {
            sb.append("权益抵扣 ");
            sb.append("\u00A5");
            sb.append(StringUtil.numToEndTwo(canBuyRightsInfoResp.getBenefitPrice()));
        }
        tv.setText(sb.toString());
    }

    @BindingAdapter("setRightsLogLeft")
    public static void setRightsLogLeft(TextView tv, boolean isNoShow) {

        // The start drawable switches between two icons; top, end and bottom drawables are
        // cleared.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(isNoShow ? R.mipmap.ic_rent_car_right_light : R.mipmap.ic_zm, 0, 0, 0);
    }

    @BindingAdapter("setBatteryRightsStatus")
    public static void setBatteryRightsStatus(TextView tv, int status) {
        // Status 3 and any unlisted value fall to the default, which clears the text but sets the
        // same orange colour and background as status 1, so a reused view drops another status's
        // colours.
        switch (status) {
            case 1:
                tv.setText("生效中");
                tv.setTextColor(tv.getResources().getColor(R.color.text_orange_fb6800));
                tv.setBackgroundResource(R.drawable.bg_fff6f0_r2_bg);
                break;
            case 2:
                tv.setText("待生效");
                tv.setTextColor(tv.getResources().getColor(R.color.color_0a89fe));
                tv.setBackgroundResource(R.drawable.bg_f1f8ff_r2_bg);
                break;
            case 4:
                tv.setText("已过期");
                tv.setTextColor(tv.getResources().getColor(R.color.color_8d8e99));
                tv.setBackgroundResource(R.drawable.bg_f3f3f7_r2_bg);
                break;
            default:
                tv.setText("");
                tv.setTextColor(tv.getResources().getColor(R.color.text_orange_fb6800));
                tv.setBackgroundResource(R.drawable.bg_fff6f0_r2_bg);

                break;
        }
    }

    @BindingAdapter("setBatteryRightsHistoryStatus")
    public static void setBatteryRightsHistoryStatus(TextView tv, int status) {

        // Only status 3 has its own text; every other status shows the refunded text. Both
        // branches apply the same colour and background.
        switch (status) {
            case 3:
                tv.setText("已抵扣");
                tv.setTextColor(tv.getResources().getColor(R.color.red_ef5252));
                tv.setBackgroundResource(R.drawable.bg_fef5f5_r2_bg);
                break;
            default:
                tv.setText("已退款");
                tv.setTextColor(tv.getResources().getColor(R.color.red_ef5252));
                tv.setBackgroundResource(R.drawable.bg_fef5f5_r2_bg);
                break;
        }
    }

    @BindingAdapter("isLikeFaceIm")
    public static void isLikeFaceIm(ImageView im, int isGood) {
        // Only 0 counts as not good; any other value, negatives included, shows the like icon.
        im.setImageResource(isGood == 0 ? R.mipmap.ic_select_unlike : R.mipmap.ic_select_like);
    }

    /**
     * 订单列表:租赁时长 / 购买数量
     */
    @BindingAdapter("dateToSting3")
    public static void dateToSting3(TextView tv, OrderListInfoBean bean) {
        // The view is made visible first so one hidden with GONE for another item reappears. The
        // catch logs any exception, such as a null order status or a non-numeric rent field, and
        // leaves whatever text was set before it.
        try {
            tv.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(bean)) {
                if (bean.getOrderType() == 1) {
                    // For type 1, statuses other than 2, 3, 9, 5 and 6 show the booked duration;
                    // those five show the actual pick-up and return dates and the day count
                    // between them.
                    if (!bean.getOrderStatus().equals("2") && !bean.getOrderStatus().equals("3")
                            && !bean.getOrderStatus().equals("9") && !bean.getOrderStatus().equals("5")
                            && !bean.getOrderStatus().equals("6")) {
                        // Charge mode 3 reads the day count from the installment info; other modes
                        // parse the three rent fields as ints for getRentRentDays.
                        if (bean.getChargeMode() == 3) {
                            tv.setText("租赁时长：" + bean.getOrderChargeInfoInstallmentBean().getDays() + "天");
                        } else {
                            tv.setText("租赁时长：" + getRentRentDays(Integer.parseInt(bean.getRentUnitCode()),
                                    Integer.parseInt(bean.getRentUnitNum()), Integer.parseInt(bean.getRentUnitCount()), ""));
                        }
                    } else {
                        tv.setText("租赁时长：" + DateTimeUtil.stampToDate("yyyy-MM-dd", bean.getTakeGoodsTime()) + " 至 "
                                + DateTimeUtil.stampToDate("yyyy-MM-dd", bean.getBackGoodsTime()) + "("
                                + DateTimeUtil.differentDays(bean.getTakeGoodsTime(), bean.getBackGoodsTime()) + "天)");
                    }
                } else if (bean.getOrderType() == 2) {
                    // For type 2, statuses other than 5, 6 and 3 show the status word from
                    // getOrderStatusString instead of a duration; those three show the time
                    // between pick-up and return, formatted by DateTimeUtil.getTimeHHmmss.
                    if (!bean.getOrderStatus().equals("5") && !bean.getOrderStatus().equals("6")
                            && !bean.getOrderStatus().equals("3")) {
                        tv.setText(getOrderStatusString(bean.getOrderStatus(), bean.getOrderType(),
                                bean.getOrderStatusDesc(), bean.getFreezeDays()));
                    } else {
                        tv.setText("租赁时长：" + DateTimeUtil.getTimeHHmmss(
                                DateTimeUtil.getTimeDifference(bean.getTakeGoodsTime(), bean.getBackGoodsTime())));
                    }
                } else if (bean.getOrderType() == 3) {
                    // Type 3 shows the goods count; any other type hides the view with GONE, so it
                    // takes no space.
                    tv.setText("购买数量：x" + bean.getGoodsNum());
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 冻结卡:冻结日期 / 解冻日期
     *
     * @param type 1--冻结日期,其它--解冻日期
     */
    @BindingAdapter(requireAll = true, value = {"getFreezeAndUnfreezeDate", "getFreezeType"})
    public static void getFreezeAndUnfreezeDate(TextView tv, FreezeCardEntity.ContentBean bean, int type) {
        // requireAll = true means the adapter runs only when the layout sets both attributes. bean
        // must be non-null. The label comes from a string resource, followed by the start time for
        // type 1 and the finish time for any other type.
        StringBuffer sb = new StringBuffer();
        if (type == 1) {
            sb.append(tv.getContext().getString(R.string.text_freeze_card_freeze_date));
            sb.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", bean.getStartTime()));
        } else {
            sb.append(tv.getContext().getString(R.string.text_freeze_card_unfreeze_date));
            sb.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", bean.getFinishTime()));
        }
        tv.setText(sb.toString());
    }

    /**
     * 阶梯计费周期描述,分钟数满60转为小时
     */
    public static String getGradientBillingString(RentalTypeBean bean) {
        if (bean == null) {
            return "";
        }
        // Only unit 1 with a cycle of 60 or more is converted: hours are cycle / 60 and the rest
        // is cycle − hours × 60, the same as cycle % 60. Example: 90 gives 1小时30分钟 and 120 gives
        // 2小时 with no minute part. Other cases print the cycle followed by the unit word, e.g.
        // cycle 30 with unit 1 gives 30分钟.
        if (1 == bean.getUnit() && bean.getCycle() >= 60) {
            int minutes = bean.getCycle() - bean.getCycle() / 60 * 60;
            return bean.getCycle() / 60 + "小时" + (minutes > 0 ? minutes + "分钟" : "");
        }
        return bean.getCycle() + getRentTypeString(String.valueOf(bean.getUnit()));
    }

    /**
     * 订单状态文字
     *
     * @param status     订单状态
     * @param orderType  订单类型
     * @param statusDesc 无匹配状态时返回的描述
     * @param freezeDays 冻结天数,大于0为冻结中
     */
    public static String getOrderStatusString(String status, int orderType, String statusDesc, int freezeDays) {
        // A null status or an orderType of 0 returns statusDesc unchanged. Otherwise a positive
        // freezeDays overrides every status. Statuses missing from the switch, and status "2" with
        // an orderType other than 1, 2 or 3, also return the statusDesc passed in.
        if (status != null && orderType != 0) {
            if (freezeDays > 0) {
                statusDesc = "冻结中";
            } else {
                switch (status) {
                    case "0":
                        statusDesc = "待支付";
                        break;
                    case "1":
                        statusDesc = "待取车";
                        break;
                    case "2":
                        if (orderType == 1 || orderType == 2) {
                            statusDesc = "出租中";
                        } else if (orderType == 3) {
                            statusDesc = "分期中";
                        }
                        break;
                    case "3":
                        statusDesc = "已完成";
                        break;
                    case "4":
                        statusDesc = "已退款";
                        break;
                    case "5":
                        statusDesc = "待付款";
                        break;
                    case "6":
                        statusDesc = "退车中";
                        break;
                    case "9":
                        statusDesc = "已逾期";
                        break;
                    case "-1":
                        statusDesc = "已取消";
                        break;
                    case "10":
                        statusDesc = "退款中";
                        break;
                }
            }
        }
        return statusDesc;
    }

    @BindingAdapter("setCommentHeadImg")
    public static void setCommentHeadImg(CircleImageView view, String url) {
        // Same as setHeadImg but with the generic placeholder instead of the default avatar.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(view);
    }

    /**
     * 评分文字
     */
    @BindingAdapter("setCommentsStr")
    public static void setCommentsStr(TextView tv, float score) {
        // The checks run in ascending order, so each text covers a half-open band: (0,1], (1,2]
        // and so on up to (4,5]. Example: 2.5 gives the third text. Exactly 0 clears the text, a
        // negative score falls into the first band, and a score above 5 leaves the text unchanged.
        if (score == 0) {
            tv.setText("");
        } else if (score <= 1) {
            tv.setText("极差");
        } else if (score <= 2) {
            tv.setText("较差");
        } else if (score <= 3) {
            tv.setText("还行");
        } else if (score <= 4) {
            tv.setText("不错");
        } else if (score <= 5) {
            tv.setText("很好");
        }
    }

    /**
     * 评论用户名,无用户名时显示打码手机号
     */
    @BindingAdapter("setCommentsUserName")
    public static void setCommentsUserName(TextView tv, CommentsListInfoResp resp) {
        if (resp == null) {
            tv.setText("");
            return;
        }
        // A non-empty user name wins. Otherwise the phone is masked by keeping its first 3
        // characters and everything from index 7, so 12345678901 becomes 123****8901. A phone of 7
        // characters or fewer, or null, is shown as is.
        if (StringUtil.isNotEmpty(resp.getUserName())) {
            tv.setText(resp.getUserName());
            return;
        }
        String userPhone = resp.getUserPhone();
        tv.setText(userPhone != null && userPhone.length() > 7
                ? userPhone.substring(0, 3) + "****" + userPhone.substring(7) : userPhone);
    }

    /**
     * 商品评论用户名,无用户名时显示打码手机号
     */
    @BindingAdapter("setCommentsUserName")
    public static void setCommentsUserName(TextView tv, GoodsCommentsListInfoResp resp) {
        if (resp == null) {
            tv.setText("");
            return;
        }
        // Same rules as the CommentsListInfoResp overload; the two share one attribute name and
        // the binding library picks one by the bound value's type.
        if (StringUtil.isNotEmpty(resp.getUserName())) {
            tv.setText(resp.getUserName());
            return;
        }
        String userPhone = resp.getUserPhone();
        tv.setText(userPhone != null && userPhone.length() > 7
                ? userPhone.substring(0, 3) + "****" + userPhone.substring(7) : userPhone);
    }

    @BindingAdapter("setCouponsRoleTime")
    public static void setCouponsRoleTime(TextView tv, ReceiveCouponBean bean) {
        if (bean == null) {
            return;
        }
        // Expiry type 1 is relative, so the day count from getDays is formatted into the sentence;
        // any other type shows the start and end stamps as yyyy.MM.dd joined by a dash. A null
        // bean leaves the view unchanged.
        if (bean.getExpiryType() == 1) {
            tv.setText(String.format("领取后%s天内可用", bean.getDays()));
        } else {
            tv.setText(String.format("%s-%s", DateTimeUtil.getDateTimeString("yyyy.MM.dd", bean.getStartTime()),
                    DateTimeUtil.getDateTimeString("yyyy.MM.dd", bean.getEndTime())));
        }
    }

    @BindingAdapter("setCouponsRoleTime2")
    public static void setCouponsRoleTime2(TextView tv, ReceiveCouponBean bean) {
        if (bean == null) {
            return;
        }
        // A coupon that has already started shows only its end; one starting later shows both
        // ends. The start is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds on the device clock.
        if (bean.getStartTime() < System.currentTimeMillis()) {
            tv.setText(String.format("有效期至%s", DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime())));
        } else {
            tv.setText(String.format("有效期：%s-%s",
                    DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getStartTime()),
                    DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime())));
        }
    }

    /**
     * 默认地址显示"默认",否则显示收货人名字首字
     */
    @BindingAdapter("setDefaultAddressTag")
    public static void setDefaultAddressTag(TextView tv, MyAddressBean bean) {
        String tag;
        // bean must be non-null. The default address shows a fixed label; others show the first
        // character of the user name, or nothing when the name is null or empty. setSelected ties
        // the selected state to the default flag so state-based styling can tell the two apart.
        if (bean.getIsDefault() == 1) {
            tag = "默认";
        } else if (bean.getUsername() != null && bean.getUsername().length() != 0) {
            tag = bean.getUsername().substring(0, 1);
        } else {
            tag = "";
        }
        tv.setText(tag);
        tv.setSelected(bean.getIsDefault() == 1);
    }

    @BindingAdapter("setEcommendColor")
    public static void setEcommendColor(TextView tv, String tag) {
        // An empty tag changes nothing. One exact label gets the warm colour pair; any other
        // non-empty tag gets the second pair.
        if (StringUtil.isNotEmpty(tag)) {
            if (tag.equals("今年新款")) {
                tv.setTextColor(tv.getResources().getColor(R.color.color_f17e49));
                tv.setBackgroundColor(tv.getResources().getColor(R.color.color_FFF6EA));
            } else {
                tv.setTextColor(tv.getResources().getColor(R.color.color_62768f));
                tv.setBackgroundColor(tv.getResources().getColor(R.color.color_F0F4F8));
            }
        }
    }

    /**
     * 紧急换电记录次数,来源0为扣减,1~3为增加
     */
    @BindingAdapter("setEmergencyExchangeRecordCount")
    public static void setEmergencyExchangeRecordCount(TextView tv, EmergencyExchangeEntity.ContentBean bean) {
        // Source 0 is a deduction and sources 1 to 3 are additions. Other sources hide the view
        // with INVISIBLE, so it still takes its space. The view is made visible first, so a
        // recycled view hidden once reappears for a known source.
        tv.setVisibility(View.VISIBLE);
        switch (bean.getSource()) {
            case 0:
                tv.setTextColor(tv.getContext().getResources().getColor(R.color.gray_1));
                tv.setText(String.format(tv.getContext().getString(R.string.emergency_text_minus_count), bean.getNum()));
                break;
            case 1:
            case 2:
            case 3:
                tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_short_rent_car_btn));
                tv.setText(String.format(tv.getContext().getString(R.string.emergency_text_plus_count), bean.getNum()));
                break;
            default:
                tv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter("setEmergencyExchangeRecordName")
    public static void setEmergencyExchangeRecordName(TextView tv, int source) {
        // Sources 0 to 3 each pick a title string resource; any other source hides the view with
        // INVISIBLE, keeping its space.
        switch (source) {
            case 0:
                tv.setText(tv.getContext().getString(R.string.emergency_title));
                break;
            case 1:
                tv.setText(tv.getContext().getString(R.string.emergency_text_give_as_a_present));
                break;
            case 2:
                tv.setText(tv.getContext().getString(R.string.emergency_text_credits_exchange));
                break;
            case 3:
                tv.setText(tv.getContext().getString(R.string.emergency_text_buy));
                break;
            default:
                tv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 价格:加粗放大的"¥"与整数部分,缩小的小数部分
     */
    @BindingAdapter("setFormatPriceAndBigSymbol")
    public static void setFormatPriceAndBigSymbol(TextView tv, String price) {
        // Span offsets refer to the builder, whose currency sign sits at index 0, so price index i
        // is builder index i + 1. The sign alone is bold and sized at 16sp converted to pixels;
        // the false flag means the size is in pixels.
        if (price == null) {
            price = "";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("\u00A5");
        ssb.append(price);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(16), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // dotEnd is the dot's price index plus 1, which in the builder is the dot itself. Example:
        // "12.50" gives dotEnd 3, so "¥12" (0–3) is bold, "12" (1–3) is 16sp and ".50" (3–6) is
        // 10dp. Without a dot the digits keep the view's own text size.
        if (price.contains(".")) {
            int dotEnd = price.indexOf(".") + 1;
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, dotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(16), false), 1, dotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(10, true), dotEnd, price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
    }

    /**
     * 价格:13dp的"¥"、20dp的整数部分、13dp的小数部分
     */
    @BindingAdapter("setFormatPriceAndSymbol")
    public static void setFormatPriceAndSymbol(TextView tv, String price) {
        if (price == null) {
            price = "";
        }
        // Same offset scheme as setFormatPriceAndBigSymbol, with dip sizes and no bold. A price
        // without a dot styles only the sign, so its digits keep the view's text size.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("\u00A5");
        ssb.append(price);
        ssb.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (price.contains(".")) {
            int dotEnd = price.indexOf(".") + 1;
            ssb.setSpan(new AbsoluteSizeSpan(20, true), 1, dotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(13, true), dotEnd, price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
    }

    /**
     * 价格:可配置"¥"、整数部分、小数部分字号及是否加粗
     */
    @BindingAdapter(requireAll = true, value = {"setFormatPriceSymbol", "setSymbolTextSize", "setBigTextSize",
            "setSmallTextSize", "setBigSymbolBold"})
    public static void setFormatPriceSymbol(TextView tv, String price, Integer symbolSize, Integer bigSize,
                                            Integer smallSize, boolean isBold) {
        // Null sizes fall back to 10 for the decimals and 16 for both the integer part and the
        // sign, all in dp. When isBold is set, bold covers the sign and, if there is a dot, the
        // integer part as well.
        if (price == null) {
            price = "";
        }
        if (smallSize == null) {
            smallSize = 10;
        }
        if (bigSize == null) {
            bigSize = 16;
        }
        if (symbolSize == null) {
            symbolSize = 16;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("\u00A5");
        ssb.append(price);
        if (isBold) {
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.setSpan(new AbsoluteSizeSpan(symbolSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (price.contains(".")) {
            int dotEnd = price.indexOf(".") + 1;
            if (isBold) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, dotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.setSpan(new AbsoluteSizeSpan(bigSize, true), 1, dotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(smallSize, true), dotEnd, price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
    }

    /**
     * 价格区间("a ~ b"),isSection为false时按单个价格处理
     */
    @BindingAdapter(requireAll = true, value = {"setFormatPriceSymbolSection", "setSymbolTextSize", "setBigTextSize",
            "setSmallTextSize", "setBigSymbolBold", "isSection"})
    public static void setFormatPriceSymbolSection(TextView tv, String price, Integer symbolSize, Integer bigSize,
                                                   Integer smallSize, boolean isBold, boolean isSection) {
        // The defaults are those of setFormatPriceSymbol and are applied up front, so the
        // single-price path receives non-null sizes.
        String priceStr = price == null ? "" : price;
        Integer smallTextSize = smallSize == null ? Integer.valueOf(10) : smallSize;
        Integer bigTextSize = bigSize == null ? Integer.valueOf(16) : bigSize;
        Integer symbolTextSize = symbolSize == null ? Integer.valueOf(16) : symbolSize;
        // The section offsets assume the form "a ~ b" with a dot in both a and b. Example: "10.00
        // ~ 20.00" (firstDot 2, separatorIndex 5, lastDot 10) gives big "10" at 1–3, small ".00"
        // at 3–6, big " ~ 20" at 6–11 and small ".00" at 11–14; bold covers "¥10" at 0–3 and "20"
        // at 9–11.
        if (isSection) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("\u00A5");
            ssb.append(priceStr);
            if (isBold) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.setSpan(new AbsoluteSizeSpan(symbolTextSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without any dot only the sign is styled, as in setFormatPriceSymbol.
            if (priceStr.contains(".")) {
                int firstDot = priceStr.indexOf(".");
                int lastDot = priceStr.lastIndexOf(".");
                int separatorIndex = priceStr.lastIndexOf(" ~ ");
                if (isBold) {
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, firstDot + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int firstDotEnd = firstDot + 1;
                ssb.setSpan(new AbsoluteSizeSpan(bigTextSize, true), 1, firstDotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int separatorEnd = separatorIndex + 1;
                ssb.setSpan(new AbsoluteSizeSpan(smallTextSize, true), firstDotEnd, separatorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (isBold) {
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), separatorIndex + " ~ ".length() + 1, lastDot + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int lastDotEnd = lastDot + 1;
                ssb.setSpan(new AbsoluteSizeSpan(bigTextSize, true), separatorEnd, lastDotEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new AbsoluteSizeSpan(smallTextSize, true), lastDotEnd, priceStr.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(ssb);
        } else {
            // A single price is handed to setFormatPriceSymbol with the defaulted sizes.
            setFormatPriceSymbol(tv, priceStr, symbolTextSize, bigTextSize, smallTextSize, isBold);
        }
    }

    @BindingAdapter("setFreezeCardImageView")
    public static void setFreezeCardImageView(ImageView iv, FreezeCardEntity.ContentBean bean) {
        // Statuses 0 and 1 show the normal card and every other status the overdue card; bean must
        // be non-null.
        if (bean.getStatus() != 1 && bean.getStatus() != 0) {
            iv.setImageResource(R.mipmap.ic_freeze_card_overdue);
        } else {
            iv.setImageResource(R.mipmap.ic_freeze_card_normal);
        }
    }

    /**
     * 冻结卡有效期;冻结中时显示冻结期,结束日固定显示23:59
     */
    @BindingAdapter("setFreezeCardPeriodOfValidity")
    public static void setFreezeCardPeriodOfValidity(TextView tv, FreezeCardEntity.ContentBean bean) {
        StringBuffer sb = new StringBuffer();
        // Status 1 shows the freeze period: the start, then an end of start plus getDuration days
        // in milliseconds (3 days add 3 × 86,400,000 = 259,200,000). Only the date before the
        // space is kept and a fixed 23:59 is appended, so the period closes at the end of that
        // day.
        if (bean.getStatus() == 1) {
            sb.append(tv.getContext().getString(R.string.text_freeze_card_period_of_freeze));
            sb.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", bean.getStartTime()));
            sb.append("-");
            String endStr = DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm",
                    bean.getStartTime() + bean.getDuration() * 24L * 60L * 60L * 1000L);
            // If the formatted end is empty or has no space, no date is added and the text ends
            // with the dash and " 23:59".
            if (!TextUtils.isEmpty(endStr) && endStr.contains(" ")) {
                sb.append(endStr.split(" ")[0]);
            }
            sb.append(" 23:59");
        } else {
            // Other statuses show a validity range when getAvaTime is set, otherwise only the
            // until label. getAvaTime is cast to Double, so it must hold a Double, and longValue
            // drops any fraction.
            if (bean.getAvaTime() != null) {
                sb.append(tv.getContext().getString(R.string.text_freeze_card_period_of_validity));
                sb.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", ((Double) bean.getAvaTime()).longValue()));
                sb.append("-");
            } else {
                sb.append(tv.getContext().getString(R.string.text_freeze_card_valid_until_time));
            }
            sb.append(DateTimeUtil.getFormatStr("yyyy/MM/dd HH:mm", bean.getEndTime()));
        }
        tv.setText(sb.toString());
    }

    @BindingAdapter("setImageView")
    public static void setImageView(ResizableImageView view, String url) {
        // Overload of setImageView for ResizableImageView; the load is the same.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(view);
    }

    @BindingAdapter("setInvoiceSelectImg")
    public static void setInvoiceSelectImg(ImageView iv, boolean isSelected) {
        // This adapter and the two below load a local mipmap through Glide chosen by a boolean,
        // with no placeholder or error image.
        Glide.with(iv.getContext()).load(isSelected ? R.mipmap.ic_select : R.mipmap.wx_button_uncheck).into(iv);
    }

    @BindingAdapter("setInvoiceStatus")
    public static void setInvoiceStatus(ImageView iv, boolean isOk) {
        Glide.with(iv.getContext()).load(isOk ? R.mipmap.ic_invoice_ok : R.mipmap.ic_invoice_wait).into(iv);
    }

    @BindingAdapter("setInvoiceUpOrDownImg")
    public static void setInvoiceUpOrDownImg(ImageView iv, boolean isUp) {
        Glide.with(iv.getContext()).load(isUp ? R.mipmap.up_img : R.mipmap.down_img).into(iv);
    }

    /**
     * 支付方式;单一渠道编码直接显示,否则按字母逐个拼接混合支付
     */
    @BindingAdapter("setMixPay")
    public static void setMixPay(TextView tv, String payType) {
        // Whole codes are checked first: "1", "4" and "9" give the 微信 text, "2", "6" and "11" the
        // 支付宝 text, "10" the 云闪付 text. Anything else is read letter by letter through addMixPayStr
        // with "+" before each letter but the first. Example: "abc" gives 优惠券+余额+微信, while an
        // unlisted digit such as "3" gives an empty text.
        if (TextUtils.isEmpty(payType)) {
            tv.setText("");
        } else if ("1".equals(payType) || "4".equals(payType) || "9".equals(payType)) {
            tv.setText("微信");
        } else if ("2".equals(payType) || "6".equals(payType) || "11".equals(payType)) {
            tv.setText("支付宝");
        } else if ("10".equals(payType)) {
            tv.setText("云闪付");
        } else {
            char[] chars = payType.toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < chars.length; i++) {
                addMixPayStr(sb, chars[i], i == 0 ? "" : "+");
            }
            tv.setText(sb.toString());
        }
    }

    /**
     * 单一支付方式带图标,多个字母时按混合支付拼接
     */
    @BindingAdapter("setMixPayOne")
    public static void setMixPayOne(TextView tv, String payType) {
        // Single letters a, b, c, d and h set a start icon with a label from string resources; e,
        // f, g, i and z clear all compound drawables. Longer codes and unlisted characters take
        // the letter-by-letter text and leave any drawable from an earlier binding, and an empty
        // code clears only the text.
        if (TextUtils.isEmpty(payType)) {
            tv.setText("");
        } else if ("a".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.coupon_pay, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_coupon));
        } else if ("b".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.balance_pay, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_balance));
        } else if ("c".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wx_pay, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_weixin));
        } else if ("d".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_alipay, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_alipay));
        } else if ("h".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uppay_icon, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_uppay));
        } else if ("e".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_mini_program));
        } else if ("f".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_mini_program_ali));
        } else if ("g".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_weixin_h5));
        } else if ("i".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_zhifubao_h5));
        } else if ("z".equals(payType)) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tv.setText(tv.getContext().getString(R.string.rights_pay_mode_free));
        } else {
            char[] chars = payType.toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < chars.length; i++) {
                addMixPayStr(sb, chars[i], i == 0 ? "" : "+");
            }
            tv.setText(sb.toString());
        }
    }

    /**
     * 收货人名字,超过4个字时截取前3个字加"..."
     */
    @BindingAdapter("setMyAddressName")
    public static void setMyAddressName(TextView tv, MyAddressBean bean) {
        // Names longer than 4 characters keep the first 3 plus "...", so a 5-character name shows
        // 3 characters and the dots; 4 or fewer are shown whole. A null bean or empty name leaves
        // the text unchanged.
        if (bean != null && !TextUtils.isEmpty(bean.getUsername())) {
            if (bean.getUsername().length() > 4) {
                tv.setText(bean.getUsername().substring(0, 3) + "...");
            } else {
                tv.setText(bean.getUsername());
            }
        }
    }

    @BindingAdapter("setMyCarFunDrawableTop")
    public static void setMyCarFunDrawableTop(TextView tv, int function) {
        int drawableRes;
        switch (function) {
            case 1:
                drawableRes = R.mipmap.ic_my_car_battery;
                break;
            case 2:
                drawableRes = R.mipmap.ic_my_car_route;
                break;
            case 3:
                drawableRes = R.mipmap.ic_my_car_alarm;
                break;
            case 4:
                drawableRes = R.mipmap.ic_my_car_remote_seek;
                break;
            case 5:
                drawableRes = R.mipmap.ic_my_car_motor_position;
                break;
            case 6:
                drawableRes = R.mipmap.ic_my_car_loudspeaker_volumn;
                break;
            case 7:
                drawableRes = R.mipmap.ic_my_car_setting;
                break;
            case 8:
                drawableRes = R.mipmap.ic_my_car_examination;
                break;
            case 9:
                drawableRes = R.mipmap.ic_my_car_maintenance;
                break;
            default:
                drawableRes = 0;
                break;
        }
        // Functions 1 to 9 pick a top icon; any other value leaves 0, which skips the call and
        // keeps the current compound drawables.
        if (drawableRes != 0) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
    }

    @BindingAdapter("setPackageRefundTypeImg")
    public static void setPackageRefundTypeImg(ImageView iv, int type) {
        // Type 2 shows the hook icon; every other type shows the other icon.
        Glide.with(iv.getContext()).load(type == 2 ? R.mipmap.ic_hook_white : R.mipmap.ic_packagebacking).into(iv);
    }

    /**
     * 顶部留出状态栏高度的内边距
     */
    @BindingAdapter("setPaddingStatusBarHeightf")
    public static void setPaddingStatusBarHeightf(FrameLayout layout, String value) {
        // Looks up the platform dimension status_bar_height by name and uses its pixel size as top
        // padding. setPadding replaces all four values, so left, right and bottom padding from the
        // layout become 0.
        int resId = layout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        layout.setPadding(0, layout.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    @BindingAdapter("setPaddingStatusBarHeightr")
    public static void setPaddingStatusBarHeightr(RelativeLayout layout, String value) {
        // Same as setPaddingStatusBarHeightf, for a RelativeLayout.
        int resId = layout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        layout.setPadding(0, layout.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    @BindingAdapter("setPaddingStatusBarHeights")
    public static void setPaddingStatusBarHeights(LinearLayout layout, String value) {
        // Same as setPaddingStatusBarHeightf, for a LinearLayout.
        int resId = layout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        layout.setPadding(0, layout.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    @BindingAdapter("setRentOrBuyWayImg")
    public static void setRentOrBuyWayImg(ImageView iv, int way) {
        // imgRes starts at the second way icon, which ways 1 and 6 keep by breaking without
        // assignment; ways 0 and 4 share the first icon, and 2, 3, 5 and 7 each have their own.
        // Unlisted ways set imgRes to 0 before the Glide load.
        int imgRes = R.mipmap.ic_way_02;
        switch (way) {
            case 0:
            case 4:
                imgRes = R.mipmap.ic_way_01;
                break;
            case 1:
            case 6:
                break;
            case 2:
                imgRes = R.mipmap.ic_way_03;
                break;
            case 3:
                imgRes = R.mipmap.ic_way_04;
                break;
            case 5:
                imgRes = R.mipmap.ic_way_06;
                break;
            case 7:
                imgRes = R.mipmap.ic_way_08;
                break;
            default:
                imgRes = 0;
                break;
        }
        Glide.with(iv.getContext()).load(imgRes).into(iv);
    }

    /**
     * 权益交易支付方式,1--购买,2--退款
     */
    @BindingAdapter("setRightsPayWayText")
    public static void setRightsPayWayText(TextView tv, RightsTradeLogListResp resp) {
        // resp must be non-null. For actions 1 and 2, pay type 1 picks the 微信 wording and any
        // other value the 支付宝 wording; other actions clear the text.
        switch (resp.getActionType()) {
            case 1:
                tv.setText(resp.getPayType() == 1 ? "微信支付" : "支付宝支付");
                break;
            case 2:
                tv.setText(resp.getPayType() == 1 ? "退回微信" : "退回支付宝");
                break;
            default:
                tv.setText("");
                break;
        }
    }

    @BindingAdapter("setRightsTransactionText")
    public static void setRightsTransactionText(TextView tv, int type) {
        // Types 1 to 4 each have a label; any other type clears the text.
        switch (type) {
            case 1:
                tv.setText("购买权益");
                break;
            case 2:
                tv.setText("权益退款");
                break;
            case 3:
                tv.setText("权益扣减");
                break;
            case 4:
                tv.setText("权益清零");
                break;
            default:
                tv.setText("");
                break;
        }
    }

    @BindingAdapter("setSelectByImg60")
    public static void setSelectByImg60(ImageView iv, boolean isSelected) {
        if (isSelected) {
            iv.setImageResource(R.mipmap.ic_select);
        } else {
            iv.setImageResource(R.mipmap.ic_unselected);
        }
    }

    @BindingAdapter("setSelectImg")
    public static void setSelectImg(ImageView iv, boolean isSelected) {
        Glide.with(iv.getContext()).load(isSelected ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck).into(iv);
    }

    /**
     * 支付方式选中图标,不可点击时显示不可用图标
     */
    @BindingAdapter("setSelectPayTypeImg")
    public static void setSelectPayTypeImg(ImageView iv, boolean isSelected) {
        int imgRes;
        // Reads the view's clickable flag at bind time, so it must be set before this adapter
        // runs; a non-clickable view shows the unavailable icon whatever isSelected is.
        if (iv.isClickable()) {
            imgRes = isSelected ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck;
        } else {
            imgRes = R.mipmap.ic_no_bance_circle;
        }
        Glide.with(iv.getContext()).load(imgRes).into(iv);
    }

    /**
     * 1--微信,其它--支付宝
     */
    @BindingAdapter("setSelectPayTypeImg")
    public static void setSelectPayTypeImg(ImageView iv, int payType) {
        // Shares its attribute with the boolean overload, picked by the bound value's type; pay
        // type 1 shows one icon and any other value the other.
        iv.setImageResource(payType == 1 ? R.mipmap.ic_wx_pay : R.mipmap.ic_alipay);
    }

    @BindingAdapter("setStatusBarHeight")
    public static void setStatusBarHeight(ConstraintLayout layout, String value) {
        // Same padding rule as setPaddingStatusBarHeightf: only the top is set and the other sides
        // become 0.
        int resId = layout.getResources().getIdentifier("status_bar_height", "dimen", "android");
        layout.setPadding(0, layout.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    @BindingAdapter("setStatusBarHeight")
    public static void setStatusBarHeight(ImageView view, String value) {
        int resId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Same padding rule applied to an ImageView, which pushes its drawn image down by the
        // status bar height.
        view.setPadding(0, view.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    /**
     * 布局高度设为状态栏高度
     */
    @BindingAdapter("setStatusBarHeightRByLayoutParams")
    public static void setStatusBarHeightRByLayoutParams(RelativeLayout layout, String value) {
        int resId = layout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The cast needs the view's layout params to be RelativeLayout.LayoutParams, which depends
        // on the parent. Only the height is replaced, and setLayoutParams is called again so the
        // new height takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.height = layout.getResources().getDimensionPixelSize(resId);
        layout.setLayoutParams(layoutParams);
    }

    @BindingAdapter("setStatusBarHeightLinLayoutParams")
    public static void setStatusBarHeightRLinLayoutParams(LinearLayout layout, String value) {
        int resId = layout.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Same as setStatusBarHeightRByLayoutParams, but the cast needs LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.height = layout.getResources().getDimensionPixelSize(resId);
        layout.setLayoutParams(layoutParams);
    }

    @BindingAdapter("setTabTextColor")
    public static void setTabTextColor(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setTextColor(tv.getResources().getColor(R.color.color_FF8D59));
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.color_48));
        }
    }

    @BindingAdapter("setTextViewBackgroundResource")
    public static void setTextViewBackgroundResource(ImageView iv, boolean isSelected) {
        iv.setBackgroundResource(isSelected ? R.mipmap.ic_select_deposit_type_bg : R.mipmap.ic_un_select_deposit_type_bg);
    }

    /**
     * 中划线
     */
    @BindingAdapter("setTextViewCenterLine")
    public static void setTextViewCenterLine(TextView tv, boolean isShow) {
        // setFlags replaces every paint flag, so turning the line on leaves only strike-through
        // and anti-aliasing and drops others such as underline. Turning it off clears only the
        // strike-through bit from the current flags.
        if (isShow) {
            tv.getPaint().setAntiAlias(true);
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tv.getPaint().setFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 交易类型图标
     */
    @BindingAdapter("setTrasactionTypeImage")
    public static void setTrasactionTypeImage(ImageView iv, int type) {
        // The view is made visible first so one hidden for another item reappears. Several types
        // share icons (1 and 28, 2 and 4, 5 and 6, 9 and 10); unlisted types become INVISIBLE and
        // keep their space.
        iv.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                iv.setImageResource(R.mipmap.ic_transaction_return_deposit);
                break;
            case 1:
            case 28:
                iv.setImageResource(R.mipmap.ic_transaction_recharge);
                break;
            case 2:
            case 4:
                iv.setImageResource(R.mipmap.ic_transaction_deposit);
                break;
            case 3:
                iv.setImageResource(R.mipmap.ic_transaction_buy_combo);
                break;
            case 5:
            case 6:
                iv.setImageResource(R.mipmap.ic_transaction_red_package);
                break;
            case 7:
                iv.setImageResource(R.mipmap.ic_transaction_electric_charge);
                break;
            case 8:
                iv.setImageResource(R.mipmap.ic_transaction_premium);
                break;
            case 9:
            case 10:
                iv.setImageResource(R.mipmap.ic_transaction_sharing);
                break;
            case 11:
                iv.setImageResource(R.mipmap.ic_exchange_battery_service);
                break;
            case 12:
                iv.setImageResource(R.mipmap.ic_refund_service);
                break;
            case 13:
                iv.setImageResource(R.mipmap.ic_battery_rights);
                break;
            default:
                iv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter("setValidUntil")
    public static void setValidUntil(TextView tv, CouponResp resp) {
        // Same logic as setCouponsRoleTime2 for a CouponResp, without a null check, so resp must
        // be non-null.
        if (resp.getStartTime() < System.currentTimeMillis()) {
            tv.setText("有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", resp.getEndTime()));
        } else {
            tv.setText("有效期：" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", resp.getStartTime()) + "-"
                    + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", resp.getEndTime()));
        }
    }

    /**
     * 订单二维码
     */
    @BindingAdapter("setYardsView")
    public static void setYardsView(ImageView iv, OrderDetailBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean or an empty qrCodeUrl leaves the current image in place.
        String qrCodeUrl = bean.qrCodeUrl;
        if (StringUtil.isEmpty(qrCodeUrl)) {
            return;
        }
        // UTF-8 lets non-ASCII text in the URL be encoded, level H is ZXing's highest error
        // correction, and margin 0 removes the quiet zone so the code fills the bitmap.
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // The matrix is requested at 260dp square converted to pixels, and BarcodeEncoder
            // turns it into a bitmap. Either caught exception leaves the image unchanged; a
            // WriterException is also printed.
            BitMatrix matrix = writer.encode(qrCodeUrl, BarcodeFormat.QR_CODE,
                    DensityUtil.dp2px(iv.getContext(), 260), DensityUtil.dp2px(iv.getContext(), 260), hints);
            iv.setImageBitmap(new BarcodeEncoder().createBitmap(matrix));
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 取车失败弹窗文案
     *
     * @param type      0--标题,其它--详细说明
     * @param errorCode 错误码
     */
    public static String getGetCarPopTitleorInfo(int type, int errorCode) {
        // Each known error code returns one of two fixed texts: the title when type is 0, the
        // detail for any other type. Code 723 has a title but an empty detail. Unknown codes
        // return null, so callers must handle null before showing the text.
        switch (errorCode) {
            case 702:
                return type == 0 ? "\u53d6\u8f66\u5931\u8d25"
                        : "\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n 1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u68c0\u67e5\u8be5\u8f66\u8f86\u4e2d\u63a7\u662f\u5426\u635f\u574f";
            case 703:
                return type == 0 ? "\u5f53\u524d\u8f66\u8f86\u65e0\u6cd5\u51fa\u79df"
                        : "\u5f53\u524d\u8f66\u8f86\u5f55\u5165\u5546\u54c1\u5df2\u4e0b\u67b6\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u626b\u7801\u79df\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u91cd\u65b0\u4e0a\u67b6\u8be5\u8f66\u8f86\u5f55\u5165\u5546\u54c1\u3002\n3.\u8054\u7cfb\u5546\u5bb6\u66f4\u6539\u8be5\u8f66\u8f86\u5f55\u5165\u5546\u54c1\u3002";
            case 711:
                return type == 0 ? "\u8be5\u8f66\u8f86\u672a\u5f55\u5165"
                        : "\u5546\u5bb6\u672a\u5f55\u5165\u8be5\u8f66\u8f86\uff0c\u6682\u65f6\u65e0\u6cd5\u53d6\u8f66\u54e6\u3002\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u5f55\u5165\u8be5\u8f66\u8f86SN\uff0c\u5b8c\u6210\u5f55\u5165\u540e\u518d\u626b\u7801\u53d6\u8f66\u3002";
            case 712:
                return type == 0 ? "\u8be5\u8f66\u8f86\u4e0d\u652f\u6301\u5929\u5929\u79df"
                        : "\u8be5\u8f66\u8f86\u53ea\u80fd\u5206\u65f6\u79df\uff0c\u4e0d\u652f\u6301\u5929\u5929\u79df\u54e6\u3002\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u66f4\u6539\u8be5\u8f66\u8f86\u79df\u8d41\u7c7b\u578b\u3002";
            case 714:
                return type == 0 ? "\u8be5\u8f66\u8f86\u5df2\u51fa\u79df"
                        : "\u8be5\u8f66\u8f86\u5df2\u51fa\u79df\u7ed9\u5176\u5b83\u7528\u6237\uff0c\u65e0\u6cd5\u53d6\u8f66\u54e6\u3002\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002";
            case 715:
                return type == 0 ? "\u8be5\u8f66\u8f86\u5df2\u4e0b\u67b6"
                        : "\u8be5\u8f66\u8f86\u5df2\u4e0b\u67b6\uff0c\u65e0\u6cd5\u53d6\u8f66\u54e6\u3002\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u91cd\u65b0\u4e0a\u67b6\u8be5\u8f66\u8f86\u3002";
            case 716:
                return type == 0 ? "\u8be5\u8f66\u8f86\u4e0e\u652f\u4ed8\u8ba2\u5355\u5546\u54c1\u4e0d\u7b26"
                        : "\u8bf7\u8054\u7cfb\u5546\u5bb6\u786e\u8ba4\u8be5\u8f66\u8f86\u662f\u5426\u4e3a\u5f53\u524d\u8ba2\u5355\u51fa\u79df\u8f66\u8f86\u3002\n\u53ef\u5c1d\u8bd5\u4ee5\u4e0b\u65b9\u6cd5\u6765\u89e3\u51b3\uff1a\n1.\u66f4\u6362\u8f66\u8f86\uff0c\u8054\u7cfb\u5546\u5bb6\u626b\u7801\u53d6\u53e6\u5916\u4e00\u8f86\u8f66\u3002\n2.\u8054\u7cfb\u5546\u5bb6\u66f4\u6539\u5546\u54c1\uff0c\u8f66\u8f86\u66f4\u6539\u6210\u5f53\u524d\u4e0b\u5355\u5546\u54c1\u3002";
            case 717:
                return type == 0 ? "\u6ca1\u6709\u68c0\u6d4b\u5230\u8be5\u8f66\u8f86\u7684\u7535\u6c60"
                        : "\u8bf7\u6309\u4ee5\u4e0b\u6d41\u7a0b\u786e\u8ba4\uff1a\n1.\u8f66\u8f86\u4e2d\u63a7\u5185\u5df2\u653e\u5165\u7535\u6c60\u3002\n2.\u8f66\u8f86\u5df2\u7ecf\u542f\u52a8\u3002\n3.\u82e5\u8fd8\u662f\u63d0\u793a\u6ca1\u6709\u68c0\u6d4b\u5230\u7535\u6c60\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u626b\u53d6\u8f66\u7801\u53d6\u8f66\u6216\u66f4\u6362\u8f66\u8f86\u3002";
            case 718:
                return type == 0 ? "\u8f66\u5185\u7535\u6c60\u4e0e\u7ed1\u5b9a\u7535\u6c60\u4e0d\u4e00\u81f4"
                        : "\u8bf7\u8054\u7cfb\u5546\u5bb6\u786e\u8ba4\u7535\u6c60\u662f\u5426\u6b63\u786e\uff0c\u786e\u8ba4\u65e0\u8bef\u540e\u53ef\u786e\u8ba4\u53d6\u8f66\u3002";
            case 719:
                return type == 0 ? "\u68c0\u6d4b\u5230\u8f66\u8f86\u5185\u53ea\u6709\u4e00\u9897\u7535\u6c60"
                        : "\u8bf7\u8054\u7cfb\u5546\u5bb6\u786e\u8ba4\u7535\u6c60\u9897\u6570\u662f\u5426\u6b63\u786e\uff0c\u786e\u8ba4\u65e0\u8bef\u540e\u53ef\u786e\u8ba4\u53d6\u8f66\u3002";
            case 720:
                return type == 0 ? "\u8f66\u8f86\u5185\u591a\u4e00\u9897\u5b9e\u4f53\u7535\u6c60"
                        : "\u8bf7\u8054\u7cfb\u5546\u5bb6\u53d6\u51fa1\u9897\u7535\u6c60\uff0c\u7535\u6c60\u53d6\u51fa\u540e\u65b9\u53ef\u5b8c\u6210\u53d6\u8f66\u3002";
            case 721:
                return type == 0 ? "\u8fd8\u5dee\u4e00\u6b65\u5c31\u53ef\u53d6\u8f66\u6210\u529f\u5566"
                        : "\u5728APP-\u6211-\u7535\u6c60\u7ed1\u5b9a\u7535\u6c60\uff0c\u7ed1\u5b9a\u6210\u529f\u5373\u53ef\u53d6\u8f66\u6210\u529f\u3002";
            case 723:
                return type == 0 ? "\u7535\u6c60\u72b6\u6001\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406" : "";
            case 725:
                return type == 0 ? "\u53d6\u8f66\u70b9\u6709\u8bef"
                        : "\u8bf7\u786e\u8ba4\u8ba2\u5355\u8be6\u60c5\u9875\u5185\u53d6\u8f66\u70b9\u662f\u5426\u4e3a\u5f53\u524d\u8f66\u884c\uff0c\u5f53\u524d\u8f66\u8f86\u4e0d\u5c5e\u4e8e\u8ba2\u5355\u5185\u53d6\u8f66\u70b9\u8f66\u8f86\uff0c\u8bf7\u5230\u6b63\u786e\u53d6\u8f66\u70b9\u626b\u7801\u53d6\u8f66\u3002";
            case 731:
                return type == 0 ? "\u5546\u5bb6\u6362\u7535\u5957\u9910\u4e0d\u8db3"
                        : "\u8bf7\u8054\u7cfb\u5546\u5bb6\u8d2d\u4e70\u6362\u7535\u5957\u9910\uff0c\u5957\u9910\u6570\u91cf\u4e0d\u5f97\u4f4e\u4e8e\u79df\u8f66\u5929\u6570\u3002";
            case 732:
                return type == 0 ? "\u865a\u62df\u7535\u6c60\u4e0d\u8db3"
                        : "\u6682\u65f6\u65e0\u6cd5\u53d6\u8f66\u54e6\uff0c\u8bf7\u5546\u5bb6\u8fdb\u884c\u7535\u6c60\u62bc\u91d1\u5145\u503c\uff0c\u5546\u5bb6\u5145\u503c\u5b8c\u6210\u540e\u518d\u626b\u7801\u53d6\u8f66\u3002";
            case 733:
                return type == 0 ? "\u5546\u5bb6\u79df\u8f66\u62bc\u91d1\u4e0d\u8db3"
                        : "\u8be5\u8ba2\u5355\u4e3a\u5546\u5bb6\u4ee3\u7f34\u62bc\u91d1\uff0c\u5546\u5bb6\u79df\u8f66\u62bc\u91d1\u4e0d\u8db3\uff0c\u5546\u5bb6\u5145\u503c\u5b8c\u6210\u540e\u518d\u626b\u7801\u53d6\u8f66\u3002";
            default:
                return null;
        }
    }

    /**
     * 短租结束用车失败弹窗文案(含商家套餐/押金不足)
     *
     * @param type      0--标题,其它--详细说明
     * @param errorCode 错误码
     */
    public static String getGetShortCarPopTitleOrInfo(int type, int errorCode) {
        // Covers codes 717, 718, 731 and 732 with the same title-or-detail switch; other codes
        // return null. For 717 and 718 the titles and details are the same literals as in
        // getReturnShortCarPopTitleOrInfo, and the 731 and 732 titles match
        // getGetCarPopTitleorInfo while their details differ.
        switch (errorCode) {
            case 717:
                return type == 0 ? "\u65e0\u6cd5\u7ed3\u675f\u7528\u8f66"
                        : "\u6ca1\u6709\u68c0\u6d4b\u5230\u8f66\u8f86\u7684\u7535\u6c60\uff0c\u8bf7\u786e\u8ba4\u7535\u6c60\u5df2\u653e\u5165\u8f66\u5185\u3002\u82e5\u786e\u8ba4\u540e\u65e0\u6cd5\u8fd8\u8f66\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406\u3002";
            case 718:
                return type == 0 ? "\u65e0\u6cd5\u7ed3\u675f\u7528\u8f66"
                        : "\u8f66\u8f86\u5185\u7535\u6c60\u4e0e\u4f60\u5728APP-\u6211-\u7535\u6c60\u5904\u7ed1\u5b9a\u7535\u6c60\u4e0d\u4e00\u81f4\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406\u3002";
            case 731:
                return type == 0 ? "\u5546\u5bb6\u6362\u7535\u5957\u9910\u4e0d\u8db3"
                        : "\u5546\u5bb6\u6362\u7535\u5957\u9910\u4e0d\u8db3\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406";
            case 732:
                return type == 0 ? "\u865a\u62df\u7535\u6c60\u4e0d\u8db3"
                        : "\u5546\u5bb6\u7535\u6c60\u62bc\u91d1\u4e0d\u8db3\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406";
            default:
                return null;
        }
    }

    /**
     * 短租还车失败弹窗文案
     *
     * @param type      0--标题,其它--详细说明
     * @param errorCode 错误码
     */
    public static String getReturnShortCarPopTitleOrInfo(int type, int errorCode) {
        // Only 717 and 718 are handled here; every other code, including 731 and 732, returns
        // null.
        switch (errorCode) {
            case 717:
                return type == 0 ? "\u65e0\u6cd5\u7ed3\u675f\u7528\u8f66"
                        : "\u6ca1\u6709\u68c0\u6d4b\u5230\u8f66\u8f86\u7684\u7535\u6c60\uff0c\u8bf7\u786e\u8ba4\u7535\u6c60\u5df2\u653e\u5165\u8f66\u5185\u3002\u82e5\u786e\u8ba4\u540e\u65e0\u6cd5\u8fd8\u8f66\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406\u3002";
            case 718:
                return type == 0 ? "\u65e0\u6cd5\u7ed3\u675f\u7528\u8f66"
                        : "\u8f66\u8f86\u5185\u7535\u6c60\u4e0e\u4f60\u5728APP-\u6211-\u7535\u6c60\u5904\u7ed1\u5b9a\u7535\u6c60\u4e0d\u4e00\u81f4\uff0c\u8bf7\u8054\u7cfb\u5546\u5bb6\u5904\u7406\u3002";
            default:
                return null;
        }
    }

}
