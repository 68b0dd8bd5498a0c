/*
 * Binds chat Message objects to sms_row views: outgoing messages sit at the end on a coloured
 * card, incoming ones at the start on white. While binding, each message text is added once to the
 * mine or recieved list. That list is published through Constants and saved as JSON in the
 * "your_prefs" preferences. Because this happens inside getView, only rows that have been drawn
 * are recorded, in the order they were first drawn.
 */
package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Simple messages adapter that binds the messages to the view
 */
public class AwesomeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Message> mMessages;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp3;
    private SharedPreferences.Editor editor3;
    /**
     * Texts of outgoing messages seen so far, without duplicates, kept across getView calls for
     * the adapter's lifetime.
     */
    private ArrayList<String> mine = new ArrayList<>();
    private int icount;
    private ArrayList<String> recieved = new ArrayList<>();
    private boolean vipuser = false;

    public AwesomeAdapter(Context context, ArrayList<Message> messages) {
        super();
        this.mContext = context;
        this.mMessages = messages;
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
        Message message = (Message) getItem(position);

        sp = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();

        // The flag is read again for every row, so a change to "vipuser" shows on rows bound after
        // it.
        vipuser = sp.getBoolean("vipuser", false);

        sp3 = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor3 = sp3.edit();

        // A recycled row reuses its ViewHolder, so the view lookups run once per inflated view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sms_row, parent, false);
            holder.message = convertView.findViewById(R.id.text_gchat_message_me);
            holder.cardView = convertView.findViewById(R.id.card_gchat_message_me);
            holder.img = convertView.findViewById(R.id.tick);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.message.setText(message.getMessage());

        // The cast requires the message view's parent to be a LinearLayout; the card takes these
        // params, and the gravity chosen below is set on them.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.message.getLayoutParams();
        holder.cardView.setLayoutParams(lp);

        if (message.isMine()) {
            // The contains check keeps duplicates out, so two identical outgoing texts are stored
            // once.
            if (!mine.contains(message.getMessage())){
                mine.add(message.getMessage());
            }

            Log.d("mine", ""+mine);
            Constants.mine = mine;

            holder.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.whatcolor));
            lp.gravity = Gravity.END;

            // The tick image shows on outgoing rows only when the "vipuser" flag is false.
            if (vipuser){
                holder.img.setVisibility(View.GONE);
            } else {
                holder.img.setVisibility(View.VISIBLE);
            }

            Gson gson = new Gson();
            String json = gson.toJson(mine);
            // The whole list is rewritten on each bind of an outgoing row.
            editor.putString("minelist", json);
            editor.apply();

        } else {
            if (!recieved.contains(message.getMessage())){
                recieved.add(message.getMessage());
            }

            Log.d("mine2", ""+recieved);
            Constants.recieved = recieved;
            Gson gson2 = new Gson();
            String json2 = gson2.toJson(recieved);
            editor.putString("recievedlist", json2);
            editor.apply();

            holder.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            lp.gravity = Gravity.START;
            // Incoming rows never show the tick, which also clears it on a recycled row that
            // showed it before.
            holder.img.setVisibility(View.GONE);

        }

        holder.message.setLayoutParams(lp);
        holder.message.setTextColor(mContext.getResources().getColor(R.color.black));

        return convertView;
    }

    private static class ViewHolder {
        TextView message;
        CardView cardView;
        ImageView img;
    }

}
