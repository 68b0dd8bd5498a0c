/*
 * Inflates the messages layout, fills the balance label from the saved coin count, and sets a new
 * value whenever onGeneratedString supplies one.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Messages tab: the coins label coinsLabel.
 */
public class MessageFragment extends Fragment implements SearchActivity.OnGenerateStringListener {

    /**
     * Static, so each new view replaces it and updates reach only the latest label.
     */
    public static TextView coinsLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        SharedPreferences sp = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        coinsLabel = view.findViewById(R.id.tv_balance);
        // 0 is shown when "your_int_key" was never saved.
        coinsLabel.setText("" + sp.getInt("your_int_key", 0));
        return view;
    }

    @Override
    public void onGeneratedString(int generatedText) {
        // Null before the first onCreateView.
        if (coinsLabel != null) {
            coinsLabel.setText("" + generatedText);
        }
    }
}
