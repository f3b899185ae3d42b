/*
 * Entries of the songs property that contain a colon are used as URLs, and the others are treated
 * as file paths made absolute, so "music/a.wav" and "file:/x/b.wav" both work. Playback always
 * starts at song 1. With no songs property no start value is sent, and the screen shows "No
 * songs".
 */
package io.zaldatec.vashupandey872.musiccc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host's part: opens Music with -Dsongs, lets the clock run -Dseconds and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartMusic {
  @Test
  public void start() throws Exception {
    Intent intent = new Intent();
    String songs = System.getProperty("songs", "");
    if (!songs.isEmpty()) {
      JSONArray urls = new JSONArray();
      for (String song : songs.split(","))
        urls.put(song.contains(":") ? song : new File(song).getAbsoluteFile().toURI().toString());
      intent.putExtra("APP_INVENTOR_START", new JSONArray().put(urls).put(1).toString());
    }
    Music music = Robolectric.buildActivity(Music.class, intent).setup().get();
    // Runs virtual time on the main looper, so timers and player events due within that span fire
    // at once rather than in real seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 3)));
    System.out.println("Title: " + music.getTitle());
    for (TextView view : new TextView[] {music.Label_Title, music.Label_Count, music.Label_Status,
        music.Label_Position, music.Label_Duration, music.Repeat_Button, music.Previous_Button, music.Play_Button,
        music.Next_Button, music.Download_Button})
      System.out.println(view.getText());
    System.out.println("Slider: " + music.Slider1.getProgress() + " of " + music.Slider1.getMax());
    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
  }
}
