/*
 * Shows a modal news popup in one of two forms over one layout. onCreate picks the form once, by
 * whether a background bitmap was passed: the bitmap constructor leads to init, which sizes and
 * paints the picture, and the title/url constructor leads to initDefault, which fills in text. In
 * both forms every tap first runs a caller callback and then dismisses the dialog. The
 * constructors set the fields and onCreate reads them, so they must be in place before the dialog
 * is first shown.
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

public class GetCommonNewsDialog extends Dialog {

    private Context context;
    private Bitmap backgroudBitmap;
    /**
     * Called when the picture is tapped in either form. It is dereferenced without a check, so it
     * must be non-null by then.
     */
    private getIModaNews getIModaNews;
    /**
     * Called when the close icon is tapped, before dismiss. A back-key cancel does not go through
     * it, since only iv_close has this listener.
     */
    private close close;

    private String title;
    private String url;

    public interface getIModaNews {
        void getIModaNews();

    }

    public interface close {
        void close();
    }

    /**
     * Text form: backgroudBitmap stays null, which is what routes onCreate to initDefault.
     */
    public GetCommonNewsDialog(@NonNull Context context, int themeResId, String title, String url, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.getIModaNews = getIModaNews;
        this.close = close;
        this.title = title;
        this.url = url;
    }

    /**
     * Picture form: a non-null bitmap sends onCreate to init. title and url stay null and are
     * never read on that path.
     */
    public GetCommonNewsDialog(@NonNull Context context, int themeResId, Bitmap backgroudBitmap, getIModaNews getIModaNews, close close) {
        super(context, themeResId);
        this.context = context;
        this.backgroudBitmap = backgroudBitmap;
        this.getIModaNews = getIModaNews;
        this.close = close;
    }


    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_model_news, null));
        // Outside taps are ignored, so the dialog closes through the close icon, a tap on the
        // picture, or the back key.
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
        // A fresh RelativeLayout.LayoutParams carries no layout rules, so it replaces any
        // placement the layout gave iv_backgroud. Example: if dp2px returns 885 and the bitmap is
        // 600x800, height = (int)(885 * 800/600) = 1180.
        iv_backgroud.setLayoutParams(layoutParams1);
        // Set as the background rather than the image source, so it stretches to exactly the box
        // computed above.
        iv_backgroud.setBackground(new BitmapDrawable(context.getResources(), backgroudBitmap));
        iv_backgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still sees the dialog showing.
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
        // Only the title is filled; tv_desc keeps whatever the layout declares.
        tv_title.setText(title);

        TextView tvSee = (TextView) findViewById(R.id.tv_see);
        tvSee.setVisibility(View.GONE);
        // A null or empty url picks the acknowledgement label and any other url picks the details
        // label. The view was set GONE just above; this step only chooses its text.
        if (url != null && !url.isEmpty()) {
            tvSee.setText("查看详情");
        } else {
            tvSee.setText("知道了");
        }


        ImageView iv_backgroud = (ImageView) findViewById(R.id.iv_backgroud);

        // No bitmap is set on this path, so the layout's own image shows, and tapping it still
        // fires getIModaNews.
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
        // A null bitmap selects the text form. Dialog.onCreate runs once, on first show, so the
        // form chosen here lasts for the dialog's life.
        if (backgroudBitmap == null) {
            initDefault();
        } else {
            init();
        }

    }

}
