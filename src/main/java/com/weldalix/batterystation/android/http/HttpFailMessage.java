/*
 * Maps the code of an ApiException to a user-facing message and shows it as a short toast, while
 * any other Throwable is ignored. Most codes pick a string resource, a few use literal text, and
 * unlisted codes fall back to the exception's own message. For codes 603, 605 and 606 a non-null
 * errorDesc must be a decimal integer string, because it is parsed with Integer.parseInt.
 */
package com.weldalix.batterystation.android.http;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.ToastUtils;

public class HttpFailMessage {

    public static void showfailMessage(Context thisContext, String errorDesc, Throwable e) {
        if(e instanceof ApiException){
            // Default text, which survives only for code 605 and for code 606 when errorDesc is 3
            // or 5. Every other branch assigns its own message.
            String message = "服务正忙，请稍后再试。";
            int code = ((ApiException)e).getCode();
            switch (code){
                case 208:
                    message = thisContext.getString(R.string.nickname_more_long);
                    break;
                case 204:
                    message = thisContext.getString(R.string.sid_not_legal);
                    break;
                case 601:
                    message = thisContext.getString(R.string.car_have_binded);
                    break;
                case 603:
                    // errorDesc is parsed only when it is non-null, and a non-numeric value throws
                    // NumberFormatException out of this method. A value of 4 selects
                    // can_not_refund_message, and any other value or null selects cont_use.
                    if(errorDesc!=null &&Integer.parseInt(errorDesc) == 4){
                        message = thisContext.getString(R.string.can_not_refund_message);
                    }else{
                        message = thisContext.getString(R.string.cont_use);
                    }
                    break;
                case 604:
                    message = thisContext.getString(R.string.http_connect_now);
                    break;
                case 605:
                    // Code 605 keeps the default text whatever errorDesc holds, yet a non-null
                    // errorDesc is still parsed and so must be numeric.
                    if(errorDesc!=null && Integer.parseInt(errorDesc) == 3){

                    }else if(errorDesc!=null && Integer.parseInt(errorDesc) == 3){

                    }
                    break;
                case 606:
                    // errorDesc 3 or 5 keeps the default text, and anything else, including null,
                    // selects system_deal_fail. For 5, the string is parsed twice: the first
                    // comparison fails and the second matches.
                    if(errorDesc!=null && (Integer.parseInt(errorDesc) == 3 || Integer.parseInt(errorDesc) == 5)){

                    }else{
                        message = thisContext.getString(R.string.system_deal_fail);
                    }
                    break;
                case 607:
                    message = thisContext.getString(R.string.send_authcode_fail);
                    break;
                case 608:
                    message = thisContext.getString(R.string.send_out_limt_hour);
                    break;
                case 609:
                    message = thisContext.getString(R.string.send_out_limt_day);
                    break;
                case 615:
                    message = thisContext.getString(R.string.authcode_outtime_code);
                    break;
                case 616:
                    message = thisContext.getString(R.string.not_used_token);
                    break;
                case 617:
                    message = thisContext.getString(R.string.pay_fail);
                    break;
                case 618:
                    message = thisContext.getString(R.string.pay_connect_now);
                    break;
                case 620:
                    message = thisContext.getString(R.string.pay_closed);
                    break;
                case 621:
                    message = thisContext.getString(R.string.refund_deal_now);
                    break;
                case 622:
                    message = thisContext.getString(R.string.not_sue_resend_refund);
                    break;
                case 623:
                    message = thisContext.getString(R.string.refund_error);
                    break;
                case 624:
                    message = thisContext.getString(R.string.refund_sucess);
                    break;
                case 625:
                    // An empty message makes the emptiness check below skip the toast, so code 625
                    // shows nothing.
                    message = "";
                    break;
                case 626:
                    message = thisContext.getString(R.string.wallet_not_enough);
                    break;
                case 627:
                    message = thisContext.getString(R.string.not_have_use_batttery);
                    break;
                case 628:
                    message = thisContext.getString(R.string.not_have_combo);
                    break;
                case 629:
                    message = thisContext.getString(R.string.not_enough_combo);
                    break;
                case 630:
                    message = thisContext.getString(R.string.have_ordered);
                    break;
                case 631:
                    message = thisContext.getString(R.string.combo_not_used_finish);
                    break;
                case 632:
                    message = thisContext.getString(R.string.more_times_combo_select);
                    break;
                case 633:
                    message = thisContext.getString(R.string.have_favorable_to_use);
                    break;
                case 634:
                    message = thisContext.getString(R.string.one_time_to_refund_month);
                    break;
                case 635:
                    message = thisContext.getString(R.string.two_battery_limt);
                    break;
                case 636:
                    message = thisContext.getString(R.string.need_return_battery);
                    break;
                case 642:
                    // Codes 642 and 612 use literal Chinese text instead of string resources.
                    message = "该换电柜不支持预约，请扫码换电";
                    break;
                case 612:
                    message = "一个用户只能绑定一个车";
                    break;
                case 6000:
                    message = thisContext.getString(R.string.ordered_finished_noticed);
                    break;
                default:
                    // Unlisted codes show the exception's own message, and when that is null or
                    // empty no toast appears.
                    message = e.getMessage();
                    break;

            }
            // TextUtils.isEmpty treats both null and "" as empty. Either can come from code 625 or
            // from the fallback message.
            if(!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }

    }
}
