package com.aldatec;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

/**
 * Video call screen opened from a row's whatsharee: "profilepic" and "profilename" extras. The end
 * button closes it.
 */
public class VideoCallActivity extends AppCompatActivity {

    private ImageView profile, endCall;
    private TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());

        profile = findViewById(R.id.profile);
        name = findViewById(R.id.name);
        endCall = findViewById(R.id.end_call);

        // A null picture only shows the placeholder.
        Picasso.with(this).load(getIntent().getStringExtra("profilepic")).placeholder(R.drawable.dummy).into(profile);
        name.setText(getIntent().getStringExtra("profilename"));

        endCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /** The screen's layout; AudioCallActivity shows the same views in its own. */
    protected int layout() {
        return R.layout.activity_video_call;
    }
}
