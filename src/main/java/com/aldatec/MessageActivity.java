package com.aldatec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The chat with one profile, opened by DashMessagingAdapter with the "profilepic", "profilename"
 * and "profilestatement" arguments. Opening records the name in "Mslist" (chats) and in
 * "Msgggglist"/Constants.newarray2 (no unread badge).
 */
public class MessageActivity extends Fragment {

    private SharedPreferences sp;
    private String name;
    private ArrayList<String> mList = new ArrayList<>();
    private MessageListAdapter mAdapter;
    private LinearLayout llChat;
    private ScrollView svChat;
    private ChatEditText etMessage;
    private Handler handler = new Handler();
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            // Back from Full_Screen: the chat keeps its rows.
            return view;
        }
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        name = getArguments().getString("profilename");
        ImageView picture = view.findViewById(R.id.iv_profile);
        Picasso.with(getContext()).load(getArguments().getString("profilepic")).placeholder(R.drawable.dummy).into(picture);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Full_Screen full = new Full_Screen();
                Bundle bundle = new Bundle();
                bundle.putString("profilepic", getArguments().getString("profilepic"));
                full.setArguments(bundle);
                getParentFragmentManager().beginTransaction().replace(R.id.fl_Dash, full).addToBackStack(null).commit();
            }
        });
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_statement)).setText(getArguments().getString("profilestatement"));

        sp = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        record("Mslist");
        Constants.newarray2 = record("Msgggglist");

        llChat = view.findViewById(R.id.ll_chat);
        svChat = view.findViewById(R.id.sv_chat);
        etMessage = view.findViewById(R.id.et_message);
        mAdapter = new MessageListAdapter(getActivity(), mList);
        // A first chat with rows 0-4 opens with the row's opener as a received message; clicking
        // tells a chat opened before.
        if (!Constants.clicking && Constants.video_position < 5 && Constants.firstMessage != null) {
            Constants.sender = false;
            Constants.sendmsg = true;
            mList.add(Constants.firstMessage);
            View opener = addRow(0);
            // The adapter gives a received row a random reply; the opener takes its place.
            mList.set(0, Constants.firstMessage);
            ((TextView) opener.findViewById(R.id.text_gchat_message_other)).setText(Constants.firstMessage);
        }
        view.findViewById(R.id.iv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etMessage.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                etMessage.setText("");
                mList.add(text);
                Constants.sender = true;
                addRow(mList.size() - 1);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The received row shows a random reply from R.array.random, kept in
                        // its place in mList.
                        Constants.sender = false;
                        Constants.sendmsg = true;
                        mList.add("");
                        addRow(mList.size() - 1);
                    }
                }, 1000);
            }
        });
        return view;
    }

    /**
     * Makes and binds the row for position once, as it is added; MessageListAdapter picks a new
     * row's type from the Constants.sender/sendmsg flags.
     */
    private View addRow(int position) {
        RecyclerView.ViewHolder holder = mAdapter.createViewHolder(llChat, mAdapter.getItemViewType(position));
        mAdapter.bindViewHolder(holder, position);
        llChat.addView(holder.itemView);
        svChat.post(new Runnable() {
            @Override
            public void run() {
                svChat.fullScroll(View.FOCUS_DOWN);
            }
        });
        return holder.itemView;
    }

    private ArrayList<String> record(String key) {
        ArrayList<String> list = readList(sp, key);
        if (!list.contains(name)) {
            list.add(name);
            sp.edit().putString(key, new Gson().toJson(list)).apply();
        }
        return list;
    }

    /**
     * The names saved under key as a Gson list; empty when none are saved.
     */
    static ArrayList<String> readList(SharedPreferences sp, String key) {
        ArrayList<String> list = new Gson().fromJson(sp.getString(key, null), new TypeToken<ArrayList<String>>() {}.getType());
        return list != null ? list : new ArrayList<String>();
    }
}
