/*
 * Shows a full-screen image chosen by the static MyPreference.sourceTag and routes the user onward
 * from it. The caller sets sourceTag before starting this activity, and loadScreenImage maps the
 * tag to a drawable. Tapping the image opens mkds_dream_dkjafldjfla_Guide for "mainacti" and
 * otherwise calls openQurekaLink, while the close icon continues to the screen tied to the tag.
 * Back presses are ignored, so the two images are the only way off this screen.
 */
package com.valvatec.summertime339;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class mkds_dream_ajdflakdfl_guide extends AppCompatActivity {

    private ImageView fullImage, closeImage;

    private void setupViews() {
        fullImage = findViewById(R.id.full_img);
        closeImage = findViewById(R.id.close_img);
        // The image is chosen once here, but both click handlers read sourceTag again each time
        // they fire.
        loadScreenImage(MyPreference.sourceTag);
        fullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static counter to 5 before leaving.
                MyPreference.counter = 5;
                // For "mainacti" the next screen opens without finish(), so this activity stays on
                // the back stack. Every other tag opens the link and finishes.
                if (MyPreference.sourceTag.equals("mainacti")) {
                    startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_dkjafldjfla_Guide.class));
                } else {

                    MainActivity.openQurekaLink(mkds_dream_ajdflakdfl_guide.this);
                    finish();
                }

            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Continue to the screen that belongs to the source tag.
                switch (MyPreference.sourceTag) {
                    case "mainacti":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_dkjafldjfla_Guide.class));
                        finish();
                        break;

                    case "exitacti":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_adhfajdsflk_Guide.class));
                        finish();
                        break;

                    case "centeracti":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_jkadfkadsfj_Guide.class));
                        finish();
                        break;

                    case "start_more_guide":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_adsfadfdsa_Guide.class));
                        finish();
                        break;

                    case "start_speak_sound":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_ajdfoidsjfoia_Guide.class));
                        finish();
                        break;

                    // All three button tags open the same activity with different extras. For
                    // example, "start_btn_two" sends name "datatwo" and upper set to the btn_one
                    // string.
                    case "start_btn_two":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_adfdsjafl_Guide.class)
                                .putExtra("name", "datatwo").
                                        putExtra("upper", getResources().getString(R.string.btn_one)));
                        finish();
                        break;

                    case "start_btn_four":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_adfdsjafl_Guide.class)
                                .putExtra("name", "datafour").
                                        putExtra("upper", getResources().getString(R.string.btn_three)));
                        finish();
                        break;

                    case "start_btn_six":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_adfdsjafl_Guide.class)
                                .putExtra("name", "datasix").
                                        putExtra("upper", getResources().getString(R.string.btn_five)));
                        finish();
                        break;

                    // Both language tags forward the static itemName and upperText fields of
                    // mkds_dream_adfdsjafl_Guide as extras, so the two cases send identical
                    // intents.
                    case "select_english":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_loijojio_guide.class).putExtra("name", mkds_dream_adfdsjafl_Guide.itemName)
                                .putExtra("upper", mkds_dream_adfdsjafl_Guide.upperText));
                        finish();
                        break;

                    case "select_hindi":
                        startActivity(new Intent(mkds_dream_ajdflakdfl_guide.this, mkds_dream_loijojio_guide.class).putExtra("name", mkds_dream_adfdsjafl_Guide.itemName)
                                .putExtra("upper", mkds_dream_adfdsjafl_Guide.upperText));
                        finish();
                        break;
                }

            }
        });

    }

    /**
     * An unknown tag loads no drawable, and fullImage keeps whatever the layout gave it.
     */
    private void loadScreenImage(String sourceTag) {
        switch (sourceTag) {
            case "mainacti":
                com.bumptech.glide.Glide.with(this).load(R.drawable.dream_xndbf____guide)
                        .into(fullImage);
                break;

            case "exitacti":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_jndfds____guide)
                        .into(fullImage);
                break;

            case "start_more_guide":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_jndfds____guide)
                        .into(fullImage);
                break;

            case "start_speak_sound":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_fjnde____guide)
                        .into(fullImage);
                break;

            case "start_btn_two":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_jndfds____guide).into(fullImage);
                break;

            case "start_btn_four":
                com.bumptech.glide.Glide.with(this).load(R.drawable.dream_xndbf____guide)
                        .into(fullImage);
                break;

            case "start_btn_six":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_fjnde____guide)
                        .into(fullImage);
                break;

            case "select_english":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_fjnde____guide)
                        .into(fullImage);
                break;

            case "select_hindi":
                com.bumptech.glide.Glide.with(this).load(R.drawable.dream_xndbf____guide)
                        .into(fullImage);
                break;

            case "centeracti":
                com.bumptech.glide.Glide.with(this).load(R.drawable.mkds_dream_fjnde____guide)
                        .into(fullImage);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before setupViews, whose findViewById calls depend on it.
        setContentView(R.layout.mkds_dream_acti__difgj____guide);
        setupViews();
    }

    @Override
    public void onBackPressed() {

    }
}
