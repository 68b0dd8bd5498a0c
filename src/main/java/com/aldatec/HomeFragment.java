/*
 * Inflates the home layout and shows the saved coin count. A tap on the label flags this tab and
 * hands off to the shared SearchFragment helper, and onGeneratedString rewrites the label with
 * each new count.
 */
package com.aldatec;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Home tab: its coins label coinsLabel opens CoinsActivity.
 */
public class HomeFragment extends Fragment implements SearchActivity.OnGenerateStringListener {

    /**
     * Public and static, so other classes can reach it; each new view overwrites it, so only the
     * latest label is updated.
     */
    public static TextView coinsLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        coinsLabel = view.findViewById(R.id.tv_balance);
        // Shows 0 when "your_int_key" was never saved in "your_prefs".
        coinsLabel.setText("" + getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getInt("your_int_key", 0));
        coinsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this tab as the opener before the shared helper replaces fl_Dash; nothing
                // here clears the flag again.
                Constants.homefrag = true;
                SearchFragment.openCoins(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onGeneratedString(int generatedText) {
        // Skipped until a view exists.
        if (coinsLabel != null) {
            coinsLabel.setText("" + generatedText);
        }
    }
}
