/*
 * Shows a map of battery stations, toggles its station info panels, and raises one-at-a-time
 * activity popups: cash red packets, coupons, free-exchange days, news, promotions and freeze
 * notices. Each popup method loads its background image as a Bitmap with Glide, and only in
 * onResourceReady builds the dialog. The dialog is shown only while
 * isShowRedPacketOrModelNewsOrModelPromoteOrCoupon is false, and the flag is then set true. Each
 * dialog's action and close callbacks set it back to false. Cash red packets need two images, so
 * their two loaders share cashRedPacketMap, and whichever load finishes second builds the dialog.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.entity.FreeZeEntry;
import com.weldalix.batterystation.android.entity.PullPromoteActivitiesMapEntry;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.FreeExchangeDayDialog;
import com.weldalix.batterystation.android.ui.dialog.FreezeDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCashRedPacketDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCommonNewsDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCouponDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaNewsDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaPromoteDialog;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    /**
     * Change-battery area; getHeightType reads its visibility together with
     * clChangeBatteryCodeInfoSelectBattery to decide whether the top cupboard panel is shown.
     */
    private ConstraintLayout clChangeBatteryCodeInfo;
    private ConstraintLayout clChangeBatteryCodeInfoSelectBattery;
    private BatteryStationInfo selectStationInfo;//当前选中的电柜的信息
    /**
     * Every station known to the fragment; getOverLapList scans it for stations whose mark equals
     * that of selectStationInfo.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<BatteryStationInfo>();
    private LinearLayout clBatteryCupboardInfoTop;
    /**
     * Reused by every getOverLapList call, so callers get the same list instance and its contents
     * are replaced on each call.
     */
    List<BatteryStationInfo> marklist;
    /**
     * Outer key is the heartId passed to the cash red packet loaders; inner keys are "backgroud"
     * and "button", spelled exactly as the loaders use them. The inner map for a heartId must
     * exist before either load finishes, because the loaders call put on get(heartId) directly.
     */
    private Map<String, Map<String, Bitmap>> cashRedPacketMap;
    /**
     * Ensures at most one popup is visible: set true when a dialog is shown, reset by that
     * dialog's callbacks. A popup whose image arrives while it is true is built but not shown, and
     * it is not queued for later.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon;

    /**
     * 两个换电信息区域都隐藏时隐藏顶部电柜信息并返回1，否则显示并返回2
     *
     * @return
     */
    private int getHeightType() {
        // Only GONE counts as hidden. If either area is VISIBLE or INVISIBLE, the panel is shown
        // and 2 is returned.
        if (clChangeBatteryCodeInfoSelectBattery.getVisibility() == View.GONE && clChangeBatteryCodeInfo.getVisibility() == View.GONE) {
            clBatteryCupboardInfoTop.setVisibility(View.GONE);
            return 1;
        } else {
            clBatteryCupboardInfoTop.setVisibility(View.VISIBLE);
            return 2;
        }

    }

    /**
     * 清理UserActivityBean 本地数据
     */
    private void getLocalDataMethod() {
        // Entries with tagtype 2 are removed from the stored bean, and the result is written back.
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        LogUtil.i("####### userActivityBean  " + userActivityBean);
        // Runs only when a token is stored; otherwise the stored bean is left untouched.
        if (mPreferences.getToken() != null) {
            if (userActivityBean.list.size() > 0) {
                synchronized (userActivityBean) {
                    // Walks from the end so that a removal never shifts entries that have not been
                    // visited yet. For tagtypes [2,1,2], index 2 is removed and then index 0,
                    // leaving [1]. Null entries are skipped and kept.
                    for (int i = userActivityBean.list.size() - 1; i >= 0; i--) {
                        if (userActivityBean.list.get(i) != null) {
                            int tagtype = userActivityBean.list.get(i).getTagtype();
                            if (tagtype == 2) {
                                userActivityBean.list.remove(i);
                            }
                        }
                    }
                }
                // Written back only when the list was non-empty, even if nothing was removed.
                mPreferences.setKeyUserActivityBean(userActivityBean);
            }
        }
    }

    /**
     * 获取现金红包背景图
     *
     * @param data
     */
    private void getCashRedPacketBackground(RePacketCashDetailEntry data, final String heartId) {
        // Background half of the cash red packet pair; getCashRedPacketBtnBackground loads the
        // button half for the same heartId.
        Glide.with(getContext()).load(data.getBackgroundUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap is stored first, so the pair check below sees it.
                cashRedPacketMap.get(heartId).put("backgroud", backgroundUrlbm);
                // Passes only when the button bitmap has already arrived. If the button load
                // finishes later, that loader builds the dialog instead, so exactly one of the two
                // callbacks creates it.
                if (cashRedPacketMap.get(heartId).get("backgroud") != null && cashRedPacketMap.get(heartId).get("button") != null) {
                    final Dialog dialog = new GetCashRedPacketDialog(getContext(), R.style.dialogstyle, data, backgroundUrlbm, cashRedPacketMap.get(heartId).get("button"), new GetCashRedPacketDialog.IGetCashRedPacket() {
                        @Override
                        public void getCashRedPacket(GetCashRedPacketDialog dialog) {
                            // Taking the packet and closing the dialog both remove the record and
                            // free the popup flag.
                            removeUAcitiy(data.getCashRecordId());
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        }
                    }, new GetCouponDialog.close() {
                        @Override
                        public void close() {
                            removeUAcitiy(data.getCashRecordId());
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        }
                    });
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        dialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure "backgroud" is never stored, so the button loader's pair check also
                // fails and this packet never shows; its record is removed here.
                removeUAcitiy(data.getCashRecordId());
            }
        });
    }

    /**
     * Shows a news popup whose click can open the news page in PromoteWebActivity. The close
     * callback also refreshes the unread count.
     */
    private void getModelNewsBackground(String url, final String id, final String tilte, final String desc, final String sendNewsUrl) {
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetModaNewsDialog(getContext(), R.style.dialogstyle, backgroundUrlbm, new GetModaNewsDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                //发送已读消息,不关闭页面
                                if (sendNewsUrl != null) {
                                    // A null or empty URL makes the click only free the flag; the
                                    // dialog's own dismissal is not handled here.
                                    if (!sendNewsUrl.isEmpty()) {
                                        ReadNews(id);
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("title", tilte);
                                        mIntent.putExtra("desc", desc);
                                        // Appends phone and lotteryID with "&" when the URL
                                        // already has a query, otherwise with "?". For example
                                        // "page" becomes "page?phone=<phone>&lotteryID=<id>", and
                                        // "page?a=1" becomes
                                        // "page?a=1&phone=<phone>&lotteryID=<id>".
                                        mIntent.putExtra("url", sendNewsUrl.contains("?") ? sendNewsUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : sendNewsUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);
                                    }
                                }
                            }

                        }, new GetModaNewsDialog.close() {
                            @Override
                            public void close() {
                                getUnreadNewsCount();
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            // With no target URL the click can never call ReadNews, so the news is
                            // marked read when it is shown. With a URL it is marked read only when
                            // the user clicks through.
                            if (TextUtils.isEmpty(sendNewsUrl)) {
                                ReadNews(id);
                            }
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed image load shows nothing and leaves the news unread and unremoved.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    /**
     * 获取新优惠券活动背景
     *
     * @param couponDetailBean
     */
    private void getCouponBackground(final CouponDetailBean couponDetailBean) {
        // Both claiming the coupon and closing the dialog remove the coupon's activity entry and
        // free the popup flag.
        Glide.with(getContext()).load(couponDetailBean.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog = new GetCouponDialog(getContext(), R.style.dialogstyle, couponDetailBean, backgroundUrlbm, new GetCouponDialog.getIGetCoupon() {
                            @Override
                            public void getIGetCoupon(GetCouponDialog dialog) {
                                removeUAcitiy(couponDetailBean.getId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        }, new GetCouponDialog.close() {
                            @Override
                            public void close() {
                                removeUAcitiy(couponDetailBean.getId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On image failure the coupon's entry is still removed, so a broken image
                        // does not keep it pending.
                        removeUAcitiy(couponDetailBean.getId());
                    }
                });
    }

    /**
     * Like getModelNewsBackground, but it never calls ReadNews, and the web page also receives
     * entrytype 26.
     */
    private void getModelPromoteBackground(String url, final String id, final String tilte, final String desc, final String pushPromoteUrl) {
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetModaPromoteDialog(getContext(), R.style.dialogstyle, resource, new GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                // Only a non-empty URL opens the web page; the flag is freed
                                // either way.
                                if (pushPromoteUrl != null) {
                                    if (!pushPromoteUrl.isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("title", tilte);
                                        mIntent.putExtra("desc", desc);
                                        mIntent.putExtra("url", pushPromoteUrl.contains("?") ? pushPromoteUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : pushPromoteUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetModaPromoteDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    //单页面广告顶部消息
    private void getCommonNewsBackground(String url, final String title, final String pushCommonUrl, final String id) {
        // Single-page ad popup. The title extra is added only when it is non-null, and no desc
        // extra is sent.
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetCommonNewsDialog(getContext(), R.style.dialogstyle, resource, new GetCommonNewsDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (pushCommonUrl != null) {
                                    if (!pushCommonUrl.isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        if (title != null) {
                                            mIntent.putExtra("title", title);
                                        }
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("url", pushCommonUrl.contains("?") ? pushCommonUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : pushCommonUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetCommonNewsDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
        // Runs right after the load is queued, before the image arrives, because Glide delivers
        // the Bitmap asynchronously. The activity entry is therefore removed whether or not the
        // popup is ever shown.
        removeUAcitiy(id);
    }

    /**
     * 获取现金红包按钮背景
     *
     * @param data
     */
    private void getCashRedPacketBtnBackground(RePacketCashDetailEntry data, final String heartId) {
        // Button half of the cash red packet pair; it mirrors getCashRedPacketBtnBackground's
        // partner getCashRedPacketBackground with the roles swapped.
        Glide.with(getContext()).load(data.getButtonUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap buttonUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                // Stored before the pair check so that a background that already arrived completes
                // the pair now.
                cashRedPacketMap.get(heartId).put("button", buttonUrlbm);
                if (cashRedPacketMap.get(heartId).get("backgroud") != null && cashRedPacketMap.get(heartId).get("button") != null) {
                    // The background comes from the shared map because this callback fires second
                    // in this case. The button is the bitmap that just arrived.
                    final Dialog dialog = new GetCashRedPacketDialog(getContext(), R.style.dialogstyle, data, cashRedPacketMap.get(heartId).get("backgroud"), buttonUrlbm, new GetCashRedPacketDialog.IGetCashRedPacket() {
                        @Override
                        public void getCashRedPacket(GetCashRedPacketDialog dialog) {
                            removeUAcitiy(data.getCashRecordId());
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        }
                    }, new GetCouponDialog.close() {
                        @Override
                        public void close() {
                            removeUAcitiy(data.getCashRecordId());
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        }
                    });
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        dialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // If the button fails, "button" is never stored, so the background loader's pair
                // check fails too and the packet is dropped with its record removed.
                removeUAcitiy(data.getCashRecordId());
            }
        });
    }


    /**
     * Returns the stations sharing the selected station's mark, which includes the selected
     * station itself when it is in mStationList. For marks [A,B,A] with selected mark A, the first
     * and third stations are returned.
     */
    private List<BatteryStationInfo> getOverLapList() {
        if (marklist == null) {
            marklist = new ArrayList<>();
        }
        marklist.clear();
        for (BatteryStationInfo markinfo : mStationList) {
            // Requires selectStationInfo to be non-null and every station's mark to be non-null,
            // because equals is called on the mark.
            if (markinfo.getMark().equals(selectStationInfo.getMark())) {
                marklist.add(markinfo);
            }
        }
        return marklist;
    }


    /**
     * 获取倒计时优惠券活动背景
     *
     * @param dataBean FreeExchangeEntry
     */

    private void getFreeExchangeDayBackground(FreeExchangeEntry dataBean, String url) {
        // The image comes from dataBean.getBackgroundUrl().
        Glide.with(getContext()).load(dataBean.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap drawable, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog = new FreeExchangeDayDialog(getContext(), R.style.dialogstyle, dataBean, drawable, new FreeExchangeDayDialog.getFreeExchangeDayListener() {
                            @Override
                            public void getFreeExchangeDay(FreeExchangeDayDialog dialog) {
                                // Accepting and closing both remove the free-exchange record and
                                // release the flag, so the popup is not offered again.
                                removeUAcitiy(dataBean.getFreeRecordId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }

                        }, new FreeExchangeDayDialog.close() {
                            @Override
                            public void close() {
                                removeUAcitiy(dataBean.getFreeRecordId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure the record is removed without any dialog.
                        removeUAcitiy(dataBean.getFreeRecordId());
                    }
                });
    }

    /**
     * 获取主界面2下方的轮播的弹框图片,打开按钮关闭按钮
     */

    private void getModelPromoteMap3Background(final PullPromoteActivitiesMapEntry data) {
        // The dialog also receives the entry's title, desc and invitation URL directly, unlike
        // getModelPromoteBackground.
        Glide.with(getContext()).load(data.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final GetModaPromoteDialog dialog_modaNews = new GetModaPromoteDialog(getContext(), R.style.dialogstyle, resource, data.getTitle(), data.getDesc(), data.getInvitationUrl(), new GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getInvitationUrl() != null) {
                                    // The same "?" or "&" query rule as the other popups, with the
                                    // id taken from the entry.
                                    if (!data.getInvitationUrl().isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", data.getId());
                                        mIntent.putExtra("title", data.getTitle());
                                        mIntent.putExtra("desc", data.getDesc());
                                        mIntent.putExtra("url", data.getInvitationUrl().contains("?") ? data.getInvitationUrl() + "&phone=" + mPreferences.getPhone() + "&lotteryID="+data.getId() : data.getInvitationUrl() + "?phone=" + mPreferences.getPhone() + "&lotteryID="+data.getId());
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetModaPromoteDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        // Set on the dialog before the visibility check, so it applies whether or
                        // not the dialog is shown now.
                        dialog_modaNews.setSeeNotVisibleStatus(true);
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed load drops this promotion silently; nothing is removed.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    /**
     * Shows the freeze-card notice with the entry's name and freeze days; its detail action opens
     * FreezeCardActivity with no extras.
     */
    private void getFreezeDialogBackground(final FreeZeEntry freeZeEntry) {
        Glide.with(getContext()).load(freeZeEntry.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        final FreezeDialog dialog_modaNews = new FreezeDialog(getContext(), R.style.dialogstyle, resource, freeZeEntry.getName(), freeZeEntry.getFreezeDays(), new FreezeDialog.FreezeDetail() {
                            @Override
                            public void getFreezeDetail() {
                                // The flag is freed before navigating, so popups can show again
                                // when the user returns.
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                Intent mIntent = new Intent(getContext(), FreezeCardActivity.class);
                                startActivity(mIntent);
                            }

                        }, new FreezeDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        // The whole entry is handed to the dialog in addition to the name and days
                        // passed to the constructor.
                        dialog_modaNews.setFreeZeEntry(freeZeEntry);
                        // Android will not cancel this dialog on back press or an outside touch.
                        dialog_modaNews.setCancelable(false);

                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed image load leaves no freeze popup and changes no state.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }
}
