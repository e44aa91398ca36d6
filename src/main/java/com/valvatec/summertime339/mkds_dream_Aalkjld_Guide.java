package com.valvatec.summertime339;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: a short text on the app and a back control.
 */
public class mkds_dream_Aalkjld_Guide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mkds_dream_acti__hkjdfas____guide);
    }

    public void back(View view) {
        onBackPressed();
    }
}
