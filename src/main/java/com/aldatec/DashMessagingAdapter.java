/*
 * Shows a RecyclerView list of DashVideoModal items as chat-style contact rows, each with a name,
 * a cover picture loaded by Picasso, an unread badge, a randomly drawn online or busy state and a
 * fixed greeting for the first five positions. Tapping a row opens a MessageActivity fragment,
 * either at once when the no-ads flags are set or after an interstitial wait that polls once a
 * second and gives up after about seven seconds. The share buttons first download the example
 * video with PRDownloader if it is not yet on external storage, record it in Realm, and then send
 * it through a FileProvider URI. Much state sits in mutable fields that every bind and click
 * overwrites, and in static fields here and in Constants, which the static nextvideo and
 * previousvideo read. A coin dialog leads either to a rewarded video that adds one coin or to a
 * Razorpay Checkout payment.
 */
package com.aldatec;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.aldatec.databinding.RowMessagelistadapter2Binding;
import com.aldatec.models.Listt;
import com.aldatec.titktokvideodownloader.ConnectionDetector;
import com.razorpay.Checkout;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder takes a plain ViewHolder and casts it
 * to MyViewHolder for contact rows.
 */
public class DashMessagingAdapter extends RecyclerView.Adapter
{

    private Context context;
    /**
     * Replaced by the Gson result in bindVideoView and again in onitemclick, so its contents
     * depend on which of them ran last.
     */
    ArrayList<String> openedNames = new ArrayList<>();
    /**
     * Binding of the row most recently inflated by onCreateViewHolder; bind steps that read views
     * through it get that row's views, not necessarily those of the holder being bound.
     */
    RowMessagelistadapter2Binding rowBinding;
    /**
     * Static so the static nextvideo and previousvideo can reach the list; each constructor
     * overwrites it, so the adapter built most recently wins.
     */
    public static ArrayList<DashVideoModal> lastAdapterList;
    /**
     * Position passed to the latest bindVideoView call, also copied into Constants.mposition.
     */
    static int mposition;
    public static ObjectAnimator animation,animation1;
    public static TextView thoughtsText;
    /**
     * Index that nextvideo last looked up; previousvideo counts back from it when Constants.nxt is
     * set.
     */
    private static int previousPosition;
    private static boolean nxt;
    private static String mExampleVideoNext="";
    private static String mExampleVideoPrevious="";
    ImageView img;
    int num = 1;
    private SharedPreferences sp;
    /**
     * File under external storage where the current example video is looked for and saved; the
     * share paths reassign it before use.
     */
    private File mThemeVideoFile;
    private String mExampleVideo = "";
    private String mVideoUrl = "";
    private String mSongName = "";
    private String mImageThumb = "";
    private String no_of_images = "";
    private String effect_type = "";
    private String mType = "";
    /**
     * Id returned by PRDownloader for the latest download request.
     */
    private int mDownload = 0;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    private int lastPosition = -1;
    /**
     * Badge view that onitemclick hides; the row click sets it to the clicked row's badge.
     */
    private ImageView msgcount;
    private SharedPreferences.Editor editor;
    private int clickedno = 1;
    private int icount;
    String mCategory = "";
    String mTags = "";
    private String command="",command1="",command2="",command3="",command4="",command5="",command6="",command7="",command8="",command9="";
    private String crop_img="";
    private String offset = "0";
    private int pStatus = 0;
    /**
     * Replaced with a new Handler on each startAdWaitTimer call, so the poll posts to the thread
     * that started the wait.
     */
    private Handler handler = new Handler();
    private String name = "";
    private String url = "https://api.example/ws/v1/api/videoList";
    private String category_id = "";
    private String ffmpeg_id = "";
    private String ffmpeg_id2 = "";
    private String onlyShare = "";
    /**
     * Payment option chosen in the coin dialog, 1 to 5, which openPayment maps to an amount
     * resource.
     */
    private int click = 1;
    /**
     * Threshold that loaditems raises by one while the list is shorter than it.
     */
    private int limit2=20;
    private MediaPlayer mp;
    private int mLowestPosition = -1;
    private ConnectionDetector detect_connection;
    private ConnectionDetector connectionDetector;
    private View view;
    private boolean noads;
    /**
     * Set by the interstitial's onAdLoaded and read by the wait poll, which shows the ad once it
     * sees true.
     */
    private boolean adLoaded;
    private ProgressDialog progressDialog;
    /**
     * Poll timer of the current ad wait; null once it is cancelled, which the ad listener uses to
     * tell whether the wait is still running.
     */
    private Timer timer;
    /**
     * Ticks counted by the poll since the wait began, one per second.
     */
    private int elapsedSeconds;
    private static final String SHOWCASE_ID = "10";

    private boolean isLoadingAdded=false;
    int limit = 4,limit1 = 4;
    private Activity context2;
    int increse=Constants.Increase,increse2= Constants.Increase2;
    private InterstitialAd mInterstitialAd;
    private String randomString;
    int coins;
    private int randomNumber;
    private ImageView profileimage;
    private int finalcount, j, addPosition,clicked,clicked2,clicked3;

    /**
     * Flags read when a download completes; each one that is set sends the file to its app and is
     * then cleared.
     */
    private boolean forwhatsapp=false,forfb=false,forinsta=false;
    private String addType = "";
    private ImageView cancel,watch_ad,remove_ads,imgshare,imguse;
    private ImageView coins_1,coins_2,coins_3,coins_4;
    private TextView dialog_coins;
    private List<Integer> positions;
    private Button startpayment;
    private EditText orderamount;
    /**
     * Read from "future_date" at bind; compared on click with today's date formatted as "yyyy-MM-dd".
     */
    private String future_date;
    /**
     * Separate list of Listt that add1 appends to; getItemCount counts mListVideoStatus, not this
     * one.
     */
    private ArrayList<Listt> mListVideoStatus2 = new ArrayList<>();
    private FragHomeNxt mHomenxt = new FragHomeNxt();

    /**
     * The same list instance is kept here, in Constants.mListVideoStatus and in lastAdapterList,
     * so addData and clear change all three. addType stays "", so there are no ad rows.
     */
    public DashMessagingAdapter(Context context, ArrayList<DashVideoModal> mListVideoStatus, boolean isReadyVideo) {
        this.context = context;
        this.mListVideoStatus = mListVideoStatus;
        Constants.mListVideoStatus = mListVideoStatus;
        lastAdapterList = mListVideoStatus;
        this.isReadyVideo = isReadyVideo;
    }

