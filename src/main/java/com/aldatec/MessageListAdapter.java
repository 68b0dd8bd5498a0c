/*
 * Shows a list of strings as chat rows, each laid out either as a sent message or as a received
 * one. A new row's type comes from the global flags Constants.sender and Constants.sendmsg. After
 * that, the type is cached per position in mTypes, so the row keeps it. Binding a sent row sets
 * the flags so the next new row is a received one. Binding a received row while sendmsg is set
 * picks a random reply from the string-array resource, writes it into the shared message list at
 * that position, appends it to Constants.msgarray and clears the flag. RecyclerView asks for the
 * view type before binding, and onBindViewHolder loads the editor and count that the received bind
 * later uses.
 */
package com.aldatec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class MessageListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    ArrayList<String> mMessageList;
    String [] mDataList;

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Holds the "iccc" value read on each bind so the received bind can write it back.
     */
    private int icount;
    /**
     * Working copy of Constants.msgarray that a received bind extends and then publishes back.
     */
    private ArrayList<String> msgarray = new ArrayList<>();
    /**
     * Position to view type, filled on bind, so later getItemViewType calls return the same type.
     */
    private SparseIntArray mTypes = new SparseIntArray();
    /**
     * Position to epoch milliseconds of the first bind; both holders format their time from it.
     */
    private SparseLongArray mTimes = new SparseLongArray();

    /**
     * The list is kept by reference, so replies written in ReceivedMessageHolder.bind change the
     * caller's list too.
     */
    public MessageListAdapter(Context context, ArrayList<String> messageList) {
        mContext = context;
        mMessageList = messageList;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        // A row keeps the type it was first bound with; the flags only pick a new row's type.
        if (mTypes.indexOfKey(position) >= 0) {
            return mTypes.get(position);
        }
        // Worked case: with both flags false, the first row is sent; its bind sets sendmsg, so the
        // next new row is received; that bind clears sendmsg, so the one after falls back to sent.
        if (Constants.sender) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        }else if(Constants.sendmsg) {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
        return VIEW_TYPE_MESSAGE_SENT;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.first, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.second, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These are fetched on every bind because ReceivedMessageHolder.bind uses editor and
        // icount without loading them itself.
        prefs = mContext.getSharedPreferences(
                "your_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
        icount = prefs.getInt("iccc", 0);
        // Recording the holder's type here is what lets getItemViewType ignore the flags for this
        // position once it has been shown.
        mTypes.put(position, holder.getItemViewType());
        // A row keeps the time of its first bind, when its message was added, for every rebind.
        if (mTimes.indexOfKey(position) < 0) {
            mTimes.put(position, System.currentTimeMillis());
        }
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(position);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(position);
        }
    }

    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText,dateText;

        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_gchat_message_me);
            timeText = itemView.findViewById(R.id.text_gchat_timestamp_me);
            dateText = itemView.findViewById(R.id.text_gchat_date_me);
        }

        /**
         * Besides filling the views, this flips the global flags so the next unseen position is
         * typed as received.
         */
        void bind(int position) {
            messageText.setText(mMessageList.get(position));
            Constants.sendmsg =true;
            Constants.sender =false;
            Calendar calendar = Calendar.getInstance();
            // mTimes already holds this position, because onBindViewHolder fills it before calling
            // bind.
            calendar.setTimeInMillis(mTimes.get(position));
            // The date reads year, month and day separated by " / " with a trailing space, and the
            // time is 24-hour HH:mm; Locale.US keeps the digits Western.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(("yyyy / MM / dd "), Locale.US);
            String dateString = dateFormat.format(calendar.getTime());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat(("HH:mm"), Locale.US);
            String timeString = timeFormat.format(calendar.getTime());


            timeText.setText(timeString);
            dateText.setText(dateString);
        }
    }

    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_gchat_message_other);
            timeText = itemView.findViewById(R.id.text_gchat_timestamp_other);
            nameText = itemView.findViewById(R.id.text_gchat_user_other);
            profileImage = itemView.findViewById(R.id.image_gchat_profile_other);
        }

        /**
         * A fresh reply is made only while sendmsg is set; a rebind after the flag is cleared just
         * shows the text already stored at this position.
         */
        void bind(int position) {
            if (Constants.sendmsg) {
                String[] replies =mContext.getResources().getStringArray(R.array.random);
                Random random = new Random();
                // nextInt(replies.length) yields an index from 0 to length minus one, so each
                // entry of the array is equally likely.
                String reply = replies[random.nextInt(replies.length)];
                try {


                    if (!Constants.msgarray.isEmpty()){
                        msgarray =(ArrayList<String>) Constants.msgarray.clone();
                    }else {
                        msgarray  = new ArrayList<String>();
                    }

                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                msgarray.add(reply);
                editor.putInt("iccc",icount);
                editor.apply();
                editor.apply();
                Constants.msgarray = msgarray;
                // The reply is kept in the row's place in the list, so a rebind shows it again.
                mMessageList.set(position, reply);
                // Clearing the flag stops a repeat reply on rebind, and with sender already false
                // it makes the next new row default to sent.
                Constants.sendmsg =false;
            }
            messageText.setText(mMessageList.get(position));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mTimes.get(position));
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(("yyyy / MM / dd "), Locale.US);
            String dateString = dateFormat.format(calendar.getTime());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat(("HH:mm"), Locale.US);
            String timeString = timeFormat.format(calendar.getTime());
            // Received rows show only the time, and this bind leaves the name and profile views as
            // the layout sets them.
            timeText.setText(timeString);
        }
    }
}
