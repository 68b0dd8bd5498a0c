/*
 * Fetches a paged list of Bhojpuri-language videos with an empty category id and shows it in a
 * vertical RecyclerView, showing an animated loading view while requests run. onCreateView calls
 * initilize, which makes the first request through apiCallGetVideoList. Its success handler merges
 * the page into mList, builds the adapter and attaches a scroll listener that requests later pages
 * through the same method. Later pages add to mList and refresh the adapter, and the paging limits
 * come from page_count and total_count in each reply.
 */
package com.aldatec;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldatec.Api.NetworkModal;
import com.aldatec.Api.ServiceCallListner;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class videofragment extends Fragment {
    private LinearLayout llVideoStatusListEmpty;
    private ArrayList<DashVideoModal> mListVideoStatus;
    RecyclerView mrecyclerView;
    private RecyclerView rv;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private DashMessagingAdapter adapter;
    private SecondActivity activity;
    /**
     * Reset to "0" on a first load and overwritten from each reply's offset field.
     */
    private String offset="0";
   RelativeLayout gifimg;
    private String name="0";
    /**
     * Every distinct video loaded so far, in arrival order; the adapter is built with this list.
     */
    private ArrayList<DashVideoModal> mList = new ArrayList();
    /**
     * mList rebuilt after each page, with empty placeholder items inserted at the ad positions.
     */
    private ArrayList<DashVideoModal> mListTemp = new ArrayList();
    private ArrayList<DashVideoModal> mListTemp2 = new ArrayList();
    private ArrayList<DashVideoModal> songMainList = new ArrayList();
    /**
     * Spacing of ad placeholder slots; numberOfAds in onSuccess counts one placeholder per
     * ADD_POSITION - 1 items after the first, so that every item gets a slot.
     */
    private int ADD_POSITION=5;

    DashVideoModal dashVideoModal=new DashVideoModal();

    String mCategory = "";
    private String mCategoryId = "";
    private String mTags="";

    private String mCategoryId2 = "12";
    RecyclerView resView_CreateVideoFrag_languages;
    ImageView img,gifimganimation;
    private ImageView adanimation;
    private String l1,l2,l3;
    NestedScrollView nestedScrollView;
    private int i;
    private boolean check_ScrollingUp = false;
    private boolean isitemsloaded= false;
    private boolean isbottomloading = false;
    private RecyclerView mRecyclerView;
    private ArrayList<String> listdata = new ArrayList();
    private ArrayList<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private String selectedlanguage="";
    private String onlyShare="";
    private String command="";
    private String ffmpegid="";
    private boolean failed=false;
    private boolean only20=false;
    private  int NUMBER_OF_ADS=5;
    // The AdLoader used to load ads.
    private AdLoader adLoader;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private static final int PAGE_START = 1;
    /**
     * Starts at 10 and is replaced by page_count whenever a reply carries it.
     */
    private int TOTAL_PAGES=10;
    /**
     * total_count of the latest reply, or 0 when it is missing; the scroll listener stops paging
     * once the list holds more items than this.
     */
    private int TOTAL_ITEMS=0;
    /**
     * Page number sent with each request; reset to 1 on a first load and advanced by the scroll
     * listener before each later request.
     */
    private int currentPage = PAGE_START;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager gridLayoutManager;
    private static final int PAGE_START1 = 1;
    private int currentPage1 = PAGE_START1;
    private static final int PAGE_START2 = 1;
    private int currentPage2 = PAGE_START2;
    private LinearLayoutManager linearLayoutManager;
    private LayoutAnimationController controller;
    ScrollView scrollView;
    int first_page=1,current_Page=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if any activity other than SecondActivity hosts the fragment.
        activity = (SecondActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_second, container, false);

        llVideoStatusListEmpty = view.findViewById(R.id.ll_VideoStatusList_empty);
        rv = view.findViewById(R.id.shimmerRecyclerView);
        gifimg = view.findViewById(R.id.GifImageView);


        initilize();
        return view;
    }

    private void initilize() {


        apiCallGetVideoList("","Bhojpuri",true);


    }

    /**
     * With isLoadingFirst true, loading starts over from page 1 and clears what was shown. With
     * false, it requests currentPage as the scroll listener already advanced it and adds the reply
     * to the list.
     */
    private void apiCallGetVideoList(String categoryid,String language,boolean isLoadingFirst) {
        mCategoryId=categoryid;
        llVideoStatusListEmpty.setVisibility(View.GONE);
        if(isLoadingFirst){
            offset="0";
            // mList gains items only in the success handler, which also creates the adapter on
            // that first load, so this size check keeps adapter.clear() from running before the
            // adapter exists.
            if(mList.size()!=0) {
                mList.clear();
                adapter.clear();
            }
            currentPage=1;
        }
        // Arguments map to page, category id, an empty search, language, empty tags and an empty
        // category.
        NetworkModal.getVideoList2(activity, currentPage, categoryid, "",language,"","", new ServiceCallListner() {
            @Override
            public void onSuccess(JSONObject json, String message) {
                llVideoStatusListEmpty.setVisibility(View.GONE);
                try {
                    // json is the first element of the reply's response array, as ServiceCall
                    // passes it. getJSONArray and getString throw when list or offset is missing,
                    // which skips the rest and, on a first load, shows the empty view. optInt
                    // falls back to the current TOTAL_PAGES or to 0.
                    String listJson = json.getJSONArray("list").toString();
                    offset=json.getString("offset");
                    TOTAL_PAGES=json.optInt("page_count",TOTAL_PAGES);
                    TOTAL_ITEMS=json.optInt("total_count");
                    Type type = new TypeToken<ArrayList<DashVideoModal>>() {}.getType();
                    ArrayList<DashVideoModal> newItems = new Gson().fromJson(listJson, type);

                    // Drops incoming items already in mList, as judged by DashVideoModal's equals,
                    // so an overlapping page adds no duplicates.
                    newItems.removeAll(mList);
                    mList.addAll(newItems);
                    Log.d("mlist3",mList.size()+"");

                    // Every ADD_POSITION-th slot gets an empty placeholder item for an ad
                    int numberOfAds=(mList.size()-1)/(ADD_POSITION-1);
                    // adsInserted counts the placeholders inserted so far, so i - adsInserted maps
                    // a slot back to its mList index.
                    int adsInserted=0;
                    mListTemp.clear();
                    // Trace for 9 items: numberOfAds is (9-1)/4 = 2, so slots 0 to 10 are filled.
                    // Slots 5 and 10 get placeholders, and slots 6 to 9 take items 5 to 8 through
                    // i - adsInserted. With no items, (0-1)/4 truncates to 0 and the loop does
                    // nothing.
                    for (int i = 0; i < mList.size()+numberOfAds; i++) {

                        // Slot 0 is handled apart because 0 % ADD_POSITION is 0, which would
                        // otherwise make it a placeholder.
                        if(i==0) {
                            mListTemp.add(mList.get(i-adsInserted));
                            Log.d("adposition7",mListTemp.size()+"");
                        }else if(i%ADD_POSITION==0){
                            mListTemp.add(new DashVideoModal());
                            Log.d("adposition5",mListTemp.size()+"");
                         adsInserted++;
                        }else {
                            mListTemp.add(mList.get(i-adsInserted));

                            Log.d("adposition6",""+(i-adsInserted));

                        }
                        Log.d("adposition3",mListTemp.size()+"");
                        Log.d("adposition4",adsInserted+"");

                    }

                    // When the merged list is empty, neither branch runs and nothing changes on
                    // screen, so an empty first page leaves the empty view hidden.
                    if(mListTemp.size()>0 && !isLoadingFirst){
                        // A later page: the adapter already shows mList.
                        adapter.notifyDataSetChanged();
                    }else if(mListTemp.size()>0){


                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false);

                        rv.setLayoutManager(linearLayoutManager);  rv.setItemAnimator(new DefaultItemAnimator());



                        adapter = new DashMessagingAdapter(activity,mList,false);
                        rv.setAdapter(adapter);


                        // Once the last item is visible, this advances currentPage, up to
                        // TOTAL_PAGES + 1, and requests that page while Constants.firstposition is
                        // false.
                        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                // Both counts come from the layout manager made in the enclosing
                                // branch. The listener keeps that manager together with the first
                                // call's categoryid and language.
                                int itemcount = linearLayoutManager.getItemCount();
                                int positionVisible = linearLayoutManager.findLastVisibleItemPosition();


                                // Fires when the last position is visible and the list holds no
                                // more than TOTAL_ITEMS entries, so with a total_count of 0 paging
                                // never starts.
                                if ((positionVisible) == itemcount - 1 && (itemcount<=TOTAL_ITEMS)
                                )
                                {
                                    if(currentPage <= TOTAL_PAGES && !Constants.firstposition){
                                        currentPage += 1;
                                        Log.d("wiwiwi","hshgshd"+currentPage);
                                        Log.d("wiwiwi","hshgshdee"+TOTAL_ITEMS);
                                        apiCallGetVideoList(categoryid,language,false);
                                    }

                                }


                            }
                        });

                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                    if(isLoadingFirst) {
                        llVideoStatusListEmpty.setVisibility(View.VISIBLE);
                    }
                }


                try {
                    json.getJSONArray("category").toString();


                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailuer(JSONObject json, String message) {
                // A failed later page leaves the shown list as it is, although currentPage has
                // already advanced.
                if(isLoadingFirst) {

                    llVideoStatusListEmpty.setVisibility(View.VISIBLE);


                }
            }

            @Override
            public void showProgress() {
                // The GIF view serves as the loading indicator; ServiceCall hides it before
                // delivering any result.
                gifimg.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideProgress() {
                gifimg.setVisibility(View.GONE);
            }
        });

    }
}
