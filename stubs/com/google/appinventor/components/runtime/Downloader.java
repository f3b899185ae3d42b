// Stand-in for App Inventor's Downloader: copies a URL's bytes into a sub-folder of Downloads.
package com.google.appinventor.components.runtime;

import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Downloader implements Component {
  private String folder = "";

  public Downloader(ComponentContainer container) {
  }

  public void Folder(String folder) {
    this.folder = folder;
  }

  public void Download(String url, String fileName) throws IOException {
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
    dir.mkdirs();
    try (InputStream in = new URL(url).openStream()) {
      Files.copy(in, new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