    /**
     * Like the first constructor, but also sets addPosition and addType, which getItemViewType
     * uses to place ad rows. With addType "fb" or "google" it takes position % addPosition for
     * every position above 0, so addPosition must then be nonzero.
     */
    public DashMessagingAdapter(Context context, ArrayList<DashVideoModal> mListVideoStatus, boolean isReadyVideo, int addPosition, String addType){
        this.context = context;
        this.mListVideoStatus = mListVideoStatus;
        lastAdapterList = mListVideoStatus;
        Constants.mListVideoStatus = mListVideoStatus;
        this.isReadyVideo = isReadyVideo;
        this.addPosition = addPosition;
        this.addType = addType;
    }
    private int coins2;

    /**
     * Backing list that getItemCount counts and every bind reads by adapter position.
     */
    private ArrayList<DashVideoModal> mListVideoStatus;
    private  boolean isReadyVideo = false;
    /**
     * View type codes returned by getItemViewType: 0 and 1 mark ad rows, 2 a contact row.
     */
    private int VIETYPE_FACEBOOK_ADD = 0;
    private int VIETYPE_GOOGLE_ADD = 1;
    private int VIETYPE_VIDEOLIST = 2;

    // ================= admob native ad start ==============
    private LayoutInflater inflater;
    /**
     * Container that the native ad callbacks empty and then fill with the loaded ad's view.
     */
    private FrameLayout adplaceholder;
    private FrameLayout frameLayout;
    private UnifiedNativeAd nativeAds;
    private UnifiedNativeAdView adview;
    // ================= admob native ad end ==============

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same row layout, so every view type gets a MyViewHolder. Each
        // inflation also replaces the adapter-wide rowBinding, which later bind steps read.
        inflater = LayoutInflater.from(parent.getContext());
        // Looks the ad placeholder up inside the parent RecyclerView, not inside the new row.
        frameLayout = parent.findViewById(R.id.fl_adplaceholder);
        if (viewType == VIETYPE_VIDEOLIST) {
            rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_messagelistadapter2, parent, false);
            return new MyViewHolder(rowBinding);
        } else {
            rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_messagelistadapter2, parent, false);
            return new MyViewHolder(rowBinding);
        }
    }
    /**
     * Dispatches on getItemViewType: contact rows go to bindVideoView, type 0 rows request a
     * native ad in both formats, and type 1 rows get no extra binding. After that every row, ad
     * rows included, gets the entry animation if its position is beyond the ones already animated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIETYPE_VIDEOLIST) {
            bindVideoView((MyViewHolder) holder, position);
        }
        if (getItemViewType(position) == VIETYPE_FACEBOOK_ADD) {
            refreshAd(true, true);


        }
        if (getItemViewType(position) == VIETYPE_GOOGLE_ADD) {
            // google ad rows get no extra binding
        }

        // These fields point at views of the last inflated row, not necessarily holder's. thoughtsText
        // is static, so it is shared by every adapter instance.
        view = rowBinding.getRoot();

        // A new ConnectionDetector on every bind; showAd reads it to choose between requesting an
        // interstitial and opening the chat directly.
        detect_connection = new ConnectionDetector(context);
        img = view.findViewById(R.id.img_use);
        thoughtsText = view.findViewById(R.id.thoughts);

        // Runs after the content is set, so the row grows in with its final text and images.
        setAnimation(holder.itemView, position);

    }

    /**
     * Builds one AdLoader for the chosen native formats. When a format loads, its layout is
     * inflated, filled and put into adplaceholder in place of whatever it held; a failed load does
     * nothing. bind passes true for both, so the toast and early return happen only when a caller
     * passes false for both.
     */
    private void refreshAd(boolean appAds, boolean contentAds) {

        if (!appAds && !contentAds) {
            Toast.makeText(context, "At least one ad format must be checked to request an ad.", Toast.LENGTH_SHORT).show();
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.ADMOB_NATIVE_AD_UNIT_ID));

        if (appAds) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) inflater.inflate(R.layout.ad_app_install, null);
                    populateAppInstallAdView(appInstallAd, adView);
                    adplaceholder.removeAllViews();
                    adplaceholder.addView(adView);
                }
            });
        }
        if (contentAds) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd contentAd) {
                    NativeContentAdView adView = (NativeContentAdView) inflater.inflate(R.layout.ad_content, null);
                    populateContentAdView(contentAd, adView);
                    adplaceholder.removeAllViews();
                    adplaceholder.addView(adView);
                }
            });
        }

        // Video ads in the native formats start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Each call sends a new request, so every bind of a type 0 row, including rebinding after
        // a scroll, loads another ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers every asset view with the ad view, sets the text and icon, and then uses either
     * the MediaView for video or the first image, hiding the other. Price, store and star rating
     * are optional; when null their views become INVISIBLE, not GONE, so the layout keeps their
     * space. setNativeAd is called last, after all asset views are registered.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());


        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);


        // Decides between video and still image on the ad's VideoController, so only one of the
        // two media views stays visible.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            // With an empty image list the ImageView stays without a drawable.
            if (images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            }
        }

        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }


    /**
     * Same pattern for content ads: registers the asset views, fills the text, uses the first
     * image if there is one, and shows the logo only when the ad has one. There is no video branch
     * here; the image view is always used.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A missing logo is made INVISIBLE, keeping its space, and a logo that is present is made
        // VISIBLE again.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Scales the row up from its center, only for positions above lastPosition, so scrolling back
     * does not replay it. The duration is a random 0 to 500 ms from nextInt(501); a draw of 0
     * shows the row at once. Example: with lastPosition 4, binding 5 animates and sets
     * lastPosition to 5, and rebinding 3 afterwards does nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Random r = new Random();
            int duration = r.nextInt(501);
            ScaleAnimation anim = new ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(duration);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    /**
     * Fills one contact row and installs its click listeners. Along the way it writes shared
     * state, namely lastBoundHolder, Constants.mposition, Constants.adapterposition,
     * Constants.category and Constants.tags, which all end up describing the row bound most
     * recently, not necessarily the one visible or tapped.
     */
    private void bindVideoView(final MyViewHolder myViewHolder, final int position)
    {
        lastBoundHolder = myViewHolder;
        Constants.mposition = mposition = position;
        Constants.adapterposition = myViewHolder.getAdapterPosition();
        view = rowBinding.getRoot();
        img = view.findViewById(R.id.img_use);
        myViewHolder.rowBinding.imgUse.setVisibility(View.VISIBLE); // This is common
        // The item is looked up by getAdapterPosition, while the busy draw, the greetings and the
        // click's first message use the position argument.
        final DashVideoModal dashVideoModal = mListVideoStatus.get(myViewHolder.getAdapterPosition());
        mExampleVideo = dashVideoModal.getExample_video();
        Log.d("exampleVideo",""+mExampleVideo);

        // The file name is the text after the last '/'. With no '/' at all, lastIndexOf gives -1
        // and the whole string is kept; for example "clips/a1.mp4" gives "a1.mp4".
        String fileName = mExampleVideo.substring(mExampleVideo.lastIndexOf('/') + 1, mExampleVideo.length());
        mThemeVideoFile = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", fileName);

        ImageView progress = rowBinding.progress;

        ImageView imgRowdashlistAdapter1 = rowBinding.imgRowdashlistAdapter1;
        msgcount = rowBinding.msgcount;

        // Preferences are read on every bind, so a change to noads or future_date shows up at the
        // next bind.
        sp = context.getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
        editor = sp.edit();
        noads = sp.getBoolean("noads", false);
        future_date = sp.getString("future_date", "");

        try
        {
            Gson gson = new Gson();
            // Gson returns null for a null string, so with nothing stored openedNames becomes
            // null. The isEmpty() call below then throws, and the catch leaves the badge visible.
            // From here on, Constants.newarray2 decides.
            String json = sp.getString("Msgggglist", null);
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            openedNames = gson.fromJson(json, type);
            Constants.newarray2 = openedNames;
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        openedNames = Constants.newarray2;
        Log.d("sdkgdkgg",""+openedNames);
        Log.d("sdkgdkgg",""+dashVideoModal.getTitle());

        // Reset to visible on every bind because holders are recycled; without this, a badge
        // hidden for one contact would stay hidden for another.
        myViewHolder.rowBinding.msgcount.setVisibility(View.VISIBLE);
        try {
            if(!openedNames.isEmpty())
            {
                if (openedNames.contains(dashVideoModal.getTitle()))
                {
                    myViewHolder.rowBinding.msgcount.setVisibility(View.GONE);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
                // Picasso shows the dummy drawable until the cover image arrives, then puts it
                // into the row's profile view.
                Picasso.with(context)
                        .load(dashVideoModal.getCover_img())
                        .placeholder(R.drawable.dummy)
                        .into(myViewHolder.rowBinding.profile);

        // Every third adapter position (0, 3, 6 and so on) shows the ribbon and hides dupeview;
        // all other positions do the reverse.
        if (myViewHolder.getAdapterPosition() % 3 == 0) {
            myViewHolder.rowBinding.ribbon.setVisibility(View.VISIBLE);
            myViewHolder.rowBinding.dupeview.setVisibility(View.GONE);
        } else {
            myViewHolder.rowBinding.ribbon.setVisibility(View.GONE);
            myViewHolder.rowBinding.dupeview.setVisibility(View.VISIBLE);
        }

            //RANDOM BUSY AND ONLINE
        int minimum = 1;
        int maximum = mListVideoStatus.size();
        int i = (int) (Math.random() * (maximum - 1 + 1)) + minimum;

        Random random = new Random();
        // Reset to online before the draws, since a recycled holder may still show busy from its
        // last contact.
        myViewHolder.rowBinding.online.setVisibility(View.VISIBLE);
        myViewHolder.rowBinding.busy.setVisibility(View.GONE);
        // Ten independent draws in 0..size-1; the row turns busy if any draw equals its position.
        // The chance is 1 - (1 - 1/n)^10, so about 40% for n = 20. The draws repeat on every bind,
        // each starting from online. The list is not empty here, because bind only
        // runs while getItemCount is positive.
        for (int j = 0; j < 10; j++) {
            randomNumber = random.nextInt(mListVideoStatus.size());
            Log.d("randoo",""+i);
        if (position == randomNumber){
            myViewHolder.rowBinding.online.setVisibility(View.GONE);
            myViewHolder.rowBinding.busy.setVisibility(View.VISIBLE);
        }
        }

        // These fields are overwritten by every bind, so after scrolling they hold the last bound
        // row's values; the click listeners read their own row's values again before using them.
        mImageThumb = dashVideoModal.getCover_img();

        mCategory = dashVideoModal.getTags();
        mTags = dashVideoModal.getTags();

        ffmpeg_id = dashVideoModal.getFfmpeg_id();
        // The second ffmpeg id comes from Constants, not from the row's item.
        ffmpeg_id2 = Constants.shareffmpegid;

        command = dashVideoModal.getCommand();

        onlyShare = Constants.onlyShare;
        Log.d("onlyshare",""+ffmpeg_id2);
        Log.d("onlyshare11",""+command);

        //SetName
        myViewHolder.rowBinding.babename.setText(dashVideoModal.getTitle());

        // randomString is one random entry of the messages2 array, drawn again on every bind into
        // a shared field, so a later click passes whatever the latest bind drew. The array must
        // not be empty, or nextInt throws IllegalArgumentException.
        String[] array = context.getResources().getStringArray(R.array.messages2);
        Random generator = new Random();
        int randomIndex = generator.nextInt(array.length);
        randomString = array[randomIndex];

        // Positions 0 to 4 get fixed greetings. All other positions are set to empty text, which
        // clears a greeting that a recycled row still carries.
        if (position == 0) {
            myViewHolder.rowBinding.thoughts.setText("hiee");
        }
        else if (position == 1) {
            myViewHolder.rowBinding.thoughts.setText("How r u?");
        }
        else if (position == 2) {
            myViewHolder.rowBinding.thoughts.setText("Hello");
        }
        else if (position == 3) {
            myViewHolder.rowBinding.thoughts.setText("Whassup?");
        }
        else if (position == 4) {
            myViewHolder.rowBinding.thoughts.setText("hey baby");
        }
        else if (position == 5) {
            myViewHolder.rowBinding.thoughts.setText("");
        }
        else if (position == 6){
            myViewHolder.rowBinding.thoughts.setText("");
        }
        else if (position == 7){
            myViewHolder.rowBinding.thoughts.setText("");
        }
        else if (position == 8){
            myViewHolder.rowBinding.thoughts.setText("");
        }
        else{
            myViewHolder.rowBinding.thoughts.setText("");
        }

        Log.d("categoryTags",""+mCategory);
        Log.d("categoryTags",""+mTags);
        Constants.category = mCategory;
        Constants.tags = mTags;
        Log.d("categoryLog",""+Constants.category);
         // The coin count comes from "your_int_key", the same key the rewarded ad callbacks write.
         sp = context.getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
         editor = sp.edit();
         coins = sp.getInt("your_int_key",0);

        // On a tap, copies this row's data into the adapter fields, stores a first message for
        // positions 0 to 4, and then either opens the chat directly or goes through showAd.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Constants.video_position is the holder's position at tap time, which can differ
                // from the position captured when the row was bound.
                Constants.video_position = myViewHolder.getAdapterPosition();
                // Set before onitemclick runs, since it hides this view at the end.
                msgcount = myViewHolder.rowBinding.msgcount;
                mExampleVideo = dashVideoModal.getExample_video();
                mVideoUrl = dashVideoModal.getVideo();
                mSongName = dashVideoModal.getTitle();
                mExampleVideo = dashVideoModal.getExample_video();
                mImageThumb = dashVideoModal.getCover_img();
                no_of_images = dashVideoModal.getNo_of_img();
                effect_type = dashVideoModal.getEffect_type();
                crop_img = dashVideoModal.getCrop_img();
                Constants.crop_img = crop_img;
                command = dashVideoModal.getCommand();
                command1 = dashVideoModal.getCommand1();
                command2 = dashVideoModal.getCommand2();
                ffmpeg_id = dashVideoModal.getFfmpeg_id();
                name = dashVideoModal.getTitle();
                mType = dashVideoModal.getType();

                // Only position 0 writes the "clikkked" preference. Positions 5 and above set no
                // first message, so Constants.firstMessage keeps its earlier value.
                if (position == 0) {
                    editor.putBoolean("clikkked",true).apply();
                    Constants.firstMessage = "hiee";
                    Log.d("fst",""+Constants.firstMessage);
                }
                else if (position == 1) {
                    Constants.firstMessage = "How r u?";
                    Log.d("fst",""+Constants.firstMessage);
                }
                else if (position == 2) {
                    Constants.firstMessage = "Hello";
                    Log.d("fst",""+Constants.firstMessage);
                }
                else if (position == 3) {
                    Constants.firstMessage = "Whassup?";
                    Log.d("fst",""+Constants.firstMessage);
                }
                else if (position == 4) {
                    Constants.firstMessage = "hey baby";
                    Log.d("fst",""+Constants.firstMessage);
                }

                // The check runs only on API 26 and above. On the no-ads end date the no-ads state
                // is cleared before the branch below reads it.
                Calendar c = Calendar.getInstance();
                // The stored date only matches when it is in exactly this yyyy-MM-dd form, so an
                // empty or differently formatted value never matches, and the reset happens only
                // on that day itself.
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String datetime = dateformat.format(c.getTime());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (datetime.equals(future_date)) {
                        Constants.noads = false;
                        noads = false;
                    }
                }

                // Either the global flag or the stored preference is enough to skip the ad.
                if (Constants.noads || noads)
                {
                    onitemclick(mImageThumb,name,position,mVideoUrl,crop_img,mExampleVideo,randomString);
                }
                else
                {
                    clickedno=1;
                    showAd(mImageThumb,name,position,mVideoUrl,crop_img,mExampleVideo);
                }

            }
        });

        //Share videos immediately
        myViewHolder.rowBinding.imgShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Shares the example video at once if it is already on disk. Otherwise it
                // downloads it with forshare true, so the completed download opens the chooser;
                // the three app flags are cleared first so the same download does not also go to a
                // specific app.
                mSongName = dashVideoModal.getTitle();
                mImageThumb = dashVideoModal.getCover_img();
                mExampleVideo = dashVideoModal.getExample_video();
                Log.d("exampleVideo",""+mExampleVideo);
                String fileName = mExampleVideo.substring(mExampleVideo.lastIndexOf('/') + 1, mExampleVideo.length());
                mThemeVideoFile = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", fileName);

                if (mThemeVideoFile.exists()) {
                    Log.d("mtheme",""+mExampleVideo);
                    sharing();
                    // The song name is set on the row's binding in both branches, for the layout's
                    // bound variable.
                    myViewHolder.rowBinding.setSongname(mSongName);
                } else {
                    imgshare = myViewHolder.rowBinding.imgShare;
                    forfb = false;
                    forinsta = false;
                    forwhatsapp = false;

                    startDownloadReadyVideo(fileName, true, myViewHolder.rowBinding);
                    myViewHolder.rowBinding.setSongname(mSongName);
                }


            }
        });


        myViewHolder.rowBinding.whatsharee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens VideoCallActivity with this row's picture URL and name as extras.
                mImageThumb = dashVideoModal.getCover_img();
                name = dashVideoModal.getTitle();
                Intent mIntent = new Intent(context, VideoCallActivity.class);
                mIntent.putExtra("profilepic",mImageThumb);
                mIntent.putExtra("profilename", name);
                context.startActivity(mIntent);
            }
        });

        myViewHolder.rowBinding.fbsharing.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same as the listener above, but opens AudioCallActivity.
                mImageThumb = dashVideoModal.getCover_img();
                name = dashVideoModal.getTitle();
                Intent mIntent = new Intent(context, AudioCallActivity.class);
                mIntent.putExtra("profilepic",mImageThumb);
                mIntent.putExtra("profilename", name);
                context.startActivity(mIntent);
            }
        });

        myViewHolder.rowBinding.instsharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the video straight to one target package. If that app is installed and the
                // file exists, it is shared at once; if the file is missing, it is downloaded
                // first and forinsta makes the completion call onInsta; if the app is not
                // installed, its store page opens.
                mSongName = dashVideoModal.getTitle();
                mImageThumb = dashVideoModal.getCover_img();
                mExampleVideo = dashVideoModal.getExample_video();
                String fileName = mExampleVideo.substring(mExampleVideo.lastIndexOf('/') + 1, mExampleVideo.length());
                mThemeVideoFile = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", fileName);

                PackageManager packageManager = context.getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed, and
                // that null is used as the install check.
                Intent i = packageManager.getLaunchIntentForPackage("com.instagram.android");

                if (i != null) {

                    if (mThemeVideoFile.exists()) {

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setPackage("com.instagram.android");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri(context, mThemeVideoFile));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                                "Create Amazing Short Status Videos.\n" +
                                "Download app.example now for Free");
                        context.startActivity(shareIntent);
                    } else {
                        Toast.makeText(context, "Please wait....", Toast.LENGTH_SHORT).show();
                        forinsta = true;
                        startDownloadReadyVideo(fileName, false, myViewHolder.rowBinding);

                    }
                } else {
                    // Open the app page in Play Store
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instagram.android"));
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(viewIntent);
                }

            }
        });

    }




    /**
     * Full-screen coin dialog that cannot be cancelled and shows the stored coin count. Close goes
     * to SearchActivity. watch_ad starts a rewarded video. remove_ad and coins_1 to coins_4 set
     * click to 5 or 1 to 4, raise the matching Constants flag and open the payment dialog, which
     * reads click to prefill the amount.
     */
    private void showdialogg() {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.sample_coins);
            dialog.getWindow().setBackgroundDrawableResource(R.color.bggg);

            dialog_coins = (TextView) dialog.findViewById(R.id.dialog_coins);
            dialog_coins.setText(coins+"");
        profileimage = (ImageView) dialog.findViewById(R.id.profile);
        cancel = (ImageView) dialog.findViewById(R.id.close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // stop and release throw IllegalStateException in some MediaPlayer states; the
                    // catch lets the close still open SearchActivity and dismiss the dialog.
                    if (mp.isPlaying()) {
                        mp.stop();
                        mp.release();

                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                Intent i = new Intent(context, SearchActivity.class);
                context.startActivity(i);
                dialog.dismiss();
            }
        });

        watch_ad = (ImageView) dialog.findViewById(R.id.watch_ad);
        watch_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the rewarded ad instance on every tap and marks Constants.watermark before
                // loading.
                mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
                Constants.watermark = true;
                loadRewardedVideoAd();
            }
            });

        remove_ads = (ImageView) dialog.findViewById(R.id.remove_ad);
        remove_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 5;
                Constants.remove_ads = true;
                openPayment();
                dialog.dismiss();

            }
        });

        coins_1 = (ImageView) dialog.findViewById(R.id.coins_1);
        coins_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 1;
                Constants.coins_1 = true;
                openPayment();
                dialog.dismiss();
            }
        });

        coins_2 = (ImageView) dialog.findViewById(R.id.coins_2);
        coins_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 2;
                Constants.coins_2 = true;
                openPayment();
                dialog.dismiss();
            }
        });

        coins_3 = (ImageView) dialog.findViewById(R.id.coins_3);
        coins_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 3;
                Constants.coins_3 = true;
                openPayment();
                dialog.dismiss();
            }
        });

        coins_4 = (ImageView) dialog.findViewById(R.id.coins_4);
        coins_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 4;
                Constants.coins_4 = true;
                openPayment();
                dialog.dismiss();
            }
        });

            dialog.show();
    }

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Requests a rewarded video, sets its listener and shows the ad as soon as it loads. A coin is
     * granted only if onRewardedVideoCompleted set Constants.ad first, so closing the ad early
     * earns nothing. Example: with coins at 10, completing and then closing gives 11, which is
     * saved under "your_int_key" and written to the coin labels.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (mRewardedVideoAd.isLoaded()) {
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
                // Constants.ad is reset after the check, so one completion grants at most one
                // coin.
                if (Constants.ad) {
                    Constants.coins = coins + 1;
                    coins = Constants.coins;
                    editor.putInt("your_int_key", coins);
                    editor.apply();
                    MessageFragment.coinsLabel.setText("" + Constants.coins);
                    // Both labels share one try, so a null SearchFragment.coinsLabel also skips the
                    // HomeFragment.coinsLabel update.
                    try {
                        SearchFragment.coinsLabel.setText("" + Constants.coins);
                        HomeFragment.coinsLabel.setText("" + Constants.coins);
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    Toast.makeText(context, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                }
                Constants.ad = false;
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {


            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            // Also grants a coin, but only when Constants.ad is still true from an earlier
            // completion that no close has used yet.
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

                Toast.makeText(context, "Rewarded Video Ad Failed", Toast.LENGTH_SHORT).show();
                if (Constants.ad) {
                    Constants.coins = coins + 1;
                    coins = Constants.coins;
                    editor.putInt("your_int_key", coins);
                    editor.apply();
                    MessageFragment.coinsLabel.setText("" + Constants.coins);
                    try {
                        SearchFragment.coinsLabel.setText("" + Constants.coins);
                        HomeFragment.coinsLabel.setText("" + Constants.coins);
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    Toast.makeText(context, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                }
                Constants.ad = false;

            }

            @Override
            public void onRewardedVideoCompleted() {
                // Marks that the video played to the end; onRewardedVideoAdClosed reads this to
                // grant the coin.
                Constants.ad = true;
            }
        });

    }

    /**
     * Shows the amount dialog, which cannot be cancelled, prefilled from click: 1 to 5 map to the
     * resources clcik1 to clcik5, and any other value keeps the layout's own text. Start needs
     * non-empty text and then calls startPayment, which reads the same orderamount field.
     */
    private void openPayment() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.razerpay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startpayment = (Button) dialog.findViewById(R.id.startpayment);
        orderamount = (EditText) dialog.findViewById(R.id.orderamount);
        cancel = (ImageView) dialog.findViewById(R.id.close);

        switch (click){
            case 1:
                orderamount.setText(context.getResources().getString(R.string.clcik1));
                break;
            case 2:
                orderamount.setText(context.getResources().getString(R.string.clcik2));
                break;
            case 3:
                orderamount.setText(context.getResources().getString(R.string.clcik3));
                break;
            case 4:
                orderamount.setText(context.getResources().getString(R.string.clcik4));
                break;
            case 5:
                orderamount.setText(context.getResources().getString(R.string.clcik5));
                break;
        }


        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        startpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderamount.getText().toString().equals("")) {
                    Toast.makeText(context, "Amount is empty", Toast.LENGTH_LONG).show();
                } else {
                    startPayment();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds the Checkout options and opens Checkout on the context, which is cast to Activity.
     * Checkout takes the amount in the currency's smallest unit, so the typed value is multiplied
     * by 100; for example 49.5 becomes 4950.0. Text that is not a number throws
     * NumberFormatException, which the catch shows as a payment error toast, as it does for a
     * failed cast or a JSON error.
     */
    private void startPayment() {
        final Checkout co = new Checkout();
        StartScreen startScreen = new StartScreen();
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Software");
            options.put("description", "App Payment");
            options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png");
            options.put("currency", "INR");
            double total = Double.parseDouble(orderamount.getText().toString());
            total = total * 100;
            options.put("amount", total);
            co.setFullScreenDisable(true);
            co.setImage(R.mipmap.ic_launcher);
            Checkout.preload(context);
            co.open((Activity) context, options);
        } catch (Exception e) {
            Toast.makeText(context, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    private List<DashVideoModal> copy;
    /**
     * Returns up to i items of a shuffled copy of lst and leaves lst's order alone. The result is
     * a subList view of that copy. Example: with 5 items, i = 3 gives 3 random items and i = 8
     * gives all 5.
     */
    private List<DashVideoModal> pickNRandom(List<DashVideoModal> lst, int i) {

        copy = new ArrayList<DashVideoModal>(lst);
        Collections.shuffle(copy);
        if(i > copy.size())
        {
            return copy.subList(0, copy.size());
        }
        else
        {
            return copy.subList(0, i);
        }
    }

    /**
     * Static and set by every bindVideoView call, so it holds the holder bound last by any adapter
     * instance; nextvideo and previousvideo count from its position.
     */
    private static MyViewHolder lastBoundHolder;

    /**
     * Returns the example video at the last bound holder's position plus no, and records that
     * index in previousPosition. Example: holder at 3 and no = 1 gives index 4. This sets the
     * class's own nxt, while previousvideo checks Constants.nxt. lastBoundHolder is null until a row
     * has been bound, and an index past the end throws IndexOutOfBoundsException.
     */
    public static String nextvideo(int no) {
        nxt=true;
        DashVideoModal dashVideoModal = lastAdapterList.get(lastBoundHolder.getAdapterPosition() + no);
        previousPosition = lastBoundHolder.getAdapterPosition() + no;
        mExampleVideoNext = dashVideoModal.getExample_video();
        return mExampleVideoNext;
    }

    /**
     * Counts back from previousPosition when Constants.nxt is set, otherwise from the last bound
     * holder. Only a resulting index of 0 or more is looked up; below 0 the value from the last
     * successful lookup comes back unchanged. Example: previousPosition 4 and no = 1 gives index 3;
     * previousPosition 1 and no = 1 gives index 0.
     */
    public static String previousvideo(int no)
    {

        if(Constants.nxt)
        {
            int pos = previousPosition-no;
            if(pos>=0)
            {
                DashVideoModal dashVideoModal = lastAdapterList.get(pos);
                mExampleVideoPrevious=dashVideoModal.getExample_video();
            }

        }
        else
        {
            int pos = lastBoundHolder.getAdapterPosition() - no;

            if(pos>=0)
            {

                DashVideoModal dashVideoModal = lastAdapterList.get(pos);
                mExampleVideoPrevious = dashVideoModal.getExample_video();
            }
        }

        return mExampleVideoPrevious;
    }

    /**
     * Shows an interstitial before opening the chat. Without a connection the chat opens at once.
     * Otherwise the wait dialog and poll start, AdMob is initialized and a new interstitial
     * requested; after that the ad listener, the poll and the ad's close between them make the
     * single onitemclick call.
     */
    private void showAd(final String mImageThumb, final String name,final int position, final String mVideoUrl, final String crop_img, final String mExampleVideo)
    {
        if (detect_connection.isConnectingToInternet()) {
            // Started before loadAd so the dialog is up while the request is in flight, and the
            // poll exists before onAdLoaded can set adLoaded.
            startAdWaitTimer(position);
            MobileAds.initialize(context, context.getResources().getString(R.string.AdmobAppID));
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.AdmobInterstitial));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            // The listener is set after loadAd. The poll reads adLoaded rather than onAdLoaded
            // opening anything itself.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoaded = true;
                }

                @Override
                public void onAdOpened() {


                }

                @Override
                public void onAdFailedToLoad(int errorcode) {

                    // On a load failure the chat opens directly, unless the poll already timed
                    // out and opened it. The dialog and timer are cancelled here so the poll's
                    // timeout path does not also run.
                    if (timer != null) {
                        onitemclick(mImageThumb, name, position, mVideoUrl, crop_img, mExampleVideo, randomString);
                    }
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    adLoaded = false;

                }

                @Override
                public void onAdClosed() {
                    // Opens the chat once the user dismisses the ad that the poll showed.
                    adLoaded = false;
                    onitemclick(mImageThumb, name, position, mVideoUrl, crop_img, mExampleVideo, randomString);
                }

                @Override
                public void onAdLeftApplication() {

                }
            });
        }
        else {
            onitemclick(mImageThumb, name, position, mVideoUrl, crop_img, mExampleVideo, randomString);
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and polls every 1000 ms, starting at once.
     * TimerTask runs on the Timer's own thread, so each tick is posted to a Handler made here, and
     * the views and fields are then touched on the thread that started the wait. Example: ticks
     * run at 0, 1, 2 ... 7 seconds; the eighth tick makes elapsedSeconds 8, which is above 7, so
     * without an ad the wait ends after about seven seconds.
     */
    private void startAdWaitTimer(final int position) {

        progressDialog = ProgressDialog.show(context, null, "please wait...", false, false);
        TimerTask timerTask;

        timer = new Timer();
        elapsedSeconds = 0;
        handler = new Handler();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        elapsedSeconds++;
                        // adLoaded is set by the interstitial's onAdLoaded. Seeing it stops the poll,
                        // closes the progress dialog and shows the ad; the ad's onAdClosed then
                        // opens the chat.
                        if (adLoaded) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Cleared before show, so the next tap waits for its own ad.
                            adLoaded = false;
                            mInterstitialAd.show();

                        }
                        // give up waiting for the ad after a few seconds
                        if (7 < elapsedSeconds) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            adLoaded = false;
                            // The timeout opens the chat directly; a late onAdLoaded then only
                            // sets adLoaded, since the poll that would show the ad has stopped.
                            onitemclick(mImageThumb, name, position, mVideoUrl, crop_img, mExampleVideo, randomString);

                        }
                    }
                });
            }
        };
        // Delay 0 and period 1000 ms, so the first check happens right away.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Reads the body of the URL in params[0] on a background thread, then on the main thread
     * parses response.list from it and logs it. Static, so it holds no reference to an adapter.
     */
    private static class JsonTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params)
        {

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                // connect opens the connection, and getInputStream then throws IOException for a
                // failed request, which falls to the catch and yields null.
                connection.connect();


                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    // A newline follows every line read, the last one included.
                    buffer.append(line+"\n");
                    Log.d("Response: ", "> " + line);
                }

                return buffer.toString();


            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after a caught exception; onPostExecute skips a null result.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null)
                try {
                    JSONObject jsonObject = null;
                    // A body that is not JSON, or one without response.list, throws JSONException,
                    // which is caught and printed.
                    jsonObject = new JSONObject(result);
                    JSONObject jsonObject_resp = jsonObject.getJSONObject("response");
                    JSONArray listArray = jsonObject_resp.getJSONArray("list");
                    Log.d("RESORCES", "" + listArray.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

        }
    }

    /**
     * Builds the path of mVideoUrl's file name inside Statusbeats under the app's internal files
     * directory.
     */
    private void usevideo() {
        String fileName = mVideoUrl.substring(mVideoUrl.lastIndexOf('/') + 1, mVideoUrl.length());
        File file = new File(context.getFilesDir() + "/Statusbeats", fileName);
    }

    /**
     * Opens the chat. It reads "icount33" into Constants.first and icount, loads the opened-names
     * list from "Mslist" into Constants.messagesList, and sets Constants.already, already2 and
     * clicking when the name is in that list. clicking is reset to false first, so a true left by
     * an earlier chat does not carry over. This key is "Mslist", separate from the "Msgggglist"
     * that bind reads for the badge.
     */
    private void onitemclick(String mImageThumb, String name, int position, String mVideoUrl, String crop_img, String mExampleVideo, String randomString) {
        Constants.clicking = false;
        sp = context.getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
        editor = sp.edit();

        Constants.first = icount = sp.getInt("icount33", 0);


        Gson gson = new Gson();
        String json = sp.getString("Mslist", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for a null string, so with nothing stored openedNames is null, the
        // isEmpty call throws, and the catch leaves all three flags as they were.
        openedNames = gson.fromJson(json, type);
        Constants.messagesList = openedNames;
        try {
            if (!openedNames.isEmpty()) {
                if (openedNames.contains(name)) {
                    Constants.already = true;
                    Constants.already2 = true;
                    Constants.clicking = true;
                    Log.d("thisis",""+openedNames);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // A new MessageActivity fragment carries the picture, name and statement. It replaces the
        // contents of fl_Dash and is added to the back stack, so Back returns to the list. The
        // context must be an AppCompatActivity for the cast.
        MessageActivity messageFragment = new MessageActivity();
        Bundle bundle = new Bundle();
        bundle.putString("profilepic",mImageThumb);
        bundle.putString("profilename", name);
        bundle.putString("profilestatement", randomString);
        messageFragment.setArguments(bundle);
        ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash,messageFragment).addToBackStack("fr5").commit();

        // msgcount is the clicked row's badge, as set by its click.
        msgcount.setVisibility(View.GONE);

    }

    /**
     * Shares whatever mThemeVideoFile holds, which the share tap sets just before calling this.
     */
    private void sharing() {
        shareVideo(mThemeVideoFile);
    }

    /**
     * Runs only when both storage permissions are granted; a denial ends with nothing shown.
     * Downloads the current mExampleVideo field to /Statusbeats/Video/fileName, creating the
     * directory if needed. mDownload keeps the id PRDownloader returns for this request. Progress
     * shows in the tapped row.
     */
    private void startDownloadReadyVideo(final String fileName, final boolean forshare, final RowMessagelistadapter2Binding row) {

        Dexter.withActivity((Activity) context)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {


                    // getAbsoluteFile gives the same directory, and mkdirs also creates the parent
                    // Statusbeats folder when missing.
                    File destinationDir = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video");
                    File destinationFile = destinationDir.getAbsoluteFile();
                    if (!destinationFile.exists()) {
                        destinationFile.mkdirs();
                    }

                    // The URL is the mExampleVideo field as it is when the permissions are
                    // granted.
                    mDownload = PRDownloader.download(mExampleVideo, destinationFile.getPath(), fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {

                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {

                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(com.downloader.Progress progress) {
                                    // Whole-number percent from currentBytes * 100 / totalBytes;
                                    // for example 3,000,000 of 12,000,000 bytes gives 25.
                                    long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                                    row.progressBarPreviewStatus.setProgress((int) progressPercent);

                                }
                            }).start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // Hides the row's download progress area once the file is
                                    // saved.
                                    row.relPreviewStatusTrendingDialog.setVisibility(View.GONE);
                                    File file = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", fileName);

                                    Realm realm = Realm.getDefaultInstance();
                                    realm.beginTransaction();

                                    // The id is System.currentTimeMillis cast to int, keeping its
                                    // low 32 bits, and insertOrUpdate replaces any record that
                                    // already has that id.
                                    RealmMyDownloads realmMyDownloads = new RealmMyDownloads((int) System.currentTimeMillis(), file.getAbsolutePath(), mImageThumb, mSongName, "", "download");

                                    realm.insertOrUpdate(realmMyDownloads);
                                    realm.commitTransaction();
                                    realm.close();

                                    // The file is recorded before it is shared. forshare opens the
                                    // chooser, then each app flag that is set sends the file to
                                    // its app and is cleared, so one download can reach more than
                                    // one target.
                                    if (forshare) {
                                        shareVideo(file);
                                    }

                                    if (forwhatsapp) {
                                        onWhatsApp(file);
                                        forwhatsapp = false;
                                    }
                                    if (forfb) {

                                        onFb(file);
                                        forfb = false;
                                    }
                                    if (forinsta) {

                                        onInsta(file);
                                        forinsta = false;
                                    }


                                }

                                @Override
                                public void onError(com.downloader.Error error) {

                                    // Download errors are only logged as JSON; nothing is shown in
                                    // the row or to the user.
                                    Log.e("ERROR==>", new Gson().toJson(error).toString());

                                }

                            });


                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continuing the request lets the system permission dialog appear instead of
                // stopping at the rationale step.
                permissionToken.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Sends the file to one package if it is installed, with a read grant on the content URI;
     * otherwise opens that package's store page.
     */
    private void onInsta(File file) {
        PackageManager packageManager = context.getPackageManager();
        Intent i = packageManager.getLaunchIntentForPackage("com.instagram.android");
        if (i != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setPackage("com.instagram.android");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri(context, file));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                    "Create Amazing Short Status Videos.\n" +
                    "Download app.example now for Free");
            context.startActivity(shareIntent);
        } else {
            // Open the app page in Play Store
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instagram.android"));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewIntent);
        }
    }

    /**
     * Same as onInsta, with a different target package.
     */
    private void onFb(File file) {
        PackageManager packageManager = context.getPackageManager();
        Intent i = packageManager.getLaunchIntentForPackage("com.facebook.katana");
        if (i != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri(context, file));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                    "Create Amazing Short Status Videos.\n" +
                    "Download app.example now for Free");
            context.startActivity(shareIntent);
        } else {
            // Open the app page in Play Store
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.facebook.katana"));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewIntent);
        }
    }

    /**
     * Sends the file to one package without checking whether it is installed. If nothing handles
     * the intent, startActivity throws ActivityNotFoundException, which the generic catch turns
     * into a toast.
     */
    private void onWhatsApp(File file) {

        try {
            Uri uri = videoUri(context, file);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("*/*");
            waIntent.setPackage("com.whatsapp");
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            waIntent.putExtra(Intent.EXTRA_STREAM, uri);
            waIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                    "Create Amazing Short Status Videos.\n" +
                    "Download app.example now for Free");
            context.startActivity(waIntent);

        } catch (Exception e) {
            Toast.makeText(context, "whatsapp not found", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * Has the media scanner register the file in MediaStore before sharing. The stream extra is
     * the file's content URI.
     */
    private void shareVideo(File mThemeVideoFile) {
        String path = mThemeVideoFile.getAbsolutePath();

        // The scan runs asynchronously with no callback, so the share goes ahead without waiting
        // for it.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/mp4"}, null);

        Uri contentUri = videoUri(context, mThemeVideoFile);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                "Create Amazing Short Status Videos.\n" +
                "Download app.example now for Free");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // NEW_DOCUMENT opens the target in its own document task, and the read grant lets the
        // chosen app open the content URI.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        context.startActivity(Intent.createChooser(shareIntent, "Share Video"));


    }


    /** The file as a content URI of the app's FileProvider, which the app it is sent to can read. */
    static Uri videoUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when no provider with this authority is
        // declared or when the file lies outside the paths the provider is set up for.
        return FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file);
    }

    @Override
    public int getItemCount() {
        // Counts mListVideoStatus only; ad rows take up list items here and are not added on top.
        return mListVideoStatus.size();
    }

    /**
     * Raises limit2 by one when the list holds fewer than limit2 items. Example: 15 items with
     * limit2 at 20 makes it 21, while 25 items leave it at 20.
     */
    private void loaditems()
    {
        int listsize = mListVideoStatus.size();
        int listsize_min = limit2;
        if (listsize < listsize_min) {
            limit2++;
        }
    }
    /**
     * With addType "fb" or "google", every nonzero multiple of addPosition becomes an ad row and
     * position 0 stays a contact; for example addPosition 4 gives ad rows at 4, 8 and 12. Any
     * other addType, including "none" and the "" left by the first constructor, makes every row a
     * contact row. The list item at an ad position is not shown as a contact.
     */
    @Override
    public int getItemViewType(int position)
    {

        if(addType.equals("none")){
            return this.VIETYPE_VIDEOLIST;
        }else if(addType.equals("fb")){
            if(position==0){
                return this.VIETYPE_VIDEOLIST;
            }else if(position%addPosition==0){
                return this.VIETYPE_FACEBOOK_ADD;
            }else{
                return this.VIETYPE_VIDEOLIST;
            }
        }else if(addType.equals("google")){
            if(position==0){
                return this.VIETYPE_VIDEOLIST;
            }else if(position%addPosition==0){
                return this.VIETYPE_GOOGLE_ADD;
            }else{
                return this.VIETYPE_VIDEOLIST;
            }
        }else{
            return this.VIETYPE_VIDEOLIST;
        }
    }

    /**
     * Each holder keeps its own binding, separate from the adapter's rowBinding
     * field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding of this row, used by bindVideoView and by the row's listeners.
         */
        RowMessagelistadapter2Binding rowBinding;


        public MyViewHolder(RowMessagelistadapter2Binding binding)
        {
            super(binding.getRoot());
            rowBinding=binding;
            DisplayMetrics displayMetrics =context.getResources().getDisplayMetrics();
            int screenWidth=displayMetrics.widthPixels;

        }

    }
    /**
     * Marks the loading footer as added and appends an empty Listt through add1.
     */
    public void addLoadingFooter1() {
        isLoadingAdded = true;
        add1(new Listt());
    }

    /**
     * Removes the last item of mListVideoStatus, the list that getItemCount counts, and notifies
     * that removal. On an empty list the index is -1 and get throws; a null last item is left in
     * place.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = mListVideoStatus.size() - 1;
        DashVideoModal item = getItem1(position);

        if (item != null) {
            mListVideoStatus.remove(position);
            notifyItemRemoved(position);
        }
    }

    private DashVideoModal getItem1(int position) {
        return mListVideoStatus.get(position);
    }

    /**
     * Empties the list object that is also reachable through Constants.mListVideoStatus and
     * lastAdapterList. The size is read after clearing, so the range notice covers zero items and
     * notifyDataSetChanged does the redraw.
     */
    public void clear() {
        mListVideoStatus.clear();
        notifyItemRangeRemoved(0, mListVideoStatus.size());
        notifyDataSetChanged();
    }

    /**
     * true replaces the contents and false appends. The same list object is kept, so the shared
     * references see the change.
     */
    public void addData(boolean cleardata, ArrayList<DashVideoModal> videoStatusList) {

        if (cleardata) {
            mListVideoStatus.clear();
        }

        mListVideoStatus.addAll(videoStatusList);
        notifyDataSetChanged();
    }

    /**
     * Callback type with a single method that receives the view that was clicked.
     */
    public interface ViewClickListener {
        void onViewClick(View view);

    }

    /**
     * Appends the items one by one, with one insert notice for each.
     */
    public void addAll1(List<Listt> moveResults) {
        for (Listt result : moveResults) {
            add1(result);
        }
    }

    /**
     * Notifies an insert at the last index of mListVideoStatus2.
     */
    private void add1(Listt r) {
        mListVideoStatus2.add(r);
        notifyItemInserted(mListVideoStatus2.size() - 1);
    }
    private void doSomething() {

    }
}
