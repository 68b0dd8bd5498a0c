/*
 * Edits the profile name passed in the "profilename" extra. Each keystroke goes out to shared
 * state in a fixed order: Constants.profilename first, then the profile label, then the saved
 * preference, then the on-screen counter. Back navigation returns to EditProfileActivity with the
 * latest text.
 */
package com.aldatec;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

    /**
     * Same flow as EditLanguageActvity, but each edit is also saved under the "myname" preference
     * and shown in ProfileFragment.nameLabel.
     */
    public class EditNameActvity extends AppCompatActivity {

        private EditText editText;
        private TextView limit, save;
        private String currentText;
        private SharedPreferences sp;
        private SharedPreferences.Editor editor;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_edit_name);
            // Opens the private "your_prefs" file. The one editor is reused for every keystroke,
            // and each putString is followed by apply.
            sp = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
            editor = sp.edit();
            final Intent intent = getIntent();
            String  profilename = intent.getStringExtra("profilename");


            editText = findViewById(R.id.et_nickname);
            limit = findViewById(R.id.tv_limit);
            save = findViewById(R.id.tv_save);

            editText.setText(profilename);
            // The counter is length over 16, so "Anna" shows "4/16". The watcher is attached after
            // the field is filled, so setText does not write the preference.
            limit.setText(profilename.length()+ "/16");
            addTextWatcher();
        }

        private String getTextString() {
            return editText.getText().toString();
        }

        private void addTextWatcher() {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                   // Constants.profilename is set before the label call, so it is updated even
                   // when that call throws.
                   currentText= getTextString();
                   Constants.profilename=currentText;

                   // ProfileFragment.nameLabel is static and may be unset. The NullPointerException is
                   // caught and logged so typing keeps working.
                   try {
ProfileFragment.nameLabel.setText(currentText);
                   }catch (NullPointerException e){
                       e.printStackTrace();
                   }

                    editor.putString("myname",currentText);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so fast typing does not block the UI thread.
                    editor.apply();
                    limit.setText(currentText.length() + "/16");

                }
            });
        }
        @Override
        public void onBackPressed() {
            // Opens a fresh EditProfileActivity with the text under the same "profilename" key
            // this screen was started with. The transition override follows startActivity and
            // finish so the start1/end1 animations apply.
            super.onBackPressed();
            Intent intent = new Intent(EditNameActvity.this, EditProfileActivity.class);
            intent.putExtra("profilename", currentText);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);
        }

    }
