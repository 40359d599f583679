/*
 * Shows heart-beat entries for the user in an auto-playing banner dialog, and opens a web page
 * when a banner page with an H5 link is tapped. The view is built in onCreate, and both the close
 * icon and the back key stop autoplay and destroy the banner, the icon before dismissing and the
 * back key after the default handling.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.view.pagebanner.OnPageBannerPageClickListener;
import com.weldalix.batterystation.android.view.pagebanner.PageBannerView;

import java.util.List;

public class UserHeartListDialog extends Dialog {

    Context context;
    List<UserHeartBeatEntity> data;
    private PageBannerView mBanner;
    public UserHeartListDialog(Context context, List<UserHeartBeatEntity> data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_user_heart_beat_list, null);
        mBanner = inflate.findViewById(R.id.mBanner);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);

        // The banner takes the list given to the constructor, so it reflects whatever that list
        // holds when the dialog is first created.
        mBanner.setData(data);
        mBanner.setAutoPlaying(true);
        mBanner.setDelayTime(3000);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Autoplay is stopped and the banner destroyed before the dialog goes away.
                mBanner.stopAutoPlay();
                mBanner.destroy();
                dismiss();
            }
        });

        mBanner.setOnPageBannerPageClickListener(new OnPageBannerPageClickListener() {
            @Override
            public void setOnPageBannerPageClickListener(UserHeartBeatEntity data) {
                // Taps on pages with no entry or an empty H5 URL are ignored.
                if(data != null && !TextUtils.isEmpty(data.getH5url())){
                    // The last argument joins the URL and the entry id with "&", so a URL u and id
                    // 7 give "u&7".
                    context.startActivity(PromoteWebActivity.getIntents(context, false, -1, data.getH5url(),
                            null, null, null,
                            BuriedPointManager.HOME_ADVERTISING_STATUS, data.getH5url() + "&" + data.getId()));
                }

            }

            // Red-envelope page clicks have no effect in this dialog.
            @Override
            public void setOnRedEnvelopPageClickListener(int position, ImageView iv_image, TextView tv_title, TextView tv_price) {

            }
        });
        mBanner.startAutoPlay();

        setContentView(inflate);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same cleanup as the close icon; mBanner is null only if the view was never built.
        if(mBanner != null) {
            mBanner.stopAutoPlay();
            mBanner.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initView();
    }
}
