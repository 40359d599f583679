/*
 * Shows a list of image URLs as a horizontally swiping, one-image-per-page gallery. Callers build
 * the launch intent with the static getIntent, which packs the URL list and a start index.
 * initUIView unpacks both, builds a horizontal RecyclerView snapped to single items, hands the
 * list to CenterLocImageAdapter and jumps to the start index. It looks up views in the layout set
 * in onCreate, so it depends on that layout being in place.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.adapter.CenterLocImageAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.view.CenterLocRecyclerView;

import java.util.ArrayList;

public class FullScreenBitmapListActivity extends BaseActivity {

    private CenterLocImageAdapter centerLocImageAdapter;
    private CenterLocRecyclerView mRecycelrView;
    private int position;
    private ArrayList<String> urlBitmapList;

    /**
     * The extra keys written here must match the ones read back in initUIView. The extra
     * parameters give this method a different signature from the activity's own getIntent().
     */
    public static Intent getIntent(Context context, ArrayList<String> urls,int position){
        Intent intent = new Intent(context, FullScreenBitmapListActivity.class);
        intent.putStringArrayListExtra("urlBitmapList", urls);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    public void initUIView() {
        Intent extra = getIntent();
        urlBitmapList = extra.getStringArrayListExtra("urlBitmapList");
        // Defaults to 0 when absent and is not checked against the list size; for example, a
        // position of 2 with three URLs opens on the third image.
        position = extra.getIntExtra("position",0);

        mRecycelrView = findViewById(R.id.mRecycelrView);
        ImageView iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //获取屏幕的宽度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        centerLocImageAdapter = new CenterLocImageAdapter(this, screenWidth);
        mRecycelrView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper settles every fling on exactly one item, which makes the list behave
        // like a pager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecycelrView);
        mRecycelrView.setAdapter(centerLocImageAdapter);

        // Only null is caught here; an empty list takes the else branch and simply shows nothing.
        if (urlBitmapList==null) {
            showSnackbar("图片地址为空");
        }else {
            centerLocImageAdapter.setData(urlBitmapList);
            // The jump happens after setData so the adapter already holds the items;
            // scrollToPosition moves there without animation.
            mRecycelrView.scrollToPosition(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_bitmap_list);
        StatusBarUtil.transparencyBar(this);
    }



}
