package com.aldatec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Name and language rows; each opens its editor with the shown text as "profilename". An editor's
 * Back starts this screen again with the edited text as "profilename" (null when nothing was
 * typed); Constants.languageclicked tells which editor it came from.
 */
public class EditProfileActivity extends AppCompatActivity {

    private TextView tvnickname, tvlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        String profilename = getIntent().getStringExtra("profilename");
        if (Constants.languageclicked && profilename != null) {
            Constants.langugae = profilename;
        }

        tvnickname = findViewById(R.id.tv_nickname);
        tvlanguage = findViewById(R.id.tv_language);
        // EditNameActvity saves "myname" as it is typed.
        tvnickname.setText(getSharedPreferences("your_prefs", MODE_PRIVATE).getString("myname", getString(R.string.default_name)));
        tvlanguage.setText(Constants.langugae != null ? Constants.langugae : getString(R.string.default_language));

        tvnickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.languageclicked = false;
                edit(EditNameActvity.class, tvnickname);
            }
        });
        tvlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.languageclicked = true;
                edit(EditLanguageActvity.class, tvlanguage);
            }
        });
    }

    /**
     * The editor comes back with a new EditProfileActivity, so this one closes.
     */
    private void edit(Class<?> editor, TextView shown) {
        Intent intent = new Intent(EditProfileActivity.this, editor);
        intent.putExtra("profilename", shown.getText().toString());
        startActivity(intent);
        finish();
    }
}
