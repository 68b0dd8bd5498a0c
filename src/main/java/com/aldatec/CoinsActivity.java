/*
 * Fragment screen where the user gains coins, kept as an int under "your_int_key" in the
 * "your_prefs" preferences. It shows the profile picture URL passed in its arguments twice:
 * blurred as a background through Glide and unblurred through Picasso. Four buttons add fixed
 * amounts at once, while the watch-ad button loads a rewarded video and grants one coin after the
 * video has played to completion. Each grant adds to the coins field, copies the sum into
 * Constants.coins and writes it back to preferences, leaving the field, the shared static and the
 * stored value equal.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.squareup.picasso.Picasso;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CoinsActivity extends Fragment{
    /**
     * Created only by a watch-ad click, so it stays null until then, and onDestroy skips it while
     * it is null.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private ImageView watch_ad,coins_1,coins_2,coins_3,coins_4,mainpic;
    /**
     * Running balance, read once from preferences when the view is built; every grant adds to this
     * value rather than rereading the stored one.
     */
    private int coins;
    private TextView profilename;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    private ImageView profilepic;
    private String pic;
    private String name;
    private int myIntValue;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.activity_coins, container, false);
        sp = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        coins = sp.getInt("your_int_key", 0);
        // Without arguments pic stays null, and both image loads below receive null.
        if (getArguments() != null) {
            pic = getArguments().getString("profilepic");
        }

        profilepic = view.findViewById(R.id.profile);
        mainpic = view.findViewById(R.id.mainpic);
        final RequestOptions options = new RequestOptions();
        options.error(R.mipmap.startscreen);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontTransform();
        options.fitCenter();
        options.priority(Priority.HIGH);
        // Blurs with radius 25 and sampling 3 on top of the default options, which fall back to
        // the start-screen image when loading fails.
        Glide.with(getActivity()).setDefaultRequestOptions(options).load(pic).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(mainpic);

        // The launcher-icon placeholder is used once after either flag is set elsewhere; both
        // flags are cleared here, so a later rebuild of this view uses the dummy placeholder.
        if((Constants.homefrag || Constants.serachfrag)){
            Picasso.with(getContext()).load(pic).placeholder(R.mipmap.ic_launcher).into(profilepic);
            Constants.serachfrag = false;
            Constants.homefrag = false;
        }else{
            Picasso.with(getContext()).load(pic).placeholder(R.drawable.dummy).into(profilepic);
        }

        watch_ad = view.findViewById(R.id.watch_ad);
        watch_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click fetches the instance and starts a new load; Constants.watermark is
                // set true before any ad has loaded or played.
                mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                Constants.watermark = true;
                loadRewardedVideoAd();
            }
        });
        coins_1 = view.findViewById(R.id.coins_1);
        coins_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a balance of 300 becomes 800. apply() writes the preferences
                // asynchronously, while Constants.coins and the field change immediately.
                Constants.coins = coins + 500;
                coins = Constants.coins;
                editor.putInt("your_int_key", coins);
                editor.apply();
                Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            }
        });
        coins_2 = view.findViewById(R.id.coins_2);
        coins_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as coins_1 but with 1000; coins_3 and coins_4 add 1500 and 2000.
                Constants.coins = coins + 1000;
                coins = Constants.coins;
                editor.putInt("your_int_key", coins);
                editor.apply();
                Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            }
        });
        coins_3 = view.findViewById(R.id.coins_3);
        coins_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.coins = coins + 1500;
                coins = Constants.coins;
                editor.putInt("your_int_key", coins);
                editor.apply();
                Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            }
        });
        coins_4 = view.findViewById(R.id.coins_4);
        coins_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.coins = coins + 2000;
                coins = Constants.coins;
                editor.putInt("your_int_key", coins);
                editor.apply();
                Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            }
        });

    return view;
    }

    @Override
    public void onDestroy() {
        // mRewardedVideoAd exists only if watch_ad was tapped.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(getContext());
        }
        super.onDestroy();
    }
    /**
     * Starts loading the ad for the fixed unit, then installs the listener that shows the ad once
     * it loads and settles the reward when it closes or fails.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if(mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
            @Override
            public void onRewardedVideoAdOpened() {
            }
            @Override
            public void onRewardedVideoStarted() {
            }
            @Override
            public void onRewardedVideoAdClosed() {
                // Constants.ad is true only after onRewardedVideoCompleted, so closing early
                // grants nothing; it is reset so that the next ad must also finish.
                if(Constants.ad) {
                    Constants.coins = coins + 1;
                    coins = Constants.coins;
                    editor.putInt("your_int_key", coins);
                    editor.apply();
                    Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                }
                Constants.ad = false;
            }
            @Override
            public void onRewarded(RewardItem rewardItem) {
            }
            @Override
            public void onRewardedVideoAdLeftApplication() {
            }
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Toast.makeText(getContext(), "Rewarded Video Ad Failed", Toast.LENGTH_SHORT).show();
                // A failure still grants one coin if a completed video left Constants.ad true,
                // then clears the flag, as the close path does.
                if(Constants.ad) {
                    Constants.coins = coins + 1;
                    coins = Constants.coins;
                    editor.putInt("your_int_key", coins);
                    editor.apply();
                    Toast.makeText(getContext(), "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                }
                Constants.ad = false;
            }
            @Override
            public void onRewardedVideoCompleted() {
                // Marks the reward as earned; the coin itself is added when the ad closes.
                Constants.ad = true;
            }
        });
    }
}
