/*
 * Shows the VIP plan screen and records VIP grants in Constants and in shared preferences.
 * onCreate wires two buttons, one opening ViewedProfile and one setting freemsg and noads
 * directly. It also sets up a pager of three plan images in which the neighbouring pages peek in,
 * shrunk. When the payment screen returns with CFPaymentService.REQ_CODE and txStatus SUCCESS,
 * onActivityResult checks the plan flags in Constants in the order basic, pro, ultimate. For the
 * first one set, it grants vipuser, freemsg and noads in memory and on disk, resets that flag and
 * stores an expiry date.
 */
package com.aldatec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.cashfree.pg.CFPaymentService;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public class VIpmember extends AppCompatActivity {

      private ViewPagerAdapter mViewPagerAdapter;
      /**
       * Page order is basic, pro, ultimate, so index 1 is the pro image.
       */
      private int[] images = new int[] {R.drawable.basic, R.drawable.pro, R.drawable.ultimate};
      private ViewPager mViewPager;
      private SharedPreferences sp;
      ImageView imgp,profles;
      /**
       * Created in onCreate and reused by onActivityResult, which writes through it without
       * fetching it again.
       */
      private SharedPreferences.Editor editor;
      private ImageCarousel iconimage;
      /**
       * Expiry from the last handled purchase; assigned only on API 26 and up.
       */
      private LocalDate futureDate;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipmember);


        imgp = findViewById(R.id.tv_confirm);
        profles = findViewById(R.id.tv_confirm2);
        sp = getSharedPreferences("your_prefs", MODE_PRIVATE);
        editor = sp.edit();


        profles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VIpmember.this, ViewedProfile.class);
                startActivity(intent);


            }
        });


        imgp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Grants ad-free use and free messages with no payment result involved; the values
                // go to Constants for this run and to preferences for later launches.
                Constants.freemsg = true;
                Constants.noads = true;

                sp = getSharedPreferences("your_prefs", MODE_PRIVATE);
                editor = sp.edit();

                editor.putBoolean("freemsg", true);

                editor.putBoolean("noads", true);

                editor.apply();



            }
        });

        mViewPager = findViewById(R.id.icongame1);
        mViewPagerAdapter = new ViewPagerAdapter(this, images);
        // Fallback text shown when the adapter reports no pages.
        if (mViewPagerAdapter.getCount() == 0) {
            TextView textView = findViewById(R.id.noprofile);
            textView.setVisibility(View.VISIBLE);
        }





        mViewPager.setAdapter(mViewPagerAdapter);

        // Starts on the middle page (pro) so the other two peek in from the sides.
        mViewPager.setCurrentItem(1);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setClipToPadding(false);
        // 150 px side padding with clipToPadding off leaves room for the neighbours to show;
        // setPageMargin(20) spaces them in pixels.
        mViewPager.setPadding(150, 0, 150, 0);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                this.getResources().getDisplayMetrics());
        mViewPager.setPageMargin(20);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });

        // Scales each page vertically by its distance from the centre: position 0 gives 1.0, ±0.5
        // gives 0.925 and ±1 gives 0.85; a page at ±2 would drop to 0.7.
        mViewPager.setPageTransformer(false,new androidx.viewpager.widget.ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);

            }
        });



        new ArrayList<>();

    }





    /**
     * Reads the payment outcome from the returned extras and credits the plan that was selected
     * before the payment started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("resultcode", resultCode + "");
        // Only payment-flow results are handled; all others end after the super call.
        if (requestCode == CFPaymentService.REQ_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    try {
                        // Checking for null first keeps equals from throwing on a missing status;
                        // any status other than SUCCESS leaves every flag untouched.
                        if (bundle.getString("txStatus") != null && ((bundle.getString("txStatus").equals("SUCCESS")))) {
                            // The plan flag is reset once handled, so a later result does not
                            // credit the same plan again.
                            if (Constants.basicvip) {

                                Constants.freemsg = true;
                                Constants.noads = true;
                                Constants.vipuser = true;

                                editor.putBoolean("vipuser", true);
                                editor.apply();
                                editor.putBoolean("freemsg", true);
                                editor.apply();
                                editor.putBoolean("noads", true);
                                editor.apply();

                                Constants.basicvip = false;

                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                String currrent_date = sdf.format(calendar.getTime());
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    // Basic lasts three days from today; String.valueOf stores the
                                    // LocalDate in ISO yyyy-MM-dd form.
                                    futureDate = LocalDate.now().plusDays(3);

                                    editor.putString("basic_date", String.valueOf(futureDate));
                                    editor.apply();

                                }

                            }
                            else if (Constants.provip)
                            {

                                Constants.freemsg = true;
                                Constants.vipuser = true;
                                Constants.noads = true;
                                editor.putBoolean("freemsg", true);
                                editor.apply();
                                editor.putBoolean("vipuser", true);
                                editor.apply();

                                editor.putBoolean("noads", true);
                                editor.apply();


                                Constants.provip = false;
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                String currrent_date = sdf.format(calendar.getTime());


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                                    // Pro adds one calendar month; LocalDate clamps to the end of
                                    // the month, so a 31st maps to the last day of a shorter
                                    // following month.
                                    futureDate = LocalDate.now().plusMonths(1);
                                    editor.putString("pro_date", String.valueOf(futureDate));
                                    editor.apply();

                                }


                            }

                            else if (Constants.ultimatevip)
                            {

                                Constants.freemsg = true;
                                Constants.vipuser = true;
                                editor.putBoolean("vipuser", true);

                                editor.apply();
                                editor.putBoolean("freemsg", true);
                                editor.apply();
                                Constants.noads = true;
                                editor.putBoolean("noads", true);
                                editor.apply();
                                Constants.ultimatevip = false;
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                String currrent_date = sdf.format(calendar.getTime());


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                                    // Ultimate adds three calendar months, with the same month-end
                                    // clamping.
                                    futureDate = LocalDate.now().plusMonths(3);
                                    editor.putString("ultimate_date", String.valueOf(futureDate));
                                    editor.apply();

                                }


                            }





                        }

                    } catch (NullPointerException e){
                        // A null hit while handling the bundle is logged, and the rest of the
                        // result is dropped.
                        e.printStackTrace();
                    }
                }
            }
        }
    }




}
