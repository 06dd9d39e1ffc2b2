/*
 * Base for screens built around a YouTube player view. onCreate sets the subclass layout, binds
 * views, starts player initialization with the app key and this activity as listener, then calls
 * initViews. Subclasses supply the layout, player view, activity and provider. A user-recoverable
 * initialization failure shows the library's error dialog under request code 1, and a result for
 * that code retries initialization through getPlayerProvider.
 */
package com.oz.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.oz.ioe.R;

public abstract class BasePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final int RECOVERY_REQUEST = Build.VERSION.SDK_INT < 9 ? 1 : 7;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            // Request code 1 here must match the check in onActivityResult.
            youTubeInitializationResult.getErrorDialog(this, 1).show();
        } else {
            String error = String.format("Error", youTubeInitializationResult.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for request 1 triggers a retry, including that of a dismissed dialog.
        if (requestCode == 1) {
            getPlayerProvider().initialize(getString(R.string.youtube_app_id), this);
        }
    }

    public abstract int getLayoutId();

    public abstract YouTubePlayerView getPlayerView();

    public abstract Activity getActivity();

    public abstract void initViews();

    protected abstract YouTubePlayer.Provider getPlayerProvider();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The content view must be set first so that the bound ids can be found.
        ButterKnife.bind(getActivity());

        try {
            // If initialize throws, the activity is finished.
            getPlayerView().initialize(getString(R.string.youtube_app_id), this);
        } catch (Exception ex) {
            finish();
        }

        initViews();
    }

}
