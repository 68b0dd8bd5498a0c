/*
 * Shows two vertical video lists, one filled with Bhojpuri items and one with Hindi items, with an
 * animated loading image and an adaptive banner ad. onCreate first enqueues a Retrofit request for
 * page and item totals, then starts both list loads through NetworkModal.getVideoList2. Each
 * successful response merges new items into that language's list, rebuilds a copy with empty
 * placeholder entries interleaved, and binds an adapter and a scroll listener. When the last row
 * is visible, the listener advances that language's page counter and starts an AsyncTask, which
 * requests the next page and notifies the adapter. TOTAL_PAGES, TOTAL_ITEMS, offset and
 * mCategoryId are fields shared by all of these callbacks.
 */
package com.aldatec;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldatec.Api.NetworkModal;
import com.aldatec.Api.ServiceCallListner;
import com.aldatec.api2.VideoApi;
import com.aldatec.models.Video;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all list and paging state in fields, so every network callback in this activity reads and
 * writes the same counters and lists, in whatever order their responses arrive.
 */
public class SecondActivity extends AppCompatActivity{

    /**
     * The Bhojpuri adapter. It is created on each successful first-load response and reused by
     * apiCallGetBhojpuriNextPage to notify changes. It is null until that first response.
     */
    private DashMessagingAdapter adapter;

    private String l1,l2,l3;
    /**
     * Each start value is 1, the same literal that apiCallGetHindiList and apiCallGetBhojpuriList
     * write when they reset currentPage2 and currentPage.
     */
    private static final int PAGE_START = 1;
    private static final int PAGE_START1 = 1;
    private static final int PAGE_START2 = 1;

    RelativeLayout gifimg;
    ImageView gifimganimation;
    ImageView img;
    ScrollView scrollView;
    RecyclerView mrecyclerView;
    NestedScrollView nestedScrollView;
    RecyclerView resView_CreateVideoFrag_languages;
    /**
     * Overwritten with the response's "offset" string by every successful list callback of either
     * language, and reset to "0" by a Bhojpuri first load.
     */
    private String offset = "0";
    private String name = "0";
    /**
     * Bhojpuri items in arrival order. Before each addAll, removeAll drops incoming items that are
     * already present, as decided by DashVideoModal's equals.
     */
    private ArrayList<DashVideoModal> mList = new ArrayList();
    /**
     * Rebuilt from the start on every Bhojpuri response as mList with placeholders interleaved.
     */
    private ArrayList<DashVideoModal> mListTemp = new ArrayList();

    /**
     * Rebuilt from the start on every Hindi response as songMainList with placeholders
     * interleaved.
     */
    private ArrayList<DashVideoModal> mListTemp2 = new ArrayList();
    /**
     * Hindi items, deduplicated the same way as mList. This is the list that rv2's adapter is
     * built from.
     */
    private ArrayList<DashVideoModal> songMainList = new ArrayList();
    private LinearLayoutManager gridLayoutManager;
    /**
     * Placeholder spacing: slot indexes that are positive multiples of 5 receive an empty
     * DashVideoModal. The ad count divides by ADD_POSITION - 1, so a value of 1 would throw
     * ArithmeticException inside the parsing try block.
     */
    private int ADD_POSITION = 5;
    DashVideoModal dashVideoModal = new DashVideoModal();

    String mCategory = "";
    private String mCategoryId = "";
    private String mTags = "";
    private LinearLayoutManager linearLayoutManager;

    private String mCategoryId2 = "12";

    private boolean check_ScrollingUp = false;
    private boolean isitemsloaded = false;
    private boolean isbottomloading = false;
    private LinearLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    private ArrayList<String> listdata = new ArrayList<>();
    private ArrayList<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private String selectedlanguage = "";
    private String onlyShare = "";
    private String command = "";
    private String ffmpegid = "";
    private boolean failed = false;
    private boolean only20 = false;
    private int NUMBER_OF_ADS = 5;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page limit for both scroll listeners. It stays 10 until loadFirstPage replaces it with the
     * parsed page_count.
     */
    private int TOTAL_PAGES = 10;
    /**
     * Stays 0 until loadFirstPage parses total_count. Only the Bhojpuri scroll listener compares
     * against it.
     */
    private int TOTAL_ITEMS = 0;
    /**
     * Bhojpuri's page, read by PostAsync when it builds the next request; Hindi keeps its own
     * songMainList, mListTemp2 and currentPage2 for PostAsync2.
     */
    private int currentPage = PAGE_START;
    /**
     * Hindi page number. apiCallGetHindiList resets it to 1, and the rv2 scroll listener
     * increments it before each PostAsync2.
     */
    private int currentPage1 = PAGE_START1;
    private int currentPage2 = PAGE_START2;
    private LinearLayout llVideoStatusListEmpty;

