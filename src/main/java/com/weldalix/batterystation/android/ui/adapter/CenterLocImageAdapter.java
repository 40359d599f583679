/*
 * Shows a list of image URLs, loading each one through Glide as a bitmap and sizing its view to
 * the screen width given at construction, with the height scaled to keep the aspect ratio. setData
 * replaces the whole list. A tap on the row or on the image reports the bound position to the
 * listener.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * 看大图片的时候列表适配器
 */
public class CenterLocImageAdapter extends RecyclerView.Adapter<CenterLocImageAdapter.ViewHolder> {

    private ViewHolder viewHolder;
    private ArrayList<String> mUrlBitmapList = new ArrayList<>();
    OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Used directly as a layout width, so it is taken in pixels.
     */
    private int screenWidth;
    private float scale;
    private ViewGroup.LayoutParams layoutParams;
    public CenterLocImageAdapter(Context context, int screenWidth) {
        this.mContext = context;

        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return mUrlBitmapList.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until setData is called again.
     */
    public void setData(ArrayList<String> urlBitmapList) {
        this.mUrlBitmapList.clear();
        this.mUrlBitmapList.addAll(urlBitmapList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int index = position;
        setImageViewSuitable(holder, index);
        // The image gets its own listener as well, because it handles taps on its area itself;
        // both report the same bound index.
        holder.clRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(index);
                }
            }
        });
        holder.ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(index);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.item_full_screen_bitmap_list, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clRootContainer;
        ImageView ivFullScreen;
        String boundUrl;

        public ViewHolder(View view) {
            super(view);
            clRootContainer = view.findViewById(R.id.clRootContainer);
            ivFullScreen = view.findViewById(R.id.ivFullScreen);
        }
    }

    /**
     * @param holder
     * @param index  设置图片大小
     */
    private void setImageViewSuitable(ViewHolder holder, int index) {
        final String url = mUrlBitmapList.get(index);
        // Marks which URL this holder currently shows, so a load that finishes after the holder
        // was rebound can be recognised.
        holder.boundUrl = url;
        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The holder was recycled for another URL before this bitmap arrived, so
                        // applying it would put the wrong image in the row.
                        if (!url.equals(holder.boundUrl)) {
                            return;
                        }
                        // For example, a screen width of 1080 and a 540x960 bitmap give a scale of
                        // 2.0, so the view becomes 1080 wide and 1920 high.
                        scale = (float) screenWidth / (float) resource.getWidth();
                        layoutParams = holder.ivFullScreen.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) (resource.getHeight() * scale);
                        holder.ivFullScreen.setLayoutParams(layoutParams);
                        holder.ivFullScreen.setImageBitmap(resource);
                    }
                });
    }
}
