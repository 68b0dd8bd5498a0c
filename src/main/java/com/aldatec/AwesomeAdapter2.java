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
    private ArrayList<Integer> mMessages;
    private ArrayList<String> mMessages2;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp3;
    private SharedPreferences.Editor editor3;
    private ArrayList<String> mine = new ArrayList<>();
    private int icount;
    private ArrayList<String> recieved = new ArrayList<>();
    private Integer message;
    private String message2;

    public AwesomeAdapter2(Context context, ArrayList<Integer> messages,
                          ArrayList<String> messages2) {
        super();
        this.mContext = context;
        this.mMessages = messages;
        this.mMessages2 = messages2;
    }

    /**
     * The row count follows the coin list only. The date list is read at the same position.
     */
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
        // message and message2 are fields. If the date list has no entry at position, the catch
        // leaves the date blank.
        try {
            message = (Integer) mMessages.get(position);
            message2 = (String) mMessages2.get(position);

            Log.d("midsjijfoi", "" + message);
            Log.d("midsjijfoi2", "" + message2);

        }catch (IndexOutOfBoundsException e){
            message2 = "";
            e.printStackTrace();
        }


        sp = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor = sp.edit();

        sp3 = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        editor3 = sp3.edit();

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.creditted_coins_row, parent, false);
            holder.message = (TextView) convertView.findViewById(R.id.text_gchat_message_me);
            holder.message2 = (TextView) convertView.findViewById(R.id.text_gchat_message_me1);
            holder.img = (ImageView) convertView.findViewById(R.id.tick);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This shows text such as "Coins Added:50". A value that was never set prints as "null".
        holder.message.setText("Coins Added:"+message);
        holder.message2.setText("Date:"+message2);

        return convertView;
    }

    private static class ViewHolder {
        TextView message;
        TextView message2;
        CardView cardView;
        ImageView img;
    }

}
