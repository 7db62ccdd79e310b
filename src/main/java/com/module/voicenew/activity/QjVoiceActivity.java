/*
 * Hosts QjVoiceFragment in a bare container that fills the activity, passing it the launching
 * intent's extras plus one boolean flag.
 */
package com.module.voicenew.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.module.voicenew.fragment.QjVoiceFragment;

import unnamed.StringDecoder;

/** The voice tab as a page of its own (opened from outside the main tabs): the voice fragment, told so. */
public class QjVoiceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id for the fragment transaction, and so that the fragment manager
        // can find it again after recreation.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself; adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            // Copies the extras so the flag is added without changing the intent's own bundle;
            // with no extras, the fragment gets only the flag.
            Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            QjVoiceFragment fragment = new QjVoiceFragment();
            fragment.setArguments(args);
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        }
    }
}
