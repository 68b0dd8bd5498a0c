/*
 * Shows the coin count, opens the coins screen from its label and fills a profile list from the
 * network. onCreateView attaches a new DashMessagingAdapter to mList, then requests the "Video
 * Calls" list only while mList is empty. The reply's "list" array is parsed by Gson into
 * DashVideoModal items and passed to adapter.addData. HomeFragment shares openCoins, and
 * onGeneratedString refreshes the balance label.
 */
package com.aldatec;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldatec.Api.NetworkModal;
import com.aldatec.Api.ServiceCallListner;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default tab: the profiles of the "Video Calls" list, shown by DashMessagingAdapter. coinsLabel is
 * the coins label; tapping it opens CoinsActivity.
 */
public class SearchFragment extends Fragment implements SearchActivity.OnGenerateStringListener {

    /**
     * Public and static; each created view overwrites it, so updates reach the latest label only.
     */
    public static TextView coinsLabel;
    private RecyclerView rv;
    private DashMessagingAdapter adapter;
    /**
     * Created with the fragment rather than the view, so its contents outlive view recreation;
     * this is the list handed to each new adapter.
     */
    private ArrayList<DashVideoModal> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        coinsLabel = view.findViewById(R.id.tv_balance);
        coinsLabel.setText("" + getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getInt("your_int_key", 0));
        coinsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags this tab as the opener before the transaction is committed.
                Constants.serachfrag = true;
                openCoins(getActivity());
            }
        });

        rv = view.findViewById(R.id.rv_profiles);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh adapter is built on every view creation, around the same mList.
        adapter = new DashMessagingAdapter(getActivity(), mList, false);
        rv.setAdapter(adapter);
        // The list is kept while the tab is swapped out, so it loads once.
        if (mList.isEmpty()) {
            // The arguments 1, four empty strings and "Video Calls" are passed as they stand; the
            // result arrives later through the listener.
            NetworkModal.getVideoList2(getActivity(), 1, "", "", "", "", "Video Calls", new ServiceCallListner() {
                @Override
                public void onSuccess(JSONObject json, String message) {
                    try {
                        Type type = new TypeToken<ArrayList<DashVideoModal>>() {}.getType();
                        // Gson reads the array's string form into DashVideoModal items; a reply
                        // with no "list" key throws JSONException, which is only printed, so no
                        // items are added.
                        ArrayList<DashVideoModal> list = new Gson().fromJson(json.getJSONArray("list").toString(), type);
                        adapter.addData(true, list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Failure and progress callbacks do nothing; after a failed load mList stays
                // empty, so the next view creation requests the list again.
                @Override
                public void onFailuer(JSONObject json, String message) {
                }

                @Override
                public void showProgress() {
                }

                @Override
                public void hideProgress() {
                }
            });
        }
        return view;
    }

    /**
     * CoinsActivity is a fragment: it replaces fl_Dash on the back stack. From the tabs it has no
     * picture, so it shows its placeholder (the app's icon).
     */
    static void openCoins(FragmentActivity activity) {
        // commit only schedules the replacement, so the swap takes place after this method
        // returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_Dash, new CoinsActivity()).addToBackStack(null).commit();
    }

    @Override
    public void onGeneratedString(int generatedText) {
        // Ignored until a view has been created.
        if (coinsLabel != null) {
            coinsLabel.setText("" + generatedText);
        }
    }
}
