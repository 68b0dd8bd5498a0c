/*
 * Builds the profile tab from "your_prefs": the name stored under "myname" (default_name when
 * unset) and the coin count under "your_int_key" (0 when unset). Its edit button starts
 * EditProfileActivity, and onGeneratedString changes only the coin label.
 */
package com.aldatec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Profile tab: the saved name in nameLabel (EditNameActvity updates it) and the coins label; "Edit profile"
 * opens EditProfileActivity.
 */
public class ProfileFragment extends Fragment implements SearchActivity.OnGenerateStringListener {

    /**
     * Public and static, so another screen can set the shown name without holding this fragment;
     * it refers to the latest view's label.
     */
    public static TextView nameLabel;
    private static TextView coins;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        SharedPreferences sp = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        nameLabel = view.findViewById(R.id.tv_name);
        // Read again on every onCreateView, so a name saved elsewhere appears once the tab's view
        // is rebuilt.
        nameLabel.setText(sp.getString("myname", getString(R.string.default_name)));
        coins = view.findViewById(R.id.tv_balance);
        coins.setText("" + sp.getInt("your_int_key", 0));
        view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onGeneratedString(int generatedText) {
        // Does nothing before the first view has been created.
        if (coins != null) {
            coins.setText("" + generatedText);
        }
    }
}
