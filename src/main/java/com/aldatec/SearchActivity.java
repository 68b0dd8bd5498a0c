/*
 * Hosts a four-tab screen that swaps fragments into fl_Dash and puts an interstitial ad before
 * each tab switch and before the exit prompt, unless a no-ads purchase is active. On launch it
 * loads coins and the no-ads state from preferences, starts a one-second clock published through
 * Constants.timer and fetches the page count. Five seconds later it pulls video listings, then
 * requests every page. A response can open VideoCallActivity2 with a random mp4 entry. Cashfree
 * and Razorpay results credit coins or enable no-ads, persist them and push the balance to the
 * fragments.
 */
package com.aldatec;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cashfree.pg.CFPaymentService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.aldatec.Api.NetworkModal;
import com.aldatec.Api.ServiceCallListner;
import com.aldatec.api2.VideoApi;
import com.aldatec.models.Video;
import com.aldatec.titktokvideodownloader.ConnectionDetector;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing PaymentResultWithDataListener makes Razorpay deliver onPaymentSuccess and
 * onPaymentError to this activity, while Cashfree results arrive through onActivityResult; both
 * paths run the same crediting logic.
 */
public class SearchActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    /**
     * First page number, 1-based; it seeds currentPage, first_page and current_Page alike.
     */
    private static final int PAGE_START = 1;
    private Handler handler;
    /**
     * Set true only by the ad listeners' onAdLoaded and read by the one-second polling tasks,
     * which show the ad and clear the flag; onAdClosed and onAdFailedToLoad also clear it.
     */
    private boolean adLoaded, exitAdLoaded;
    /**
     * A single Timer shared by the tab-ad and exit-ad waits, so starting one wait replaces the
     * other's reference; null means no wait is running, which the exit ad's failure callback
     * checks.
     */
    private Timer timer;
    private InterstitialAd mInterstitialAd;
    private ProgressDialog exitAdProgressDialog, adProgressDialog;
    /**
     * Poll counts reset to 0 when a wait starts; each one-second tick adds one and the wait gives
     * up once the count passes 7.
     */
    private int adCounter, exitAdCounter;
    /**
     * One instance of each tab fragment lives as long as the activity, so every replace()
     * re-attaches the same object, and the payment paths call onGeneratedString on these same
     * instances.
     */
    private SearchFragment mSearch = new SearchFragment();
    private HomeFragment mHome = new HomeFragment();
    private MessageFragment mMessage = new MessageFragment();
    private ProfileFragment mProfile = new ProfileFragment();
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;
    ImageView search, home, messages, profile;
    ImageView search2, home2, messages2, profile2;
    /**
     * Tab number chosen last: 1 search, 2 home, 3 messages, 4 profile; the listeners set it before
     * showAd, and the ad callbacks and the wait timer read it to decide which fragment to show.
     */
    private int click = 1;
    /**
     * Application context stored in onCreate so static callers can reach it; it stays null until
     * the first onCreate has run.
     */
    public static Context contextOfApplication;
    private ConnectionDetector detect_connection;
    /**
     * In-memory coin balance, loaded from the "your_int_key" preference and written back each time
     * a purchased pack is credited.
     */
    private int coins;
    /**
     * Stored no-ads expiry as a yyyy-MM-dd string, or empty when nothing was saved.
     */
    private String future_date;
    private boolean noads;
    private DashVideoModal dashVideoModal;
    private TextView moreCoins, textView1, text2, Adcoins, Adcoins2;
    private String offset;
    private CountDownTimer elapsedTimer;
    private String mCategoryId = "";
    /**
     * Every distinct listing item fetched so far; each response removes entries equal to ones
     * already held before appending, so what counts as a duplicate follows DashVideoModal.equals.
     */
    private ArrayList<DashVideoModal> mList = new ArrayList<>();
    /**
     * Advanced only by the page fan-out in apiCallGetVideoCalls; current_Page below is a separate
     * counter used only by loadFirstPage.
     */
    private int currentPage = PAGE_START;
    private int first_page = PAGE_START;
    private OnGenerateStringListener onGenerateStringListener;
    private FirebaseAuth mAuth;
    int current_Page = PAGE_START;
    private LocalDate futureDate;
    /**
     * Page count used by the fan-out and the last-page test; it stays 10 until loadFirstPage
     * replaces it with the server's page_count.
     */
    private int TOTAL_PAGES = 10;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private int TOTAL_ITEMS;
    /**
     * Subset of mList whose example video URL contains "mp4"; a random entry is chosen from it to
     * start a video call.
     */
    private ArrayList<DashVideoModal> mListVIdeos = new ArrayList<>();
    /**
     * Elapsed clock kept by startElapsedTimer; seconds runs 0 to 59 and minutes grows without
     * bound.
     */
    int minutes = 0;
    int seconds = 0;
    /**
     * Threshold for timerValuePassed, which turns true the first time seconds exceeds 3.
     */
    int timerValue = 3;
    boolean timerValuePassed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_search);

        getWindow().setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
        mAuth = FirebaseAuth.getInstance();
        detect_connection = new ConnectionDetector(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        contextOfApplication = getApplicationContext();
        // Preferences are read before Initialize() because Initialize compares future_date with
        // today's date to decide whether no-ads has expired.
        sp = getSharedPreferences("your_prefs", MODE_PRIVATE);
        editor = sp.edit();
        coins = sp.getInt("your_int_key", 0);
        noads = sp.getBoolean("noads", false);
        future_date = sp.getString("future_date", "");

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals 0 only when all
        // three are granted; with camera alone denied it is -1 and the dialog opens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat
                .checkSelfPermission(this, Manifest.permission.CAMERA) + ContextCompat
                .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            showDialog();
        }


        // init must come before SaveLogin so the helper has a context when it stores the login
        // flag.
        PreferenceUtils.init(this);
        PreferenceUtils.SaveLogin(true);
        Initialize();
        handleDynamicLink();
        // The clock starts before any listing request, so Constants.timer already holds a value
        // when page responses compare it against the launch marks.
        startElapsedTimer();
        // loadFirstPage fills TOTAL_PAGES; the five-second delay below gives that response time to
        // land, and if it has not, the fan-out uses the default of 10 pages.
        loadFirstPage();
        // The Handler is created on the main thread, so the delayed fetch starts from the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                apiCallGetVideoCalls("Video Calls" , "" ,true);

            }
        },5000);


    }

    /**
     * The CountDownTimer runs for 1,320,000,000 ms with a 1000 ms interval, about 15.3 days, and
     * serves only as a one-second tick; each tick advances minutes and seconds and publishes them
     * as "mm:ss" in Constants.timer.
     */
    private void startElapsedTimer() {
        elapsedTimer = new CountDownTimer(1320000000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rolling over at 59 instead of 60 keeps seconds in 0–59: from 00:00, tick 59
                // gives "00:59" and tick 60 resets seconds to 0 and shows "01:00", so each minute
                // takes 60 ticks.
                if (seconds == 59) {
                    seconds = 0;
                    minutes++;
                    String elapsed = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    try {
                        Constants.timer = elapsed;
                        Log.d("kfad", "" + elapsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // seconds was just reset to 0 in this branch, so this test cannot pass here;
                    // the flag is first set in the else branch on tick 4, when seconds becomes 4.
                    if (timerValue < seconds) {
                        timerValuePassed = true;
                    }
                } else {
                    seconds++;
                    String elapsed = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    try {
                        Constants.timer = elapsed;
                        Log.d("kfad", "" + elapsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (timerValue < seconds) {
                        timerValuePassed = true;
                    }
                }

            }

            // Nothing runs when the countdown ends, so Constants.timer then keeps its last value.
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing Constants.timer after the activity is gone;
        // elapsedTimer is always assigned in onCreate, so it is non-null here.
        elapsedTimer.cancel();
    }

    /**
     * Asynchronous Retrofit request for page current_Page (1) with the current mCategoryId, still
     * empty at launch; the response is used only to learn the page and item counts, not to fill
     * mList.
     */
    private void loadFirstPage() {
        VideoService service = VideoApi.getClient().create(VideoService.class);
        Call<Video> call = service.getdata(current_Page, mCategoryId, "", "", "", "");
        call.enqueue(new Callback<Video>() {
            @Override
            public void onResponse(Call<Video> call, Response<Video> response) {
                if (response.isSuccessful()) {
                    Log.d("logdataP", "" + response.body().getResponse().get(0).getList());
                    // The list is checked for null and emptiness before the first entry's crop
                    // image is read, so an empty page logs nothing instead of failing.
                    if (response.body().getResponse().get(0).getList() != null && !response.body().getResponse().get(0).getList().isEmpty()) {
                        Log.d("logdataP2", "" + response.body().getResponse().get(0).getList().get(0).getCrop_img());
                    }
                    // page_count and total_count arrive as strings and must hold plain integers,
                    // or parseInt throws NumberFormatException; Constants.currentPageAct mirrors
                    // the page count for other screens.
                    if (response.body().getResponse().get(0).getList() != null) {
                        TOTAL_PAGES = Integer.parseInt(response.body().getResponse().get(0).getPage_count());
                        TOTAL_ITEMS = Integer.parseInt(response.body().getResponse().get(0).getTotal_count());
                        Constants.currentPageAct = TOTAL_PAGES;
                    }
                }
                Log.d("TOTAL_PAGES", "" + TOTAL_PAGES);
                Log.d("TOTAL_ITEMS", "" + TOTAL_ITEMS);
            }

            @Override
            public void onFailure(Call<Video> call, Throwable t) {
                // On failure the counts keep their previous values, so the fan-out falls back to
                // the default 10 pages.
                Log.d("logdata", "" + t.getMessage());
            }
        });

    }

    private void apiCallGetVideoCalls(String mCategory, String news_id, boolean isLoadFirst) {


        // The category is kept in mCategoryId, but apiCallGetVideoPage resets it to empty, so it
        // holds "Video Calls" only until the first page request runs.
        mCategoryId = mCategory;

        // The category is passed in the seventh argument and currentPage in the second; the result
        // arrives through the listener's onSuccess.
        NetworkModal.getVideoList2(this, currentPage, "", "", news_id, "", mCategory, new ServiceCallListner() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onSuccess(JSONObject object, String message) {

                try {
                    // Gson needs the TypeToken because generic types are erased at runtime;
                    // without it the array would not deserialize into DashVideoModal objects.
                    String jsonList = object.getJSONArray("list").toString();
                    // A missing "offset" key throws JSONException here, which jumps to the catch
                    // below and skips both the merge and the page fan-out.
                    offset = object.getString("offset");
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> dataList = new Gson().fromJson(jsonList, listType);

                    dataList.removeAll(mList);
                    mList.addAll(dataList);
                    JSONObject item;
                    JSONArray array = object.getJSONArray("list");
                    JSONArray categories = null;

                    int len = array.length();

                    // Logs each item's category names; an item without a "category" array throws
                    // JSONException, which also skips the fan-out for this response.
                    for (int i = 0; i < len; i++) {
                        item = array.getJSONObject(i);
                        categories = item.getJSONArray("category");
                        int len2 = categories.length();
                        List<String> categoryNames = new ArrayList<>();
                        for (int j = 0; j < len2; j++) {
                            JSONObject category = categories.getJSONObject(j);
                            categoryNames.add(category.getString("name"));
                        }
                        Log.d("mlist344", "" + categoryNames);
                    }


                    Log.d("mlist3", "" + mList.size());
                    int size = mList.size() / 5;
                    if (mList.size() > 0) {
                        // currentPage starts at 1, so the first successful call fans out;
                        // afterwards it equals TOTAL_PAGES. For example, with TOTAL_PAGES 3, pages
                        // 1, 2 and 3 are requested and currentPage ends at 3.
                        if (currentPage <= TOTAL_PAGES) {
                            for (int i = 1; i <= TOTAL_PAGES; i++) {
                                currentPage = i;
                                Log.d("wiwiwi", "hshgshd" + currentPage);

                                Log.d("wiwiwi", "hshgshdee" + TOTAL_ITEMS);

                                // Each task carries its own page number i, so the loop variable
                                // changing does not affect queued tasks; execute() uses
                                // AsyncTask's default serial executor, so the tasks start one
                                // after another.
                                new PostAsync().execute(i);
                            }
                        }
                        Log.d("mf", "" + mList.size());
                        Log.d("videoooo", "" + dashVideoModal.getExample_video());
                        Log.d("videoooo1", "" + dashVideoModal.getCover_img());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    JSONArray response = (JSONArray) object.get("category");

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailuer(JSONObject response, String message) {
            }

        });

    }

    /**
     * Runs apiCallGetVideoPage for one page off the main thread; doInBackground takes the first
     * argument as the page and returns null because nothing is delivered to onPostExecute.
     */
    class PostAsync extends AsyncTask<Integer, Void, Void> {
        protected void onPreExecute() {

        }

        protected Void doInBackground(Integer... page) {
            apiCallGetVideoPage("", "", false, page[0]);
            return null;
        }

        protected void onPostExecute(Void result) {
        }
    }

    /**
     * Fetches one listing page, merges it into mList, rebuilds the mp4 subset and may open a video
     * call, depending on the page number and the clock.
     */
    private void apiCallGetVideoPage(String mCategory, String news_id, boolean isLoadFirst, final int page) {


        // Overwrites the category that apiCallGetVideoCalls stored, leaving mCategoryId empty from
        // the first page request on.
        mCategoryId = mCategory;

        // Unlike apiCallGetVideoCalls, the category goes in the third argument and the page number
        // comes from the caller rather than from currentPage.
        NetworkModal.getVideoList2(this, page, mCategory, "", news_id, "", "", new ServiceCallListner() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onSuccess(JSONObject object, String message) {

                try {
                    String jsonList = object.getJSONArray("list").toString();
                    offset = object.getString("offset");
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> dataList = new Gson().fromJson(jsonList, listType);


                    dataList.removeAll(mList);
                    mList.addAll(dataList);
                    Log.d("mlist", "" + mList.size());


                    // The whole of mList is scanned on every response, not just the new page; the
                    // contains() test keeps each entry from being added to mListVIdeos twice.
                    for (int i = 0; i < mList.size(); i++) {

                        if ((mList.get(i).getExample_video()).contains("mp4") && !mListVIdeos.contains(mList.get(i))) {
                            mListVIdeos.add(mList.get(i));
                            Log.d("gggsss", "" + mListVIdeos);

                        }

                    }
                    int min = 0;
                    int max = mListVIdeos.size() - 1;


                    // With min 0 this is nextInt(size), giving 0 to size-1; with 4 mp4 entries the
                    // index is 0 to 3. With none, nextInt(0) throws IllegalArgumentException, the
                    // catch below takes it, and no call opens.
                    int randomIndex = new Random().nextInt((max - min) + 1) + min;
                    Log.d("rrrsxa", "" + randomIndex);
                    Log.d("rrrsxa", "" + mListVIdeos.size());

                    // The response for the last page always opens a call; any other page opens one
                    // only if the clock reads exactly 01:00, 05:00, 07:00 or 10:00 when the
                    // response is handled.
                    if (page == TOTAL_PAGES) {
                        showvideocall(mListVIdeos.get(randomIndex).getExample_video(), mListVIdeos.get(randomIndex).getCover_img(), mListVIdeos.get(randomIndex).getTitle());

                    }else if (Constants.timer.equals("01:00")  || Constants.timer.equals("05:00") || Constants.timer.equals("07:00")|| Constants.timer.equals("10:00")){
                        showvideocall(mListVIdeos.get(randomIndex).getExample_video(), mListVIdeos.get(randomIndex).getCover_img(), mListVIdeos.get(randomIndex).getTitle());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    object.getJSONArray("category").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailuer(JSONObject response, String message) {
            }

        });

    }

    /**
     * Starts VideoCallActivity2 with the chosen entry's video URL, cover image and title as extras
     * under the keys the receiving activity reads; Constants.fromstart is set first so it already
     * holds true when that activity starts.
     */
    private void showvideocall(String url, String profilepic, String profilename) {
        Constants.fromstart = true;
        Intent in = new Intent(SearchActivity.this, VideoCallActivity2.class);
        in.putExtra("profilepic", profilepic);
        in.putExtra("profilevideo", url);
        in.putExtra("profilename", profilename);
        startActivity(in);

    }

    /**
     * Resolves a pending Firebase Dynamic Link from the launch intent; the listeners are
     * registered with this activity, so they are scoped to its lifecycle.
     */
    private void handleDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // The link data is null when the app was not opened through a dynamic
                        // link, and deepLink then stays null.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                        // A referral is recorded only for a signed-out user whose link carries
                        // invitedby; getBooleanQueryParameter returns false when the parameter is
                        // absent or set to "false" or "0".
                        if (user == null && deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                            String referredBy = deepLink.getQueryParameter("invitedby");
                            Log.d("sgsggg", "" + referredBy);
                            createAnonymousAccountWithReferrerInfo(referredBy);
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d("getDynamicLink", "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Signs in anonymously and, only on success, writes the referrer under users/<uid>/referred_by
     * in the Realtime Database; there is no failure listener, so a failed sign-in records nothing.
     */
    private void createAnonymousAccountWithReferrerInfo(final String referredBy) {
        FirebaseAuth.getInstance()
                .signInAnonymously()
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        // Keep track of the referrer in the RTDB.
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        // getCurrentUser now returns the anonymous user just created, whose uid
                        // keys the record.
                        DatabaseReference userRecord =
                                FirebaseDatabase.getInstance().getReference()
                                        .child("users")
                                        .child(user.getUid());
                        userRecord.child("referred_by").setValue(referredBy);
                    }
                });
    }


    /**
     * Returns the context stored in onCreate; it is the application context, so it does not hold
     * on to this activity.
     */
    public static Context getContextOfApplication() {
        return contextOfApplication;
    }

    /**
     * Requests four permissions through Dexter, including WRITE_EXTERNAL_STORAGE, which onCreate's
     * check does not test; the report is read but nothing acts on it, so a denial changes nothing
     * here.
     */
    private void checkPermission() {
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                report.areAllPermissionsGranted();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the request lets the system dialog show again without a custom
                // rationale.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so the goto_settings image is its
     * only way out; the transparent window background lets the layout's own shape show.
     */
    private void showDialog() {
        Dialog permissionDialog = new Dialog(this);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setCancelable(false);
        permissionDialog.setContentView(R.layout.custom_permissions);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView goToscreen = permissionDialog.findViewById(R.id.goto_settings);

        goToscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request starts before the dialog is dismissed, so the system
                // prompt follows straight after the dialog closes.
                checkPermission();
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();

    }


    /**
     * Binds the plain and highlighted tab icons, opens the search tab and wires the four tab
     * listeners; it must run after preferences are loaded because it reads future_date.
     */
    private void Initialize() {
        /*Initialize All Views*/
        search = findViewById(R.id.iv_tab_search);
        home = findViewById(R.id.iv_tab_home);
        messages = findViewById(R.id.iv_tab_messages);
        profile = findViewById(R.id.iv_tab_profile);
        moreCoins = findViewById(R.id.letsstart1);
        textView1 = findViewById(R.id.letsstart2);
        text2 = findViewById(R.id.letsstart3);
        Adcoins = findViewById(R.id.letsstart4);
        Adcoins2 = findViewById(R.id.letsstart5);
        /*Initialize all views with _2*/
        search2 = findViewById(R.id.iv_tab_search_high);
        home2 = findViewById(R.id.iv_tab_home_high);
        messages2 = findViewById(R.id.iv_tab_messages_high);
        profile2 = findViewById(R.id.iv_tab_profile_high);
        /*Default Fragment behaviour at Launch*/
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, mSearch).commit();
        search2.setVisibility(View.VISIBLE);
        search.setVisibility(View.GONE);
        Calendar c = Calendar.getInstance();
        // yyyy-MM-dd with Locale.US matches the text that LocalDate gives when future_date is
        // saved, so the equality test compares like with like; both writing and checking are
        // limited to API 26+.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = df.format(c.getTime());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No-ads is cleared only when today equals the stored date exactly, and only the
            // in-memory flags change; the "noads" preference is not rewritten here.
            if (formattedDate.equals(future_date)) {
                Constants.noads = false;
                noads = false;
            }
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 1;
                // Either flag skips the ad: Constants.noads is set by a purchase in this session,
                // noads comes from preferences at launch.
                if (Constants.noads || noads) {
                    searchfrag();
                } else {
                    showAd();
                }

            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 2;
                if (Constants.noads || noads) {
                    homefrasg();
                } else {
                    showAd();
                }

            }
        });
        messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 3;
                if (Constants.noads || noads) {
                    messagefrag();
                } else {
                    showAd();
                }

            }
        });
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = 4;
                if (Constants.noads || noads) {
                    profilefrag();
                } else {
                    showAd();
                }

            }
        });
    }

    /**
     * When online, starts the wait timer and loads an interstitial whose callbacks finish the tab
     * switch; when offline, switches tabs at once. Whatever happens, the tab in click is shown
     * once.
     */
    private void showAd() {
        if (detect_connection.isConnectingToInternet()) {
            // The wait timer starts before the load so the progress dialog appears at once and
            // polling is running when onAdLoaded fires.
            startAdWaitTimer();
            MobileAds.initialize(this, getResources().getString(R.string.AdmobAppID));
            // All four cases build the same interstitial with the same unit id; click matters only
            // later, when the fragment is chosen.
            switch (click) {
                case 1:
                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    break;
                case 2:
                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    break;

                case 3:
                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    break;
                case 4:
                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    break;


            }

            // The listener only records state or switches tabs; showing the ad is left to the
            // polling task in startAdWaitTimer.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoaded = true;

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // On load failure the user goes straight to the chosen tab, then the progress
                    // dialog is closed and polling stops so the timer does not switch again.
                    switch (click) {
                        case 1:
                            searchfrag();
                            break;
                        case 2:
                            homefrasg();
                            break;
                        case 3:
                            messagefrag();
                            break;
                        case 4:
                            profilefrag();
                            break;
                    }
                    try {
                        if (SearchActivity.this.adProgressDialog != null && SearchActivity.this.adProgressDialog.isShowing()) {
                            SearchActivity.this.adProgressDialog.cancel();
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    adLoaded = false;
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // After the ad is dismissed the chosen tab is shown, completing the switch the
                    // user asked for.
                    adLoaded = false;

                    switch (click) {
                        case 1:
                            searchfrag();
                            break;
                        case 2:
                            homefrasg();
                            break;
                        case 3:
                            messagefrag();
                            break;
                        case 4:
                            profilefrag();
                            break;

                    }
                }

            });
        } else {

            // Offline, no ad is attempted and no wait timer starts, so the switch is immediate.
            switch (click) {
                case 1:
                    searchfrag();
                    break;
                case 2:
                    homefrasg();
                    break;
                case 3:
                    messagefrag();
                    break;
                case 4:
                    profilefrag();
                    break;

            }

        }
    }

    /**
     * Every tab method follows the same rule: its own highlighted icon and the other three plain
     * icons are visible, then its fragment replaces the content of fl_Dash.
     */
    private void profilefrag() {
        search.setVisibility(View.VISIBLE);
        home.setVisibility(View.VISIBLE);
        messages.setVisibility(View.VISIBLE);
        profile.setVisibility(View.GONE);

        search2.setVisibility(View.GONE);
        home2.setVisibility(View.GONE);
        messages2.setVisibility(View.GONE);
        profile2.setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, mProfile).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("resultcode", "" + resultCode);
        // Only Cashfree's request code is handled; results for any other request go no further
        // than the log.
        if (requestCode == CFPaymentService.REQ_CODE) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    Log.d("resultcode", "" + bundle.getString("txStatus"));

                    try {
                        if (bundle.getString("txStatus") != null) {
                            // Only a txStatus of "SUCCESS" credits anything; any other status is
                            // silently ignored and the purchase flags stay set.
                            if (bundle.getString("txStatus").equals("SUCCESS")) {
                                // These two fragments are new instances that are never attached;
                                // they are created only to receive the new balance.
                                RandomFragment mRandom = new RandomFragment();
                                FragHomeNxt mNxtFrag = new FragHomeNxt();
                                Log.d("payment", " payment successfull " + bundle);
                                // Only the first true flag among coins_1 to coins_4 and remove_ads
                                // is handled, and its branch resets that flag so a repeated result
                                // cannot credit twice; with a balance of 200 and coins_2 set, the
                                // new balance is 1200.
                                if (Constants.coins_1) {
                                    Constants.coins = coins + 500;
                                    coins = Constants.coins;
                                    Calendar c = Calendar.getInstance();
                                    // The credit date uses "yyyy / MM / dd " with spaces and a
                                    // trailing space, a different format from the yyyy-MM-dd used
                                    // for future_date.
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                    String formattedDate = df.format(c.getTime());
                                    // Each apply() queues an asynchronous write of everything put
                                    // so far; the stored balance, pack size, date and time reach
                                    // disk without blocking the main thread.
                                    editor.putInt("your_int_key", coins);
                                    editor.apply();
                                    editor.putInt("coins_added", 500);
                                    editor.apply();
                                    editor.putString("coins_added_date", formattedDate);
                                    editor.apply();
                                    // HH:mm uses the default locale, so the digits stored for the
                                    // time follow the device language.
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String currentTime = sdf.format(new Date());
                                    editor.putString("coins_added_time", currentTime);
                                    editor.apply();

                                    try {
                                        // A NullPointerException from any of these calls is
                                        // caught, and it skips the remaining notifications in the
                                        // list.
                                        mSearch.onGeneratedString(coins);
                                        mHome.onGeneratedString(coins);
                                        mNxtFrag.onGeneratedString(coins);
                                        mMessage.onGeneratedString(coins);
                                        mRandom.onGeneratedString(coins);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                                    Constants.coins_1 = false;
                                } else if (Constants.coins_2) {
                                    Constants.coins = coins + 1000;
                                    coins = Constants.coins;
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                    String formattedDate = df.format(c.getTime());
                                    editor.putInt("your_int_key", coins);
                                    editor.apply();
                                    editor.putInt("coins_added", 1000);
                                    editor.apply();
                                    editor.putString("coins_added_date", formattedDate);
                                    editor.apply();
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String currentTime = sdf.format(new Date());
                                    editor.putString("coins_added_time", currentTime);
                                    editor.apply();
                                    try {
                                        mSearch.onGeneratedString(coins);
                                        mHome.onGeneratedString(coins);
                                        mNxtFrag.onGeneratedString(coins);
                                        mMessage.onGeneratedString(coins);
                                        mRandom.onGeneratedString(coins);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                                    Constants.coins_2 = false;
                                } else if (Constants.coins_3) {
                                    Constants.coins = coins + 1500;
                                    coins = Constants.coins;
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                    String formattedDate = df.format(c.getTime());
                                    editor.putInt("your_int_key", coins);
                                    editor.apply();
                                    editor.putInt("coins_added", 1500);
                                    editor.apply();
                                    editor.putString("coins_added_date", formattedDate);
                                    editor.apply();
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String currentTime = sdf.format(new Date());
                                    editor.putString("coins_added_time", currentTime);
                                    editor.apply();
                                    try {
                                        mSearch.onGeneratedString(coins);
                                        mHome.onGeneratedString(coins);
                                        mNxtFrag.onGeneratedString(coins);
                                        mMessage.onGeneratedString(coins);
                                        mRandom.onGeneratedString(coins);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                                    Constants.coins_3 = false;
                                } else if (Constants.coins_4) {
                                    Constants.coins = coins + 2000;
                                    coins = Constants.coins;
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                    String formattedDate = df.format(c.getTime());
                                    editor.putInt("your_int_key", coins);
                                    editor.apply();
                                    editor.putInt("coins_added", 2000);
                                    editor.apply();
                                    editor.putString("coins_added_date", formattedDate);
                                    editor.apply();
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    String currentTime = sdf.format(new Date());
                                    editor.putString("coins_added_time", currentTime);
                                    editor.apply();
                                    try {
                                        mSearch.onGeneratedString(coins);
                                        mHome.onGeneratedString(coins);
                                        mNxtFrag.onGeneratedString(coins);
                                        mMessage.onGeneratedString(coins);
                                        mRandom.onGeneratedString(coins);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
                                    Constants.coins_4 = false;
                                } else if (Constants.remove_ads) {
                                    // A no-ads purchase sets both the session flag and the
                                    // preference, and saves an expiry date that Initialize checks
                                    // on later launches.
                                    Constants.noads = true;
                                    editor.putBoolean("noads", true);
                                    editor.apply();
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
                                    String formattedDate = df.format(c.getTime());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // The expiry is one calendar month from today, stored as
                                        // the ISO text of LocalDate so Initialize can compare it
                                        // with its yyyy-MM-dd date; below API 26 no expiry is
                                        // saved.
                                        Constants.futureDate = futureDate = LocalDate.now().plusMonths(1);
                                        editor.putString("future_date", String.valueOf(futureDate));
                                        editor.apply();
                                    }
                                    Constants.currentDate = formattedDate;
                                    Constants.remove_ads = false;
                                }

                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Builds "key : value" lines for every key in the bundle; getString yields null for values
     * that are not strings, which then print as "null", and an empty bundle gives an empty string.
     */
    private String trnsfromBundleToString(Bundle bundle) {

        String msg = "";
        for (String key : bundle.keySet()) {
            msg += String.format("%s : %s\n", key, bundle.getString(key));
        }
        return msg;
    }

    /**
     * Shows the given text in a dialog with a single Ok button that only dismisses it.
     */
    private void showresponse(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(msg).setTitle("PAyment Response");
        builder.setPositiveButton("Ok", (dialog, i) -> {
            dialog.dismiss();
        }).show();

    }

    private void messagefrag() {
        search.setVisibility(View.VISIBLE);
        home.setVisibility(View.VISIBLE);
        messages.setVisibility(View.GONE);
        profile.setVisibility(View.VISIBLE);

        search2.setVisibility(View.GONE);
        home2.setVisibility(View.GONE);
        messages2.setVisibility(View.VISIBLE);
        profile2.setVisibility(View.GONE);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, mMessage).commit();
    }

    /**
     * The "home" tag is what onBackPressed looks up to restore the home tab's icons.
     */
    private void homefrasg() {
        search.setVisibility(View.VISIBLE);
        home.setVisibility(View.GONE);
        messages.setVisibility(View.VISIBLE);
        profile.setVisibility(View.VISIBLE);

        search2.setVisibility(View.GONE);
        home2.setVisibility(View.VISIBLE);
        messages2.setVisibility(View.GONE);
        profile2.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, mHome, "home").commit();
    }

    private void searchfrag() {
        search.setVisibility(View.GONE);
        search2.setVisibility(View.VISIBLE);
        home2.setVisibility(View.GONE);
        home.setVisibility(View.VISIBLE);
        messages2.setVisibility(View.GONE);
        messages.setVisibility(View.VISIBLE);
        profile2.setVisibility(View.GONE);
        profile.setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, mSearch).commit();
    }

    /**
     * Shows a blocking progress dialog and polls once a second on the main thread, showing the ad
     * when ready or switching tabs without it when the wait runs out.
     */
    private void startAdWaitTimer() {
        adProgressDialog = ProgressDialog.show(this, null, "please wait...", false, false);
        timer = new Timer();
        adCounter = 0;
        // The Handler belongs to the calling main thread, so each tick moves off the Timer's
        // background thread before it touches the dialog, the views or the ad.
        handler = new Handler();
        // Polls once a second: shows the ad when loaded, gives up after about 8 seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick runs at 0 ms and makes the count 1; the tick at 7000 ms
                        // makes it 8, which passes the > 7 test and ends the wait.
                        adCounter++;
                        if (adLoaded) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                if (SearchActivity.this.adProgressDialog != null && SearchActivity.this.adProgressDialog.isShowing()) {
                                    SearchActivity.this.adProgressDialog.cancel();
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            // The flag is cleared before show() so the same loaded ad cannot be
                            // shown again on a later tick.
                            adLoaded = false;
                            mInterstitialAd.show();
                        }

                        // This test does not depend on the one above, so if the ad becomes ready
                        // on the eighth tick, the ad is shown and the tab is switched in the same
                        // tick.
                        if (adCounter > 7) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                if (SearchActivity.this.adProgressDialog != null && SearchActivity.this.adProgressDialog.isShowing()) {
                                    SearchActivity.this.adProgressDialog.cancel();
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            adLoaded = false;

                            switch (click) {
                                case 1:
                                    searchfrag();
                                    break;
                                case 2:
                                    homefrasg();
                                    break;
                                case 3:
                                    messagefrag();
                                    break;
                                case 4:
                                    profilefrag();
                                    break;

                            }
                        }
                    }
                });

            }
        }, 0, 1 * 1000);
    }

    /**
     * Razorpay's success callback runs the same crediting rules as the Cashfree path, but without
     * a status check, since reaching this method already means success.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, final PaymentData paymentData) {
        //This function is called when payment is completed successfully.
        Toast.makeText(this, "Payment successfully done! " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
        RandomFragment mRandom = new RandomFragment();
        FragHomeNxt mNxtFrag = new FragHomeNxt();
        Log.d("payment", " payment successfull " + paymentData.getData());
        // The same priority as in onActivityResult applies: the first set flag wins and is reset,
        // for example coins_3 adds 1500 to the current balance.
        if (Constants.coins_1) {
            Constants.coins = coins + 500;
            coins = Constants.coins;
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
            String formattedDate = df.format(c.getTime());
            editor.putInt("your_int_key", coins);
            editor.apply();
            editor.putInt("coins_added", 500);
            editor.apply();
            editor.putString("coins_added_date", formattedDate);
            editor.apply();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(new Date());
            editor.putString("coins_added_time", currentTime);
            editor.apply();

            try {
                mSearch.onGeneratedString(coins);
                mHome.onGeneratedString(coins);
                mNxtFrag.onGeneratedString(coins);
                mMessage.onGeneratedString(coins);
                mRandom.onGeneratedString(coins);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            Constants.coins_1 = false;
        } else if (Constants.coins_2) {
            Constants.coins = coins + 1000;
            coins = Constants.coins;
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
            String formattedDate = df.format(c.getTime());
            editor.putInt("your_int_key", coins);
            editor.apply();
            editor.putInt("coins_added", 1000);
            editor.apply();
            editor.putString("coins_added_date", formattedDate);
            editor.apply();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(new Date());
            editor.putString("coins_added_time", currentTime);
            editor.apply();
            try {
                mSearch.onGeneratedString(coins);
                mHome.onGeneratedString(coins);
                mNxtFrag.onGeneratedString(coins);
                mMessage.onGeneratedString(coins);
                mRandom.onGeneratedString(coins);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            Constants.coins_2 = false;
        } else if (Constants.coins_3) {
            Constants.coins = coins + 1500;
            coins = Constants.coins;
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
            String formattedDate = df.format(c.getTime());
            editor.putInt("your_int_key", coins);
            editor.apply();
            editor.putInt("coins_added", 1500);
            editor.apply();
            editor.putString("coins_added_date", formattedDate);
            editor.apply();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(new Date());
            editor.putString("coins_added_time", currentTime);
            editor.apply();
            try {
                mSearch.onGeneratedString(coins);
                mHome.onGeneratedString(coins);
                mNxtFrag.onGeneratedString(coins);
                mMessage.onGeneratedString(coins);
                mRandom.onGeneratedString(coins);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            Constants.coins_3 = false;
        } else if (Constants.coins_4) {

            Constants.coins = coins + 2000;
            coins = Constants.coins;
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
            String formattedDate = df.format(c.getTime());
            editor.putInt("your_int_key", coins);
            editor.apply();
            editor.putInt("coins_added", 2000);
            editor.apply();
            editor.putString("coins_added_date", formattedDate);
            editor.apply();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(new Date());
            editor.putString("coins_added_time", currentTime);
            editor.apply();
            try {
                mSearch.onGeneratedString(coins);
                mHome.onGeneratedString(coins);
                mNxtFrag.onGeneratedString(coins);
                mMessage.onGeneratedString(coins);
                mRandom.onGeneratedString(coins);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "TotalCoinsAdded==" + Constants.coins, Toast.LENGTH_SHORT).show();
            Constants.coins_4 = false;
        } else if (Constants.remove_ads) {
            // A no-ads purchase takes effect at once through Constants.noads and is persisted with
            // a one-month expiry on API 26+.
            Constants.noads = true;
            editor.putBoolean("noads", true);
            editor.apply();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ", Locale.US);
            String formattedDate = df.format(c.getTime());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Constants.futureDate = futureDate = LocalDate.now().plusMonths(1);
                editor.putString("future_date", String.valueOf(futureDate));
                editor.apply();
            }
            Constants.currentDate = formattedDate;
            Constants.remove_ads = false;
        }

    }

    /**
     * Forwards the value to onGenerateStringListener, which must be assigned first or the call
     * throws NullPointerException.
     */
    private void generateString(int progress) throws InterruptedException {

        onGenerateStringListener.onGeneratedString(progress);

    }

    /**
     * Single-method callback that receives an int value.
     */
    interface OnGenerateStringListener {

        void onGeneratedString(int generatedText);

    }


    /**
     * Only a toast is shown; the code and response are ignored and the purchase flags stay set, so
     * a later success still credits the pending pack.
     */
    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        try {
            Toast.makeText(this, "Payment error please try again", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("OnPaymentError", "Exception in onPaymentError", e);
        }
    }

    /**
     * super.onBackPressed() is never called, so the back key never closes the activity directly;
     * leaving goes through the exit dialog, after an exit ad when ads are on.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        try {
            // The loop can pop only when none of the four tab fragments is added; while any tab is
            // attached, no back-stack entry is popped here.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()
                        && !mMessage.isAdded()
                        && !mProfile.isAdded()
                        && !mHome.isAdded()
                        && !mSearch.isAdded()) {

                    final FragmentManager childFragmentManager = fragment.getFragmentManager();
                    // Popping a single entry uses up the back press, so neither the icon reset nor
                    // the exit flow runs.
                    if (childFragmentManager.getBackStackEntryCount() > 0) {
                        childFragmentManager.popBackStack();
                        return;
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        try {
            // Only homefrasg adds a fragment under the "home" tag; when it is visible, the home
            // icon pair is reset to highlighted.
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
            if (homeFragment != null && homeFragment.isVisible()) {
                search2.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);

                home2.setVisibility(View.VISIBLE);
                home.setVisibility(View.GONE);

                profile2.setVisibility(View.GONE);
                profile.setVisibility(View.VISIBLE);

                messages2.setVisibility(View.GONE);
                messages.setVisibility(View.VISIBLE);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // With no-ads active the exit dialog appears at once; otherwise the exit ad flow runs
        // first.
        if (Constants.noads || noads) {
            showExitDialog();
        } else {
            backads();
        }
    }

    /**
     * Loads the separate "Exitad" interstitial behind a progress dialog when online and shows the
     * exit dialog after the ad, on failure or when offline; it reuses the timer, handler and
     * mInterstitialAd fields.
     */
    private void backads() {
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            startExitAdWaitTimer();
            MobileAds.initialize(SearchActivity.this, getString(R.string.AdmobAppID));
            mInterstitialAd = new InterstitialAd(SearchActivity.this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.Exitad));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    exitAdLoaded = true;
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // The exit dialog follows the closed ad, so the user still chooses whether to
                    // leave.
                    exitAdLoaded = false;
                    showExitDialog();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (timer == null) {
                        return; // the timer already showed the exit dialog
                    }
                    try {
                        // isFinishing() is checked first so the progress dialog is not touched
                        // while the activity is being torn down.
                        if (!SearchActivity.this.isFinishing() && SearchActivity.this.exitAdProgressDialog != null && SearchActivity.this.exitAdProgressDialog.isShowing()) {
                            SearchActivity.this.exitAdProgressDialog.cancel();
                        }
                    } catch (final Exception e1) {
                        e1.printStackTrace();
                    }


                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    exitAdLoaded = false;
                    showExitDialog();
                }
            });
        } else {
            showExitDialog();
        }
    }

    /**
     * Same polling scheme as startAdWaitTimer with its own counter and flag, but giving up leads
     * to the exit dialog instead of a tab switch.
     */
    private void startExitAdWaitTimer() {
        exitAdProgressDialog = ProgressDialog.show(SearchActivity.this, null, "please wait...", false, false);
        timer = new Timer();
        exitAdCounter = 0;
        handler = new Handler();
        // Polls once a second: shows the exit ad when loaded, falls back to the exit dialog after about 8 seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {


                        exitAdCounter++;
                        if (exitAdLoaded) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                // The dialog is cancelled only while the activity is not
                                // finishing, as in the failure callback.
                                if (!SearchActivity.this.isFinishing() && SearchActivity.this.exitAdProgressDialog != null && SearchActivity.this.exitAdProgressDialog.isShowing()) {
                                    SearchActivity.this.exitAdProgressDialog.cancel();
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            exitAdLoaded = false;
                            mInterstitialAd.show();
                        }

                        // On the eighth tick, about 7 seconds after the first, the wait stops and
                        // the exit dialog is shown without an ad.
                        if (exitAdCounter > 7) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            try {
                                if (!SearchActivity.this.isFinishing() && SearchActivity.this.exitAdProgressDialog != null && SearchActivity.this.exitAdProgressDialog.isShowing()) {
                                    SearchActivity.this.exitAdProgressDialog.cancel();
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            showExitDialog();
                        }
                    }
                });

            }
        }, 0, 1 * 1000);
    }

    /**
     * Asks for confirmation; "Yes" sends the user to the launcher and finishes this activity, and
     * "No" only lets the dialog close.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure, want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The ACTION_MAIN intent with CATEGORY_HOME opens the home screen, and finish()
                // then removes this activity so back does not return to it.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                finish();
            }
        });
        // The empty handler leaves the dialog to close itself; the activity and the current tab
        // stay as they are.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create();
        builder.show();

    }
}
