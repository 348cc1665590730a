package com.drejo.androidvideoplayer;

import android.provider.DocumentsContract;

import host.FolderDocumentsProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the folder named by -Dfolder, picked as a user would, and prints the screen. */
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
