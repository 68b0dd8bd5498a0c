/*
 * Shows an editor filled from the "profilename" extra and keeps a character counter in step with
 * it. Each edit is copied to the static Constants.profilename field. Pressing back opens
 * EditProfileActivity with the latest text under the same extra key.
 */
package com.aldatec;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class EditLanguageActvity extends AppCompatActivity {
        private EditText editText;
        private TextView limit, save;
        private String currentText;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_edit_name);
            final Intent intent = getIntent();
               String  language = intent.getStringExtra("profilename");


            editText = findViewById(R.id.et_nickname);
            limit = findViewById(R.id.tv_limit);
            save = findViewById(R.id.tv_save);

            editText.setText(language);
            // The counter shows length against 16, so a 5-character value shows "5/16". The
            // listener is attached after setText, so filling the field does not fire it.
            limit.setText(language.length()+ "/16");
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
                    // Runs after every change, including deleting down to empty, when the counter
                    // shows "0/16".
                    currentText= getTextString();
                    Constants.profilename=currentText;

                    limit.setText(currentText.length() + "/16");

                }
            });
        }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(EditLanguageActvity.this, EditProfileActivity.class);
        intent.putExtra("profilename", currentText);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.start1, R.anim.end1);
    }
    }
