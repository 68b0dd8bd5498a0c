package com.aldatec;

/**
 * Audio call screen opened from a row's fbsharing: "profilepic" and "profilename" extras. The end
 * button closes it.
 */
public class AudioCallActivity extends VideoCallActivity {

    @Override
    protected int layout() {
        return R.layout.activity_audio_call;
    }
}
