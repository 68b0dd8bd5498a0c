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
    private Integer message;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp3;
    private SharedPreferences.Editor editor3;
    private ArrayList<Integer> mMessages;
    private ArrayList<String> mMessages2;
    private String message2;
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
        try {
            message = mMessages.get(position);
            message2 = mMessages2.get(position);
            Log.d("midsjijfoi", message + "");
            Log.d("midsjijfoi2", message2 + "");
        }catch (IndexOutOfBoundsException e){
            message2 = "";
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
            holder.message =  convertView.findViewById(R.id.text_gchat_message_me);
            holder.message2 =  convertView.findViewById(R.id.text_gchat_message_me1);
            holder.img =  convertView.findViewById(R.id.tick);
            convertView.setTag(holder);
        } else {
            // view already exists, get the holder instance from the view
            holder = (ViewHolder) convertView.getTag();
        }
        holder.message.setText("Coins Debited:" + message);
        holder.message2.setText("Date:" + message2);
        return convertView;
    }

    private static class ViewHolder {
        TextView message;
        TextView message2;
        CardView cardView;
        ImageView img;
    }
}
