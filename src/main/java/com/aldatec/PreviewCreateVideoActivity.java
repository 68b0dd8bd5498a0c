package com.aldatec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.aldatec.databinding.ActivityPreviewCreateVideoBinding;

import java.io.File;

/**
 * Plays the EXAMPLE_VIDEO extra titled SONG_NAME. Next and previous step through the adapter's
 * list around the last bound row; the share buttons send the video.
 */
public class PreviewCreateVideoActivity extends AppCompatActivity {

    private ActivityPreviewCreateVideoBinding binding;
    private ExoPlayer player;
    private String mExampleVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_create_video);
        binding.setHandler(new HandlerCreateVideo());
        binding.setSongname(getIntent().getStringExtra(IntentString.SONG_NAME));

        player = new ExoPlayer.Builder(this).build();
        binding.exoPreviewStatusTresningVideo.setPlayer(player);
        play(getIntent().getStringExtra(IntentString.EXAMPLE_VIDEO));
    }

    private void play(String video) {
        mExampleVideo = video;
        player.setMediaItem(MediaItem.fromUri(video));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Sends the cached copy under /Statusbeats/Video when there is one, else the video's URL. With a
     * package that is not installed, its store page opens instead.
     */
    private void share(String pkg) {
        File file = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", mExampleVideo.substring(mExampleVideo.lastIndexOf('/') + 1));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(file.exists() ? file.getAbsolutePath() : mExampleVideo));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                "Create Amazing Short Status Videos.\n" +
                "Download app.example now for Free");
        try {
            if (pkg == null) {
                startActivity(Intent.createChooser(shareIntent, "Share Video"));
            } else if (getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                shareIntent.setPackage(pkg);
                startActivity(shareIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "App not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    public class HandlerCreateVideo {
        public void onBack(View view) {
            finish();
        }
        public void onShare(View view) {
            share(null);
        }
        public void onWhatsApp(View view) {
            share("com.whatsapp");
        }
        public void onFb(View view) {
            share("com.facebook.katana");
        }
        public void onInsta(View view) {
            share("com.instagram.android");
        }
        // The adapter throws when no row was bound yet or the step leaves the list, and
        // previousvideo gives "" before its first find; the video then stays. Constants.nxt lets
        // previousvideo count back from the row nextvideo reached.
        public void onNext(View view) {
            try {
                play(DashMessagingAdapter.nextvideo(1));
                Constants.nxt = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public void onPrevious(View view) {
            try {
                String video = DashMessagingAdapter.previousvideo(1);
                if (!video.isEmpty()) {
                    play(video);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public void onCancelClose(View view) {
            binding.relPreviewStatusTrendingDialog.setVisibility(View.GONE);
        }
    }
}
