/*
 * Loads the caller's picture and name from the intent, then builds an ExoPlayer, attaches it to a
 * PlayerView without controls and starts the video as soon as it is prepared. The player is
 * created in onCreate and freed in onDestroy, so any new use of it must stay within that span.
 */
package com.aldatec;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.squareup.picasso.Picasso;

/**
 * Incoming video call from SearchActivity: plays the "profilevideo" mp4 and shows "profilename"
 * and "profilepic". The end button closes it; the player is released with the activity.
 */
public class VideoCallActivity2 extends AppCompatActivity {

    private PlayerView playerView;
    private ExoPlayer player;
    private ImageView profile, endCall;
    private TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call2);

        playerView = findViewById(R.id.player_view);
        profile = findViewById(R.id.profile);
        name = findViewById(R.id.name);
        endCall = findViewById(R.id.end_call);

        // Picasso shows the dummy drawable while the picture loads.
        Picasso.with(this).load(getIntent().getStringExtra("profilepic")).placeholder(R.drawable.dummy).into(profile);
        name.setText(getIntent().getStringExtra("profilename"));

        player = new ExoPlayer.Builder(this).build();
        // Hides the playback controls, so the video cannot be paused or sought from the view.
        playerView.setUseController(false);
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("profilevideo")));
        // prepare starts loading, and setPlayWhenReady(true) begins playback once enough is
        // buffered, with no separate start call.
        player.prepare();
        player.setPlayWhenReady(true);

        endCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish leads to onDestroy, where the player is released.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player's resources; it cannot be used after this call.
        player.release();
    }
}
