/*
 * Records one debit of coins and lists every stored debit. It follows the same load, insert-once,
 * save and display steps as the credit screen. It uses its own preference keys ("msgsrsgiiiii",
 * "msgsrsgiiii2", "msgsrsgiiii3" and "icounttttt3"), so debit and credit histories and their
 * insert indexes are kept apart. Amounts, dates and times are parallel lists aligned by position,
 * and AwesomeAdapter3 shows the amounts together with the dates.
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

public class ActivityDebitCoins extends AppCompatActivity {

    ArrayList<Integer> messages = new ArrayList<>();
    ArrayList<String> messages2 = new ArrayList<>();
    ArrayList<String> messages3 = new ArrayList<>();

    AwesomeAdapter3 awesomeAdapter;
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
        setContentView(R.layout.debited_coins);

        // A missing extra reads as 0, which records nothing.
        int debit_coins = getIntent().getIntExtra("debit_coins", 0);
        String datedebited = Constants.datedebited;
        String timedebited = Constants.timedebited;

        sp = getSharedPreferences("your_prefs", MODE_PRIVATE);
        editor = sp.edit();
        // Index for the next debit, equal to the number of debits recorded so far; it is 0 when
        // none is stored.
        icount = sp.getInt("icounttttt3", 0);

        Gson gson = new Gson();
        // A missing key yields null here, and Gson turns null input into a null list, which the
        // clone steps below handle.
        String json = sp.getString("msgsrsgiiiii", null);
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        messageslist = gson.fromJson(json, type);


        Gson gson2 = new Gson();
        String json2 = sp.getString("msgsrsgiiii2", null);
        Type type2 = new TypeToken<ArrayList<String>>() {
        }.getType();

        messageslist2 = gson2.fromJson(json2, type2);



        Gson gson3 = new Gson();
        String json3 = sp.getString("msgsrsgiiii3", null);
        Type type3 = new TypeToken<ArrayList<String>>() {}.getType();

        messageslist3 = gson3.fromJson(json3, type3);


        // When the loaded list is null, clone throws NullPointerException and messages keeps its
        // empty initial list.
        try {
            messages = (ArrayList<Integer>) messageslist.clone();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        Log.d("yyyyy", ""+messages);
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

        // A debit is inserted once, at icount, with its date and time at the same place. The time
        // check runs first, so a repeated time records nothing.
        try {
            try {
                if (!messages3.contains(timedebited)) {
                    if (debit_coins != 0) {
                        // Example: with icount 0 and an empty history, a debit of 10 becomes entry
                        // 0 of all three lists and icount becomes 1.
                        messages.add(icount, debit_coins);
                        messages2.add(icount, datedebited);
                        messages3.add(icount, timedebited);
                        icount++;
                    }

                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }



        // The credit screen assigns this same static field, so Constants.messages holds the list
        // of whichever screen ran onCreate last.
        Constants.messages = messages;

        Log.d("savedposition", ""+messages);
        Gson gsonobj = new Gson();
        String coinsJson = gsonobj.toJson(messages);

        // The lists are written back on every open, whether or not a debit was added.
        editor.putString("msgsrsgiiiii", coinsJson);
        editor.apply();



        Gson gsonobj2 = new Gson();
        String datesJson = gsonobj2.toJson(messages2);
        editor.putString("msgsrsgiiii2", datesJson);
        editor.apply();




        Gson gsonobj3 = new Gson();
        String timesJson = gsonobj3.toJson(messages3);
        editor.putString("msgsrsgiiii3", timesJson);
        editor.apply();



        // Saving icount keeps the next insert index in step with the stored lists.
        editor.putInt("icounttttt3", icount);
        editor.apply();

        Log.d("midsjijfoi", ""+messages);
        Log.d("midsjijfoi2", ""+messages2);
        Log.d("midsjijfoi3", ""+messages3);


        listview = findViewById(R.id.credit_list);
        // The list view id is credit_list, the same id the credit screen uses, here looked up in
        // the debited_coins layout.
        awesomeAdapter = new AwesomeAdapter3(ActivityDebitCoins.this, messages, messages2);
        listview.setAdapter(awesomeAdapter);

    }
}
