/*
 * Shows a list of image strings in a paging carousel. The list is saved in the "your_prefs"
 * preferences as a JSON array, under the key passed in the "naming" intent extra. The list goes to
 * ViewPagerAdapter2, and the pager is padded so the neighbouring pages peek in from the sides. A
 * page transformer shrinks the pages as they move away from the centre. One button opens
 * ViewedProfile. The other sets the freemsg and noads flags, both in Constants and in the same
 * preferences file that MessageListAdapter reads.
 */
package com.aldatec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public class OpenedImages extends AppCompatActivity {

    private ViewPagerAdapter2 mViewPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<String> images = new ArrayList<>();
    private String  name;
    private SharedPreferences  sp;
    private SharedPreferences.Editor  editor;
    private ImageCarousel iconimage;
    private ArrayList<String> mExampleList3 = new ArrayList<>();
    ImageView imgp;
    ImageView profles ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipmember2);

        imgp = findViewById(R.id.tv_confirm);
        profles = findViewById(R.id.tv_confirm2);
        sp =getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        // The extra is used as the preferences key whose value holds the image list.
        name = getIntent().getStringExtra("naming");

        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson turns the stored JSON array into a list of strings; a null stored value makes
            // Gson return null.
            images =gson.fromJson(sp.getString(name, null), type);
        } catch (Exception e) {
            e.printStackTrace();
            // When the stored value is not a JSON array, the raw string becomes the only item in
            // the list.
            images.add(sp.getString(name, ""));
        }
        profles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OpenedImages.this, ViewedProfile.class);
                OpenedImages.this.startActivity(intent);
            }
        });
        imgp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are set in memory for the running app and then saved below, so they
                // keep their values after a restart.
                Constants.freemsg = true;
                Constants.noads  =true;

                sp = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
                editor = sp.edit();
                editor.putBoolean("freemsg", true);
                editor.putBoolean("noads", true);
                editor.apply();

            }
        });


        mViewPager = findViewById(R.id.icongame1);
        mViewPagerAdapter = new ViewPagerAdapter2(OpenedImages.this, images);

        mViewPager.setAdapter(mViewPagerAdapter);
        // Opens on the second page; ViewPager clamps the index when the list has fewer items.
        mViewPager.setCurrentItem(1);
        mViewPager.setClipToPadding(false);
        // The 150 px side padding, with clipping turned off, lets part of each neighbouring page
        // show beside the current one.
        mViewPager.setPadding(150, 0, 150, 0);

// Set Margin according to your needs
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mViewPager.setPageMargin(20);

// Add multiple PageTransformer at the same time
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });
        // Passing false keeps the normal page drawing order.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Height scale runs linearly with distance from the centre: position 0 gives 1.0,
                // position 0.5 gives 0.925, and position ±1 gives 0.85.
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
                float absPos = Math.abs(Math.abs(position));
            }
        });

        ArrayList<Intent> mIntentInTabHost = new ArrayList<Intent>();
    }
}
