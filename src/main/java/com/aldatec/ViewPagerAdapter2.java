/*
 * Pages like ViewPagerAdapter, but each image is loaded from a string through Glide rather than
 * from a drawable id. Each page is a new ImageView that is added to the container and returned as
 * its own key. isViewFromObject therefore compares by identity, and destroyItem removes that view.
 */
package com.aldatec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page per image address (URL, file path or content URI) in images.
 */
public class ViewPagerAdapter2 extends PagerAdapter {

    private Context context;
    private ArrayList<String> images;

    public ViewPagerAdapter2(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * OpenedImages passes null when nothing is stored under its key.
     */
    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The load runs asynchronously, and the dummy drawable stays in place until it finishes.
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.dummy).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
