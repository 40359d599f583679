/*
 * Shows a news popup either with title and description text or with a caller-supplied picture,
 * decided in onCreate by whether backgroudBitmap is null. The text constructor leaves the bitmap
 * null and leads to initDefault. The bitmap constructor leads to init, which scales the picture to
 * a fixed width. Both paths inflate the same layout, make the close icon call close and the
 * picture call getIModaNews, and then dismiss. title, desc and url are read only on the text path.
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

public class GetModaNewsDialog extends Dialog {

    private Context context;
    private Bitmap backgroudBitmap;
    private getIModaNews getIModaNews;
    private close close;


    private String title;
    private String desc;
    /**
     * Only tested for null or empty, to pick the tv_see label; it is not opened anywhere here.
     */
    private String url;

    public interface getIModaNews {
        void getIModaNews();

    }

    public interface close {
        void close();
    }

    /**
     * Text form: no bitmap is stored, so onCreate picks initDefault.
     */
    public GetModaNewsDialog(@NonNull Context context, int themeResId, String title, String desc, String url, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.close = close;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    /**
     * Picture form. Passing a null bitmap here would also land in initDefault, with null title and
     * desc.
     */
    public GetModaNewsDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.getIModaNews = getIModaNews;
        this.close = close;
    }


    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_model_news, null));
        // Taps outside are ignored; the back key can still close the dialog without calling close.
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
        // The new params have no RelativeLayout rules, so any placement from the layout is
        // dropped. Example: if dp2px returns 590 and the bitmap is 590x295, height = (int)(590 *
        // 0.5) = 295.
        iv_backgroud.setLayoutParams(layoutParams1);
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then the dialog closes whatever the callback did.
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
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
        // desc is set as given; a null value shows as empty text.
        tv_desc.setText(desc);

        TextView tvSee = (TextView) findViewById(R.id.tv_see);
        tvSee.setVisibility(View.GONE);
        // A null or empty url selects the acknowledgement label and any other url the details
        // label. The view itself was set GONE just above.
        if (url != null && !url.isEmpty()) {
            tvSee.setText("查看详情");
        } else {
            tvSee.setText("知道了");
        }


        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);

        // The layout's own image stays in place here, and tapping it still fires getIModaNews.
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIModaNews.getIModaNews();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, when the dialog is first created, so the chosen form holds for the dialog's
        // life.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }

    }

}
