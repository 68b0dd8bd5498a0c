package com.aldatec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Intro shown until SearchActivity has run once (it saves the login flag). The button opens
 * SearchActivity and drops this screen.
 */
public class StartScreen extends AppCompatActivity {

    private Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartScreen.this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.start, R.anim.end);
                finish();
            }
        });
    }
}