    private RecyclerView rv;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private AdView adView;

    private LayoutAnimationController controller;
    private FrameLayout adContainerView;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    int first_page = PAGE_START;

    private AdLoader adLoader;

    private ImageView adanimation;
    private int i;
    /**
     * The page that loadFirstPage requests. Nothing in this class changes it, so it stays
     * PAGE_START.
     */
    int current_Page = PAGE_START;

    private videofragment mFragCreateVideo = new videofragment();
    /**
     * loadFirstPage is only enqueued here, so its totals may arrive before or after the first list
     * responses. Until they arrive, the listeners work with TOTAL_PAGES 10 and TOTAL_ITEMS 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);


        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.statusbarcolor));
        // Has to be found before loadContent, because both first-load methods call setVisibility
        // on it synchronously, before any response.
        llVideoStatusListEmpty = findViewById(R.id.ll_VideoStatusList_empty);
        loadFirstPage();
        // rv, rv2 and gifimg have to be assigned before loadContent runs, because its callbacks set
        // the lists' adapters and toggle gifimg.
        rv = findViewById(R.id.shimmerRecyclerView);
        rv2 = findViewById(R.id.shimmerRecyclerView2);

        gifimg = findViewById(R.id.GifImageView);
        gifimg.setVisibility(View.VISIBLE);
        gifimganimation = findViewById(R.id.GifImageView1);
        // A drawable of any other type than AnimationDrawable throws ClassCastException at this
        // cast. setCallback routes frame invalidations to the ImageView before start begins
        // cycling frames.
        AnimationDrawable animationDrawable = (AnimationDrawable) gifimganimation.getDrawable();
        animationDrawable.setCallback(gifimganimation);
        animationDrawable.start();
        loadContent();
        // The completion listener is empty, so the banner setup below runs without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The AdView is created in code and placed in ad_view_container before loadBanner gives it
        // a size. Its unit id comes from string resources.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(SecondActivity.this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();
    }

    /**
     * Sets the adaptive size from getAdSize on the view before calling loadAd, so the request is
     * made for that size.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent pixels, because the adaptive
     * banner size is given in dp. For example, 1080 px at density 2.75 gives 392.7, which the int
     * cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * The two requests are started one after the other and do not wait for each other, so rv and
     * rv2 fill in whichever order their responses come back.
     */
    private void loadContent() {
        // Bhojpuri fills mList and rv, Hindi songMainList and rv2, each paging by its own counter.
        apiCallGetBhojpuriList("", "Bhojpuri", true);
        apiCallGetHindiList("", "Hindi", true);
    }
    /**
     * Unlike the Bhojpuri first load, this does not clear songMainList or reset offset; it only
     * sets currentPage2 to 1. Calling it again therefore merges page 1 into the existing items
     * through removeAll and addAll.
     */
    private void apiCallGetHindiList(String mCategoryId, String language, boolean isLoadingFirstTime) {
        // Stores the id in the shared mCategoryId field, which every other list method also
        // overwrites with its own argument.
        this.mCategoryId = mCategoryId;
        llVideoStatusListEmpty.setVisibility(View.GONE);
        currentPage2=1;
        NetworkModal.getVideoList2(this, currentPage2, this.mCategoryId, "", language,  "" ,  "", new ServiceCallListner() {
            @Override
            public void onSuccess(JSONObject response, String status) {
                llVideoStatusListEmpty.setVisibility(View.GONE);
                try {
                    // A response without a "list" array or without an "offset" key throws
                    // JSONException and lands in the catch below. That catch shows the empty view
                    // only when isLoadingFirstTime is true.
                    String listJson = response.getJSONArray("list").toString();
                    offset = response.getString("offset");
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<DashVideoModal>, which Gson needs in order to build DashVideoModal
                    // elements instead of maps.
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> newItems = new Gson().fromJson(listJson, listType);
                    // Items already in songMainList are dropped, so a page that was fetched before
                    // adds nothing.
                    newItems.removeAll(songMainList);
                    songMainList.addAll(newItems);
                    Log.d("mlist3", "" + songMainList.size());
                    // numberOfAds is the number of placeholders the loop will insert, one per
                    // ADD_POSITION - 1 items after the first; with 12 items in songMainList,
                    // numberOfAds is 2 and the loop runs 14 times.
                    int numberOfAds = (songMainList.size() - 1) / (ADD_POSITION - 1);
                    // With an empty list, numberOfAds is (0 - 1) / 4, which Java truncates to 0.
                    // The loop then never runs and the size check below skips binding rv2.
                    int adsInserted = 0;
                    mListTemp2.clear();
                    // every ADD_POSITION-th slot gets an empty item used as an ad placeholder
                    for (int i = 0; i < songMainList.size() + numberOfAds; i++) {
                        // Slot 0 holds a real item; later multiples of ADD_POSITION fall
                        // through to the placeholder branch.
                        if (i == 0) {
                            mListTemp2.add(songMainList.get(i - adsInserted));
                            Log.d("adposition7",""+mListTemp2.size());
                        } else if (i % ADD_POSITION == 0) {
                            mListTemp2.add(new DashVideoModal());
                            // adsInserted counts the placeholders so far, so i - adsInserted maps
                            // a slot back to its songMainList position; for 12 items, slots 5 and
                            // 10 are placeholders and slot 13 reads songMainList.get(11).
                            adsInserted++;
                            Log.d("adposition5",""+mListTemp2.size());

                        } else {
                            mListTemp2.add(songMainList.get(i - adsInserted));
                            Log.d("adposition6",""+(i - adsInserted));
                        }
                        Log.d("adposition3",""+mListTemp2.size());
                        Log.d("adposition4",""+adsInserted);

                    }
                    // mListTemp2 is only used for this size check; the adapter is given
                    // songMainList itself, without the placeholders.
                    if (mListTemp2.size() > 0) {
                        // The scroll listener below captures this local layout manager, so each
                        // listener queries the manager that was set when it was registered.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SecondActivity.this, LinearLayoutManager.VERTICAL, false);
                        rv2.setLayoutManager(linearLayoutManager);
                        rv2.setItemAnimator(new DefaultItemAnimator());
                        // apiCallGetHindiNextPage later reaches this adapter through
                        // rv2.getAdapter() to notify it.
                        rv2.setAdapter(new DashMessagingAdapter(SecondActivity.this, songMainList, false));
                        rv2.setVisibility(View.VISIBLE);
                        // addOnScrollListener adds to rv2's existing listeners, so every successful
                        // response registers one more.
                        rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        // Once the last item is visible, advances currentPage2 and
                                        // starts PostAsync2 until currentPage2 exceeds TOTAL_PAGES.
                                        if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && currentPage2 <= TOTAL_PAGES) {
                                            // The check runs before the increment, so with
                                            // TOTAL_PAGES at 10 the check passes at 10 and
                                            // currentPage2 can reach 11.
                                            currentPage2=currentPage2+1;
                                            Log.d("wiwiwi","hshgshd"+currentPage2);
                                            Log.d("wiwiwi","hshgshdee"+TOTAL_ITEMS);
                                            // AsyncTask.execute has to be called on the main
                                            // thread, which is where onScrolled runs.
                                            new PostAsync2().execute();
                                        }
                                    }

                        });
                    }




                } catch (Exception e) {
                    e.printStackTrace();
                    if (isLoadingFirstTime) {
                        llVideoStatusListEmpty.setVisibility(View.VISIBLE);
                    }
                }
                try {
                    // A missing "category" array only prints a stack trace and does not affect the
                    // list handling above.
                    String mData = response.getJSONArray("category").toString(); //parsing category data
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Shows the empty view only for a first load, and leaves rv2 and songMainList
            // unchanged.
            public void onFailuer(JSONObject response, String status) {
                if (isLoadingFirstTime) {
                    llVideoStatusListEmpty.setVisibility(View.VISIBLE);
                }
            }

            // showProgress and hideProgress toggle the same gifimg that onCreate made visible, so
            // each language's first load can show or hide it for both lists.
            public void showProgress() {
                gifimg.setVisibility(View.VISIBLE);//showing the progress bar here
            }
            public void hideProgress() {
                gifimg.setVisibility(View.GONE);//disabling the progress bar from here
            }
        });
    }
    /**
     * Reads paging totals from a separate Retrofit endpoint: page current_Page of
     * VideoService.getdata with mCategoryId, which is still "" because this runs before
     * loadContent. Only the first entry of the body's response list is read.
     */
    private void loadFirstPage() {
        VideoApi.getClient().create(VideoService.class).getdata(current_Page,mCategoryId,"","","","").enqueue(new Callback<Video>() {
            @Override
            public void onResponse(Call<Video> call, Response<Video> response) {
                // Any non-2xx response skips parsing, so both totals keep their defaults and are
                // only logged.
                if (response.isSuccessful()) {
                    Log.d("logdataP",""+response.body().getResponse().get(0).getList());
                    // Totals are taken only when the first entry has a list. Integer.parseInt
                    // throws NumberFormatException for a page_count or total_count that is not
                    // numeric.
                    if (response.body().getResponse().get(0).getList() != null) {
                        TOTAL_PAGES=Integer.parseInt(response.body().getResponse().get(0).getPage_count());
                        TOTAL_ITEMS=Integer.parseInt(response.body().getResponse().get(0).getTotal_count());;
                        // Publishes the page count in the static Constants.currentPageAct, where
                        // code outside this activity can read it.
                        Constants.currentPageAct=TOTAL_PAGES;
                    }
                }
                Log.d("TOTAL_PAGES",""+TOTAL_PAGES);
                Log.d("TOTAL_ITEMS",""+TOTAL_ITEMS);
            }

            @Override
            public void onFailure(Call<Video> call, Throwable t) {
                // A failed call is only logged, so the listeners keep using TOTAL_PAGES 10 and
                // TOTAL_ITEMS 0.
                Log.d("logdata",""+t.getMessage());
            }
        });
    }

    /**
     * Runs one Hindi next-page request. New items are added in apiCallGetHindiNextPage's
     * onSuccess, not in onPostExecute, which is empty.
     */
    class PostAsync2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(Void... params) {
            // Requests the Hindi page numbered by currentPage2, which the scroll listener has
            // already advanced.
            apiCallGetHindiNextPage("", "Hindi", false);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }
    /**
     * On a first load, this resets offset, empties mList and the adapter, and sets currentPage to
     * 1 before requesting. The mList.size() check keeps adapter.clear from running before any
     * adapter exists, because mList stays empty until the first success.
     */
    private void apiCallGetBhojpuriList(String mCategoryId, String language, boolean isLoadingFirstTime) {
        this.mCategoryId = mCategoryId;
        llVideoStatusListEmpty.setVisibility(View.GONE);
        if (isLoadingFirstTime) {
            offset = "0";
            if (mList.size() != 0) {
                mList.clear();
                adapter.clear();
            }
            currentPage=1;
        }
        // Requests currentPage, which is 1 after a first-load reset and otherwise whatever page
        // the counter holds.
        NetworkModal.getVideoList2(this, currentPage, this.mCategoryId, "", language,  "" ,  "", new ServiceCallListner() {
            @Override
            public void onSuccess(JSONObject response, String status) {
                llVideoStatusListEmpty.setVisibility(View.GONE);
                try {
                    String listJson = response.getJSONArray("list").toString();
                    // Written to the same offset field that the Hindi callbacks also write, so its
                    // value after both first loads depends on which response arrived last.
                    offset = response.getString("offset");
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> newItems = new Gson().fromJson(listJson, listType);
                    newItems.removeAll(mList);
                    mList.addAll(newItems);
                    Log.d("mlist3", "" + mList.size());
                    // Same interleave as in apiCallGetHindiList: with 12 items, numberOfAds is
                    // 2, slots 5 and 10 get empty DashVideoModal entries and the last slot, 13,
                    // reads mList.get(11).
                    int numberOfAds = (mList.size() - 1) / (ADD_POSITION - 1);
                    int adsInserted = 0;
                    mListTemp.clear();
                    // every ADD_POSITION-th slot gets an empty item used as an ad placeholder
                    for (int i = 0; i < mList.size() + numberOfAds; i++) {
                        if (i == 0) {
                            mListTemp.add(mList.get(i - adsInserted));
                            Log.d("adposition7",""+mListTemp.size());
                        } else if (i % ADD_POSITION == 0) {
                            mListTemp.add(new DashVideoModal());
                            adsInserted++;
                            Log.d("adposition5",""+mListTemp.size());

                        } else {
                            mListTemp.add(mList.get(i - adsInserted));
                            Log.d("adposition6",""+(i - adsInserted));
                        }
                        Log.d("adposition3",""+mListTemp.size());
                        Log.d("adposition4",""+adsInserted);

                    }
                    // If the merged list is empty, rv gets no adapter or listener, and the adapter
                    // field keeps its previous value.
                    if (mListTemp.size() > 0) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SecondActivity.this, LinearLayoutManager.VERTICAL, false);
                        rv.setLayoutManager(linearLayoutManager);
                        rv.setItemAnimator(new DefaultItemAnimator());
                        // Kept in the field so that apiCallGetBhojpuriNextPage and a later first
                        // load can reach it.
                        adapter = new DashMessagingAdapter(SecondActivity.this, mList, false);
                        rv.setAdapter(adapter);
                        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                                int itemCount=linearLayoutManager.getItemCount();
                                    // Fetches only when the last item is visible and the adapter
                                    // holds no more than TOTAL_ITEMS; until loadFirstPage answers,
                                    // TOTAL_ITEMS is 0, so this stays false for a non-empty list.
                                    if (lastVisibleItemPosition == itemCount - 1 && (itemCount<=TOTAL_ITEMS)) {
                                        // For example, with TOTAL_ITEMS 40 and 20 rows, the item
                                        // gate passes; then currentPage is checked against
                                        // TOTAL_PAGES and only then incremented, so page 11 is the
                                        // highest page it can request when TOTAL_PAGES is 10.
                                        if (currentPage <= TOTAL_PAGES) {
                                            currentPage=currentPage+1;
                                            Log.d("wiwiwi","hshgshd"+currentPage);
                                            Log.d("wiwiwi","hshgshdee"+TOTAL_ITEMS);
                                            new PostAsync().execute();
                                        }
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (isLoadingFirstTime) {
                        llVideoStatusListEmpty.setVisibility(View.VISIBLE);
                    }
                }
                try {
                    String mData = response.getJSONArray("category").toString(); //parsing category data
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            public void onFailuer(JSONObject response, String status) {
                if (isLoadingFirstTime) {
                    llVideoStatusListEmpty.setVisibility(View.VISIBLE);
                }
            }

            public void showProgress() {
                gifimg.setVisibility(View.VISIBLE);//showing the progress bar here
            }
            public void hideProgress() {
                gifimg.setVisibility(View.GONE);//disabling the progress bar from here
            }
        });
    }
    /**
     * Counterpart of PostAsync2 for Bhojpuri: its background step only calls
     * apiCallGetBhojpuriNextPage, which uses the currentPage the rv listener has just advanced.
     */
    class PostAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(Void... params) {
            apiCallGetBhojpuriNextPage("", "Bhojpuri", false);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }
    /**
     * Next-page load for Bhojpuri. It grows mList and mListTemp and notifies the adapter, and its
     * failure and progress callbacks do nothing.
     */
    private void apiCallGetBhojpuriNextPage(String mCategoryId, String language, boolean isFirstLoad) {
        // Both scroll paths pass an empty id, so this sets the shared mCategoryId to "" on every
        // next page.
        this.mCategoryId = mCategoryId;
        NetworkModal.getVideoList2(this, currentPage, this.mCategoryId, "", language,  "" ,  "", new ServiceCallListner() {
            @Override
            public void onSuccess(JSONObject response, String status) {
                llVideoStatusListEmpty.setVisibility(View.GONE);
                try {
                    String listJson = response.getJSONArray("list").toString();
                    offset = response.getString("offset");
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> newItems = new Gson().fromJson(listJson, listType);
                    // Drops items from an overlapping page, so mList grows only by items it does
                    // not already hold.
                    newItems.removeAll(mList);
                    mList.addAll(newItems);
                    Log.d("mlist", "" + mList.size());
                    int numberOfAds = (mList.size() - 1) / (ADD_POSITION - 1);
                    int adsInserted = 0;
                    mListTemp.clear();
                    // Rebuilds mListTemp from the whole mList each time instead of appending, so
                    // the placeholder slots stay at 5, 10, 15 and so on across the full list. For
                    // 20 items, numberOfAds is 19 / 4 = 4 and the loop fills 24 slots, the last
                    // one reading mList.get(19).
                    for (int i = 0; i < mList.size() + numberOfAds; i++) {
                        if (i == 0) {
                            mListTemp.add(mList.get(i - adsInserted));
                        } else if (i % ADD_POSITION == 0) {
                            mListTemp.add(new DashVideoModal());
                            adsInserted++;
                        } else {
                            mListTemp.add(mList.get(i - adsInserted));
                        }
                    }
                    // The adapter is set here, because only the first successful
                    // apiCallGetBhojpuriList registers the listener that leads to this method, and
                    // it assigns the adapter before registering it.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String mData = response.getJSONArray("category").toString(); //parsing category data
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Nothing is shown on failure, and currentPage keeps the value the listener advanced
            // it to.
            public void onFailuer(JSONObject response, String status) {

            }
            // The loading image is not toggled for next pages, so only first loads show it.
            public void showProgress() {

            }
            public void hideProgress() {
            }
        });
    }
    /**
     * Next-page load for Hindi, built the same way as apiCallGetBhojpuriNextPage on songMainList and
     * mListTemp2.
     */
    private void apiCallGetHindiNextPage(String mCategoryId, String language, boolean isFirstLoad) {
        // Overwrites the shared mCategoryId with the empty id that PostAsync2 passes in.
        this.mCategoryId = mCategoryId;
        // Reads currentPage2 at call time, after the scroll listener has incremented it.
        NetworkModal.getVideoList2(this, currentPage2, this.mCategoryId, "", language,  "" ,  "", new ServiceCallListner() {
            @Override
            public void onSuccess(JSONObject response, String status) {
                llVideoStatusListEmpty.setVisibility(View.GONE);
                try {
                    String listJson = response.getJSONArray("list").toString();
                    offset = response.getString("offset");
                    Type listType = new TypeToken<ArrayList<DashVideoModal>>() {
                    }.getType();
                    ArrayList<DashVideoModal> newItems = new Gson().fromJson(listJson, listType);
                    // Drops Hindi items that are already held, so a page that repeats earlier
                    // entries only notifies the adapter.
                    newItems.removeAll(songMainList);
                    songMainList.addAll(newItems);
                    Log.d("mlist", "" + songMainList.size());
                    int numberOfAds = (songMainList.size() - 1) / (ADD_POSITION - 1);
                    int adsInserted = 0;
                    mListTemp2.clear();
                    for (int i = 0; i < songMainList.size() + numberOfAds; i++) {
                        if (i == 0) {
                            mListTemp2.add(songMainList.get(i - adsInserted));
                        } else if (i % ADD_POSITION == 0) {
                            mListTemp2.add(new DashVideoModal());
                            adsInserted++;
                        } else {
                            mListTemp2.add(songMainList.get(i - adsInserted));
                        }
                    }
                    // The adapter reached here is the one set in apiCallGetHindiList. That method
                    // is the only place that registers the listener leading here, and it does so
                    // right after setAdapter.
                    rv2.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String mData = response.getJSONArray("category").toString(); //parsing category data
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Silent on failure, like the Bhojpuri next page: currentPage2 stays at the value it
            // was advanced to.
            public void onFailuer(JSONObject response, String status) {

            }
            public void showProgress() {

            }
            public void hideProgress() {
            }
        });
    }


    /**
     * Click handler methods that each take the clicked View. onBack leaves this screen for
     * SearchActivity.
     */
    public class HandlerCreateVideo {
        public void onBack(View view) {

            // finish() after starting SearchActivity drops this screen from the back stack, so Back
            // from SearchActivity does not return here.
            Intent intent = new Intent(SecondActivity.this, SearchActivity.class);
            startActivity(intent);
            finish();

        }
        public void onShare(View view) {
        }
        public void onInsta(View view) {
        }
        public void onFb(View view) {
        }
        public void onWhatsApp(View view) {
        }
        public void onCreate(View view) {
        }
        public void onCancelClose(View view) {
        }

    }
}
