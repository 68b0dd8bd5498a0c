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

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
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
    private int offset;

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
     * Sends the copy under /Statusbeats/Video; without one it first downloads it there, the
     * processing panel showing the progress. pkg null sends through the chooser.
     */
    private void share(final String pkg) {
        final File file = new File(Environment.getExternalStorageDirectory() + "/Statusbeats/Video", mExampleVideo.substring(mExampleVideo.lastIndexOf('/') + 1));
        if (file.exists()) {
            send(file, pkg);
            return;
        }
        binding.progressBarPreviewStatus.setProgress(0);
        binding.relPreviewStatusTrendingDialog.setVisibility(View.VISIBLE);
        PRDownloader.download(mExampleVideo, file.getParent(), file.getName()).build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        binding.progressBarPreviewStatus.setProgress((int) (progress.currentBytes * 100 / progress.totalBytes));
                    }
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        binding.relPreviewStatusTrendingDialog.setVisibility(View.GONE);
                        send(file, pkg);
                    }

                    @Override
                    public void onError(Error error) {
                        binding.relPreviewStatusTrendingDialog.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * As DashMessagingAdapter sends: WhatsApp directly, Instagram and Facebook when installed, else
     * their store page; with no app for the intent a toast tells so.
     */
    private void send(File file, String pkg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, DashMessagingAdapter.videoUri(this, file));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://app.example/Download\n" +
                "Create Amazing Short Status Videos.\n" +
                "Download app.example now for Free");
        try {
            if (pkg == null) {
                startActivity(Intent.createChooser(shareIntent, "Share Video"));
            } else if (pkg.equals("com.whatsapp") || getPackageManager().getLaunchIntentForPackage(pkg) != null) {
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
        // offset is the playing row's distance from the adapter's last bound row, which both
        // helpers count from (previousvideo while Constants.nxt is unset). nextvideo throws when no
        // row was bound yet or the step leaves the list, and Previous stops at row 0; the video
        // then stays.
        public void onNext(View view) {
            try {
                play(DashMessagingAdapter.nextvideo(offset + 1));
                offset++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public void onPrevious(View view) {
            try {
                if (Constants.mposition + offset > 0) {
                    play(DashMessagingAdapter.previousvideo(1 - offset));
                    offset--;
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
