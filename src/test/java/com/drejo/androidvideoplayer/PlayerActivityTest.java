package com.drejo.androidvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import app.ui.VideoItem;

import host.FolderDocumentsProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void host() {
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(FolderDocumentsProvider.info());
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private Uri folder(String name, String... files) throws Exception {
        File dir = tmp.newFolder(name);
        for (String file : files) {
            Files.write(new File(dir, file).toPath(), new byte[] {1});
        }
        return DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, dir.getPath());
    }

    static void allFilesAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static PlayerActivity start() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the folder with all-files access. */
    static PlayerActivity playing(Uri folder) {
        allFilesAccess(true);
        PlayerActivity activity = start();
        activity.binding.open.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(folder));
        allFilesAccess(false);
        return activity;
    }

    static List<String> names(PlayerActivity activity) {
        List<String> names = new ArrayList<>();
        for (VideoItem video : activity.videoList) {
            names.add(video.name);
        }
        return names;
    }

    @Test
    public void startRestoresOrientationAndFolder() throws Exception {
        Uri folder = folder("Trips", "b10.mp4", "b9.mp4");
        RuntimeEnvironment.getApplication().getSharedPreferences("player", 0).edit()
                .putInt("orientation_mode", 2).putString("last_folder_uri", folder.toString()).commit();
        PlayerActivity activity = start();
        assertEquals(7, activity.getRequestedOrientation());
        assertEquals("Portrait", activity.binding.rotate.getText().toString());
        assertEquals(List.of("b9.mp4", "b10.mp4"), names(activity));
        assertEquals("Trips", activity.getTitle().toString());
    }

    @Test
    public void openWithAccessPicksFolderAndPlaysItInNaturalOrder() throws Exception {
        Uri folder = folder("Clips", "clip10.mp4", "Clip2.mp4", "clip1.webm", "cover.txt");
        PlayerActivity activity = playing(folder);
        assertEquals(folder.toString(), activity.prefs.getString("last_folder_uri", null));
        assertEquals(List.of("clip1.webm", "Clip2.mp4", "clip10.mp4"), names(activity));
        assertEquals("clip1.webm", activity.binding.title.getText().toString());
        assertEquals("Clips", activity.getTitle().toString());
    }

    @Test
    public void openWithoutAccessAsksThroughTheDialog() {
        allFilesAccess(false);
        PlayerActivity activity = start();
        activity.binding.open.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.prefs.getBoolean("all_files_dialog_dismissed", false));
        assertFalse(dialog.isShowing());
        activity.binding.access.performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void nextPreviousAndFirstMoveThroughTheFolder() throws Exception {
        PlayerActivity activity = playing(folder("Clips", "a.mp4", "b.mp4", "c.mp4"));
        View next = activity.findViewById(R.id.exo_fullscreen);
        next.performClick();
        next.performClick();
        assertEquals("c.mp4", activity.binding.title.getText().toString());
        activity.findViewById(R.id.exo_progress).performClick();
        assertEquals("b.mp4", activity.binding.title.getText().toString());
        activity.binding.first.performClick();
        assertEquals(0, activity.player.getCurrentMediaItemIndex());
        assertEquals("a.mp4", activity.binding.title.getText().toString());
    }

    @Test
    public void nextInAFolderWithoutVideosAsksForAccess() throws Exception {
        PlayerActivity activity = playing(folder("Empty"));
        activity.findViewById(R.id.exo_fullscreen).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rotateCyclesAndPersistsTheMode() {
        PlayerActivity activity = start();
        activity.binding.rotate.performClick();
        assertEquals(1, activity.prefs.getInt("orientation_mode", 0));
        assertEquals(6, activity.getRequestedOrientation());
        assertEquals("Landscape", activity.binding.rotate.getText().toString());
    }

    private static void doubleTap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            int action = i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, action, x, 10, 0));
        }
    }

    @Test
    public void doubleTapSeeksAndFadesItsOverlay() throws Exception {
        PlayerActivity activity = playing(folder("Clips", "a.mp4"));
        View video = activity.binding.videoView;
        doubleTap(video, video.getWidth() * 0.75f);
        assertEquals(10000, activity.player.positionMs);
        assertEquals(View.VISIBLE, activity.binding.overlayRight.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.binding.overlayRight.getVisibility());
        doubleTap(video, video.getWidth() * 0.25f);
        assertEquals(0, activity.player.positionMs);
        assertEquals(View.VISIBLE, activity.binding.overlayLeft.getVisibility());
    }

    @Test
    public void aVideoThatCannotBeOpenedToastsAndMovesOn() throws Exception {
        Uri folder = folder("Clips", "b.mp4");
        File dir = new File(DocumentsContract.getTreeDocumentId(folder));
        Files.createSymbolicLink(new File(dir, "a.mp4").toPath(), new File(dir, "gone").toPath());
        PlayerActivity activity = playing(folder);
        assertEquals(activity.getString(R.string.playback_error), ShadowToast.getTextOfLatestToast());
        assertEquals("b.mp4", activity.binding.title.getText().toString());
    }
}
