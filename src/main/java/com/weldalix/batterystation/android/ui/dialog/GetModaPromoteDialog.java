/*
 * Shows a promotion popup in one of three forms over one layout: text only, picture only, or
 * picture with stored text. onCreate picks the form from mEntryType, which depends on the
 * constructor used, and from whether backgroudBitmap is null. A null bitmap always gives
 * initDefault; a bitmap with type 0 gives init, and a bitmap with type 1 gives
 * initbackgroundAndData. In every form the close icon calls close and the picture calls
 * getIModaNews, each followed by dismiss. setSeeNotVisibleStatus stores a flag that initDefault
 * and initbackgroundAndData read, so it must be called before the dialog is first shown.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

public class GetModaPromoteDialog extends Dialog {

    private Context context;
    private Bitmap backgroudBitmap;
    /**
     * Shared by all three forms; it must be non-null by the time the picture can be tapped.
     */
    private getIModaNews getIModaNews;
    private close close;

    private String title;
    private String desc;
    private String url;
    // 1: background bitmap together with title/desc/url, 0: either one alone
    private int mEntryType = 0;

    public interface getIModaNews {
        void getIModaNews();

    }

    public interface close {
        void close();
    }

    /**
     * Text form: type 0 with no bitmap, so onCreate reaches initDefault.
     */
    public GetModaPromoteDialog(@NonNull Context context, int themeResId, String title, String desc, String url, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.mEntryType = 0;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }


    /**
     * Picture form: type 0 with a bitmap leads to init, and a null bitmap falls back to
     * initDefault.
     */
    public GetModaPromoteDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.mEntryType = 0;
        this.backgroudBitmap = backgroudBitmap;
        this.getIModaNews = getIModaNews;
        this.close = close;
    }

    /**
     * Combined form: type 1 keeps title, desc and url alongside the bitmap. If the bitmap is null,
     * onCreate still falls back to initDefault.
     */
    public GetModaPromoteDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, String title, String desc, String url, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.mEntryType = 1;
        this.backgroudBitmap = backgroudBitmap;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }


    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_model_news, null));
        // Outside taps are ignored; the back key can still dismiss without calling close.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });

        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // fixed width, height keeps the bitmap's aspect ratio
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 295), (int) (DensityUtil.dp2px(context, 295) * ((float) backgroudBitmap.getHeight() / backgroudBitmap.getWidth())));
        // Fresh params carry no RelativeLayout rules and replace the layout's placement. Example:
        // if dp2px returns 885 and the bitmap is 400x300, height = (int)(885 * 0.75) = 663.
        iv_backgroud.setLayoutParams(layoutParams1);
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }

    /**
     * Defaults to false. It is read only during onCreate, so changing it after the dialog is
     * created has no effect.
     */
    private boolean mNotVisibleStatus;

    /**
     * Only stores the flag; no view is updated here.
     */
    public void setSeeNotVisibleStatus(boolean notVisibleStatus) {
        mNotVisibleStatus = notVisibleStatus;
    }

    private void initDefault() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_model_news, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);


        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_desc.setText(desc);

        TextView tvSee = (TextView) findViewById(R.id.tv_see);
        if (mNotVisibleStatus) {
            tvSee.setVisibility(View.GONE);
        } else {
            tvSee.setVisibility(View.VISIBLE);
        }

        // A null or empty url gives the acknowledgement label and any other url the details label.
        if (url != null && !url.isEmpty()) {
            tvSee.setText("查看详情");
        } else {
            tvSee.setText("知道了");
        }


        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);

        // With no bitmap, the layout's own image stays, and a tap on it still fires getIModaNews.
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }

    /**
     * Reached only for type 1 with a non-null bitmap. It sets the title, the description and the
     * tv_see label from url, and shows the scaled picture.
     */
    private void initbackgroundAndData() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_model_news, null));
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.close();
                dismiss();
            }
        });

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_desc.setText(desc);

        TextView tvSee = (TextView) findViewById(R.id.tv_see);
        if (mNotVisibleStatus) {
            tvSee.setVisibility(View.GONE);
        } else {
            tvSee.setVisibility(View.VISIBLE);
        }
        // Same label choice as initDefault: a null or empty url selects the acknowledgement label.
        if (url != null && !url.isEmpty()) {
            tvSee.setText("查看详情");
        } else {
            tvSee.setText("知道了");
        }

        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);
        // fixed width, height keeps the bitmap's aspect ratio
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 295), (int) (DensityUtil.dp2px(context, 295) * ((float) backgroudBitmap.getHeight() / backgroudBitmap.getWidth())));
        // Same sizing as init: a fixed width, and a height from the bitmap's height-to-width
        // ratio, in fresh params without layout rules.
        iv_backgroud.setLayoutParams(layoutParams1);
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the picture fires the same callback as the other forms, then dismisses.
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 1 is set only by the combined constructor. Since a null bitmap sends both types to
        // initDefault, the split matters only when a bitmap exists.
        if (mEntryType == 1) {
            if (backgroudBitmap == null) {

                initDefault();
            } else {
                initbackgroundAndData();
            }
        } else {
            if (backgroudBitmap == null) {
                initDefault();
            } else {
                init();
            }
        }

    }

}
