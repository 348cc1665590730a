package com.drejo.androidvideoplayer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.AllFilesDialogListener;
import app.ui.FolderMatch;
import app.ui.FolderPickerResultCallback;
import app.ui.GestureTouchListener;
import app.ui.MediaFiles;
import app.ui.PlayerClickListener;
import app.ui.PlayerDeferredAction;
import app.ui.PlayerErrorListener;
import app.ui.VideoItem;

import com.drejo.androidvideoplayer.databinding.ActivityPlayerBinding;

import N.MediaItem;
import U.Player;

import java.util.ArrayList;
import java.util.List;

/** Plays the videos of one folder, picked as a document tree. */
public class PlayerActivity extends Activity {
    static final int PICK_FOLDER = 1;
    static final long SEEK_STEP_MS = 10000;

    public SharedPreferences prefs;
    public Uri folderUri;
    public List<VideoItem> videoList = new ArrayList<>();
    public Player player;
    public int orientationMode;
    public ActivityPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = getSharedPreferences("player", MODE_PRIVATE);
        player = new Player(this);
        player.addListener(new PlayerErrorListener(this));
        binding.open.setOnClickListener(new PlayerClickListener(this, 0));
        binding.first.setOnClickListener(new PlayerClickListener(this, 2));
        binding.rotate.setOnClickListener(new PlayerClickListener(this, 3));
        binding.access.setOnClickListener(new PlayerClickListener(this, 4));
        binding.root.post(new PlayerDeferredAction(this, 1));
        GestureDetector detector = new GestureDetector(this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        seekAndShow(e.getX() < binding.videoView.getWidth() / 2f);
                        return true;
                    }
                });
        binding.videoView.setOnTouchListener(new GestureTouchListener(detector));

        orientationMode = prefs.getInt("orientation_mode", 0);
        setRequestedOrientation(orientationFor(orientationMode));
        updateOrientationUi();
        String lastFolder = prefs.getString("last_folder_uri", null);
        if (lastFolder != null) {
            Uri uri = Uri.parse(lastFolder);
            loadFolder(uri, MediaFiles.getDisplayName(this, uri));
        }
    }

    void seekAndShow(boolean back) {
        long target = player.positionMs + (back ? -SEEK_STEP_MS : SEEK_STEP_MS);
        player.seekTo(player.getCurrentMediaItemIndex(), Math.max(0, target), false);
        View overlay = back ? binding.overlayLeft : binding.overlayRight;
        overlay.animate().cancel();
        overlay.setAlpha(1f);
        overlay.setVisibility(View.VISIBLE);
        binding.root.postDelayed(new PlayerDeferredAction(this, 0), 600);
    }

    /** Null opens the folder picker; a video of the folder plays there within its folder. */
    public void openVideo(Uri uri) {
        if (uri == null) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), PICK_FOLDER);
            return;
        }
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).uri.equals(uri)) {
                play(new FolderMatch(i, videoList));
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FOLDER) {
            new FolderPickerResultCallback(this).onActivityResult(
                    resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else if (!Environment.isExternalStorageManager()
                && !prefs.getBoolean("all_files_dialog_dismissed", false)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.all_files_title)
                    .setMessage(R.string.all_files_message)
                    .setPositiveButton(R.string.settings, new AllFilesDialogListener(this, 0))
                    .setNegativeButton(R.string.not_now, new AllFilesDialogListener(this, 1))
                    .show();
        } else {
            openVideo(null);
        }
    }

    public void loadFolder(Uri uri, String folderName) {
        folderUri = uri;
        videoList = MediaFiles.listVideoItems(this, uri);
        setTitle(folderName);
        play(new FolderMatch(0, videoList));
    }

    private void play(FolderMatch match) {
        List<MediaItem> items = new ArrayList<>();
        for (VideoItem video : match.videos) {
            items.add(new MediaItem(video.uri));
        }
        player.setMediaItems(items, match.index);
        updateTitle();
        player.prepare();
    }

    /** 1: sensor landscape, 2: sensor portrait, otherwise full sensor. */
    public static int orientationFor(int mode) {
        return mode != 1 ? mode != 2
                ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    public void updateOrientationUi() {
        binding.rotate.setText(getResources().getStringArray(R.array.orientation_modes)[orientationMode]);
    }

    public void updateTitle() {
        int index = player.getCurrentMediaItemIndex();
        binding.title.setText(index < videoList.size() ? videoList.get(index).name : "");
    }
}
