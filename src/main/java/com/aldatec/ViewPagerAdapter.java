/*
 * Shows a fixed array of drawable resources as ViewPager pages, each one an ImageView scaled to
 * fit. The pager asks instantiateItem for a page, gets the ImageView back as that page's key, and
 * later passes the key to destroyItem, which removes the view.
 */
package com.aldatec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page per drawable in images.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private int[] images;

    public ViewPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough here because each key is the page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
