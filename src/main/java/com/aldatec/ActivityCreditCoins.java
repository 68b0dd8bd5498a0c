/*
 * Records one credit of coins and shows the whole credit history in a list. onCreate loads three
 * parallel lists from the "your_prefs" preferences as JSON: amounts, dates and times. It also
 * loads a running insert index, adds the new credit if its time is not stored yet, writes all four
 * values back, and hands the amounts and dates to AwesomeAdapter2. The three lists stay aligned by
 * position, so entry i of each describes the same credit.
 */
package com.aldatec;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ActivityCreditCoins extends AppCompatActivity {

    ArrayList<Integer> messages = new ArrayList<>();
    ArrayList<String> messages2 = new ArrayList<>();
    ArrayList<String> messages3 = new ArrayList<>();

    AwesomeAdapter2 awesomeAdapter;
    private int clickCounter = 0;
    private int clickCounter2 = 0;
    private int icount = 0;
    private ListView listview;
    private int number;
    private int number2;
    ArrayAdapter<Integer> adapter;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;



    private ArrayList<Integer> messageslist = new ArrayList<>();
    private ArrayList<Integer> messageslist2 = new ArrayList<>();
    private ArrayList<String> messageslist3 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credited_coins);

        // A missing extra reads as 0, which records nothing.
        int credit_coins = getIntent().getIntExtra("credit_coins", 0);
        String dateadded = Constants.dateadded;
        String timeadded = Constants.timeadded;

        sp = getSharedPreferences("your_prefs", MODE_PRIVATE);
        editor = sp.edit();
        // icount is the number of credits recorded so far and the index where the next one goes;
        // it starts at 0 when nothing is stored.
        icount = sp.getInt("icounttttt", 0);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
        // With nothing stored, getString returns null and Gson returns null for null input, so
        // messageslist becomes null.
        String json = sp.getString("msgsrsg", null);
        try {
            messageslist = gson.fromJson(json, type);

        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        Gson gson2 = new Gson();
        String json2 = sp.getString("msgsrsg2", null);
        Type type2 = new TypeToken<ArrayList<String>>() {}.getType();

        messageslist2 = gson2.fromJson(json2, type2);


        Gson gson3 = new Gson();
        String json3 = sp.getString("msgsrsg3", null);
        Type type3 = new TypeToken<ArrayList<String>>() {}.getType();

        messageslist3 = gson3.fromJson(json3, type3);

        // Cloning gives this screen its own list object. When the loaded list is null, the
        // NullPointerException is caught and messages keeps the empty list from its field
        // initializer, so a first run starts from an empty history.
        try {
            messages = (ArrayList<Integer>) messageslist.clone();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        try {
            messages3 = (ArrayList<String>) messageslist3.clone();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        try {
            messages2 = (ArrayList<String>) messageslist2.clone();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        Log.d("kkk", ""+messages3);
        // A credit whose time is already stored is not recorded again, so reopening with the same
        // Constants.timeadded adds nothing. A new credit goes in once, at icount, with its date and
        // time at the same place.
        try {
            try {
                if (!messages3.contains(timeadded)) {
                    if (credit_coins != 0) {
                        // Example: stored amounts [50, 20] with icount 2 give add(2, 30), so the
                        // list becomes [50, 20, 30] and icount becomes 3. An icount larger than a
                        // list's size throws IndexOutOfBoundsException, which the outer catch
                        // prints.
                        messages.add(icount, credit_coins);
                        messages2.add(icount, dateadded);
                        messages3.add(icount, timeadded);
                        icount++;
                    }
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }



        // This assigns the list reference, not a copy, so code that reads Constants.messages sees
        // this same list.
        Constants.messages = messages;

        Log.d("savedposition", ""+messages);
            Gson gsonobj = new Gson();
        // All three lists are saved on every open, even when nothing was added.
        String coinsJson = gsonobj.toJson(messages);
        editor.putString("msgsrsg", coinsJson);
        editor.apply();




        Gson gsonobj2 = new Gson();
        String datesJson = gsonobj2.toJson(messages2);
        editor.putString("msgsrsg2", datesJson);
        editor.apply();



        Gson gsonobj3 = new Gson();
        String timesJson = gsonobj3.toJson(messages3);
        editor.putString("msgsrsg3", timesJson);
        editor.apply();

        // The count is saved with the lists so the next credit is placed after the last one
        // stored.
        editor.putInt("icounttttt", icount);
        editor.apply();


        Log.d("midsjijfoi", ""+messages);
        Log.d("midsjijfoi2", ""+messages2);

        listview = findViewById(R.id.credit_list);


        // Only amounts and dates reach the adapter; the times serve just the duplicate check.
        awesomeAdapter = new AwesomeAdapter2(ActivityCreditCoins.this, messages, messages2);
        listview.setAdapter(awesomeAdapter);


    }
}
