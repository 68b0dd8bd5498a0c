/*
 * Activity showing the coin balance and the last recorded credit and debit amounts, all read once
 * from the "your_prefs" preferences in onCreate. The credit and debit dates and times are also
 * copied into static fields of Constants. Tapping the credit row or the debit row opens
 * ActivityCreditCoins or ActivityDebitCoins with that amount, date and time as extras.
 */
package com.aldatec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CoinsHistory extends AppCompatActivity {
    private int coins,coins_added,coins_debited;
    private TextView tvCoins,tvCoinsAdded,tvCoinsDebited;
    private String date_added,date_debited,time_added,time_debited;

    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    RelativeLayout creditRow,debitRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_history);
        sp = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        // Missing keys read as 0 for amounts and as empty strings for dates and times, so a fresh
        // install shows 0 everywhere.
        coins = sp.getInt("your_int_key", 0);
        coins_added =  sp.getInt("coins_added", 0);
        date_added =  sp.getString("coins_added_date", "");
        time_added =  sp.getString("coins_added_time", "");
        Constants.dateadded = date_added;
        Constants.timeadded = time_added;
        coins_debited =  sp.getInt("coins_debited", 0);
        date_debited =  sp.getString("coins_debited_date", "");
        time_debited =  sp.getString("coins_debited_time", "");
        Constants.datedebited = date_debited;
        Constants.timedebited = time_debited;
        tvCoins= findViewById(R.id.tv_coins);
        // Concatenating with an empty string turns the int into text; passing the int itself to
        // setText would treat it as a resource id.
        tvCoins.setText("" + coins);

        tvCoinsAdded= findViewById(R.id.tv_coins_added);
        tvCoinsAdded.setText("" + coins_added);

        tvCoinsDebited= findViewById(R.id.tv_coins_debited);
        tvCoinsDebited.setText("" + coins_debited);


        // The credit row uses the view with id rel_language, and the debit row uses the view with
        // id rel_age.
        creditRow = findViewById(R.id.rel_language);
        debitRow = findViewById(R.id.rel_age);



        creditRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinsHistory.this, ActivityCreditCoins.class);
                // Extras carry the values read in onCreate, so changes to the preferences made
                // while this screen is open are not picked up.
                intent.putExtra("credit_coins", coins_added);
                intent.putExtra("credit_coins_date", date_added);
                intent.putExtra("credit_coins_time", time_added);
                startActivity(intent);

            }
        });

        debitRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinsHistory.this, ActivityDebitCoins.class);
                intent.putExtra("debit_coins", coins_debited);
                intent.putExtra("debit_coins_date", date_debited);
                intent.putExtra("debit_coins_time", time_debited);
                startActivity(intent);
            }
        });
    }
}
