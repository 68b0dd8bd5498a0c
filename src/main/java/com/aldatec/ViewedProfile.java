/*
 * Lists, one row per name in a plain text list, the names MessageActivity.readList returns for key
 * "Mslist" in the private "your_prefs" preferences.
 */
package com.aldatec;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the profiles whose chat was opened (the names in "Mslist").
 */
public class ViewedProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewed_profile);
        ListView lvNames = findViewById(R.id.lv_names);
        // The list is read once in onCreate, so later changes appear only after the activity is
        // created again.
        lvNames.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MessageActivity.readList(getSharedPreferences("your_prefs", MODE_PRIVATE), "Mslist")));
    }
}
