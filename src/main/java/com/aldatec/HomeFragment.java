package com.aldatec;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Home tab: its coins label text2 opens CoinsActivity.
 */
public class HomeFragment extends Fragment implements SearchActivity.OnGenerateStringListener {

    public static TextView text2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        text2 = view.findViewById(R.id.tv_balance);
        text2.setText("" + getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getInt("your_int_key", 0));
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.homefrag = true;
                SearchFragment.openCoins(getActivity());
            }
        });
        return view;
    }

    @Override
    public void onGeneratedString(int generatedText) {
        if (text2 != null) {
            text2.setText("" + generatedText);
        }
    }
}
