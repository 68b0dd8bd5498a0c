/*
 * Feeds a ListView with one row per entry of an Integer list, showing that amount as coins debited
 * beside the date string at the same index of a parallel String list. getCount follows only the
 * Integer list, so the String list may be shorter, and getView then shows an empty date. Rows are
 * recycled through a ViewHolder kept in each view's tag. The current row's values pass through the
 * coins and date fields within a single getView call.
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

public class AwesomeAdapter3 extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mine = new ArrayList<String>();
    private ArrayList<String> recieved = new ArrayList<String>();
    private Integer coins;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp3;
    private SharedPreferences.Editor editor3;
    /**
     * Row amounts; its size is the row count, and each element is the item that getItem returns.
     */
    private ArrayList<Integer> mMessages;
    /**
     * Dates matched to mMessages by index; this list may hold fewer entries.
     */
    private ArrayList<String> mMessages2;
    private String date;
    private int icount;
    public AwesomeAdapter3(Context context, ArrayList<Integer> messages,ArrayList<String> messages2) {
        mContext = context;
        mMessages = messages;
        mMessages2 = messages2;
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
        // Only the date lookup can fail here, because position is always below mMessages.size(),
        // so coins keeps the amount just read. For example, with 3 amounts and 2 dates, row 2
        // shows its amount and an empty date.
        try {
            coins = mMessages.get(position);
            date = mMessages2.get(position);
            Log.d("midsjijfoi", coins + "");
            Log.d("midsjijfoi2", date + "");
        }catch (IndexOutOfBoundsException e){
            date = "";
            e.printStackTrace();
        }
        sp = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        sp3 = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor3 = sp3.edit();
        // check if the view already exists
        ViewHolder holder;
        if (convertView == null) {
            // if not, create a new one and set the tag
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.creditted_coins_row, parent, false);
            holder.coinsText =  convertView.findViewById(R.id.text_gchat_message_me);
            holder.dateText =  convertView.findViewById(R.id.text_gchat_message_me1);
            holder.img =  convertView.findViewById(R.id.tick);
            convertView.setTag(holder);
        } else {
            // view already exists, get the holder instance from the view
            holder = (ViewHolder) convertView.getTag();
        }
        holder.coinsText.setText("Coins Debited:" + coins);
        holder.dateText.setText("Date:" + date);
        return convertView;
    }

    private static class ViewHolder {
        TextView coinsText;
        TextView dateText;
        CardView cardView;
        ImageView img;
    }
}
