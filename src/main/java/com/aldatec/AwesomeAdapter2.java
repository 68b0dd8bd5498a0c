/*
 * Shows one row per credited amount with its date, pairing the amounts list and the dates list by
 * position. Row count and getItem come from the amounts list only, so a shorter dates list yields
 * rows with a blank date.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

/**
 * Simple messages adapter that binds the messages to the view
 */
public class AwesomeAdapter2 extends BaseAdapter {

    private Context mContext;
    /**
     * Amounts, one per row; the size of this list is what getCount returns.
     */
    private ArrayList<Integer> mMessages;
    /**
     * Dates aligned by index with the amounts.
     */
    private ArrayList<String> mMessages2;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp3;
    private SharedPreferences.Editor editor3;
    private ArrayList<String> mine = new ArrayList<>();
    private int icount;
    private ArrayList<String> recieved = new ArrayList<>();
    private Integer coins;
    private String date;

    public AwesomeAdapter2(Context context, ArrayList<Integer> messages,
                          ArrayList<String> messages2) {
        super();
        this.mContext = context;
        this.mMessages = messages;
        this.mMessages2 = messages2;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // coins and date are fields. If the date list has no entry at position, the catch
        // leaves the date blank.
        try {
            // position stays below mMessages.size() because getCount returns that size, so only
            // the date lookup can fail.
            coins = mMessages.get(position);
            date = mMessages2.get(position);

            Log.d("midsjijfoi", "" + coins);
            Log.d("midsjijfoi2", "" + date);

        }catch (IndexOutOfBoundsException e){
            date = "";
            e.printStackTrace();
        }


        sp = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();

        sp3 = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor3 = sp3.edit();

        // New rows inflate creditted_coins_row and cache the two text views; recycled rows take
        // them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.creditted_coins_row, parent, false);
            holder.coinsText = convertView.findViewById(R.id.text_gchat_message_me);
            holder.dateText = convertView.findViewById(R.id.text_gchat_message_me1);
            holder.img = convertView.findViewById(R.id.tick);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: an amount of 50 shows as "Coins Added:50"; the date line is "Date:" followed by
        // the date string, or nothing after the colon when the date is blank.
        holder.coinsText.setText("Coins Added:"+coins);
        holder.dateText.setText("Date:"+date);

        return convertView;
    }

    /**
     * Holds the row views found at inflation so getView can rebind them without searching again.
     */
    private static class ViewHolder {
        TextView coinsText;
        TextView dateText;
        CardView cardView;
        ImageView img;
    }

}
