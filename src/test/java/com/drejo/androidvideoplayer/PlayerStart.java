package com.drejo.androidvideoplayer;

import android.provider.DocumentsContract;

import host.FolderDocumentsProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens PlayerActivity under Robolectric, answers its folder picker with the folder
 * named by -Dfolder, as the system picker would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStart {
    @Test
    public void start() {
        new PlayerActivityTest().host();
        String folder = new File(System.getProperty("folder", ".")).getAbsolutePath();
        PlayerActivity activity = PlayerActivityTest.playing(
                DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, folder));
        System.out.println("Folder: " + activity.getTitle());
        System.out.println("Videos: " + PlayerActivityTest.names(activity));
        System.out.println("Playing: " + activity.binding.title.getText());
    }
}
