/*
 * Drives the Music screen under Robolectric. Each test writes silent WAV files into a temporary
 * folder and opens the screen with a start value passed as JSON text in the "APP_INVENTOR_START"
 * extra. It then clicks buttons, calls slider listeners or moves the main looper's clock forward
 * with idle, so that timers and player events fire. Assertions read the label and button texts
 * that the handlers set, so they depend on the exact status words and time format. Checks on the
 * player position allow 50 ms of slack.
 */
package io.zaldatec.vashupandey872.musiccc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** A silent WAV file of the given seconds, as a URL. */
  String wav(String name, int seconds) throws Exception {
    // 8000 samples a second, 8-bit mono, so 8000 bytes make one second: wav("b.wav", 4) writes
    // 32000 zero bytes, a four-second file that Music shows as "0:04".
    File file = folder.newFile(name);
    byte[] silence = new byte[8000 * seconds];
    AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), format, silence.length),
        AudioFileFormat.Type.WAVE, file);
    return file.toURI().toString();
  }

  Music open(String start) {
    Intent intent = new Intent();
    if (start != null)
      intent.putExtra("APP_INVENTOR_START", start);
    // setup() takes the activity through create, start and resume before it is returned.
    return Robolectric.buildActivity(Music.class, intent).setup().get();
  }

  Music openTwo(int index) throws Exception {
    // a.wav lasts 2 s and b.wav 4 s; index is the 1-based song to start on, giving e.g.
    // [["file:/.../a.wav", "file:/.../b.wav"], 1].
    return open("[[\"" + wav("a.wav", 2) + "\", \"" + wav("b.wav", 4) + "\"], " + index + "]");
  }

  static void idle(int ms) {
    // Moves the main looper's clock rather than waiting in real time, so posted timers and player
    // callbacks due by then run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  @Test
  public void procedures() throws Throwable {
    Music music = open(null);
    // Calls the published procedures directly; an unbound y yields false, or the default when one
    // is given.
    music.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("x"), 5);
    assertEquals(5, music.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("x")));
    assertEquals(true, music.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("x")));
    assertEquals(false, music.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("y")));
    assertEquals(7, music.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("y"), 7));
    try {
      // A String where a Symbol is needed is rejected as WrongType naming argument 1.
      music.add$Mnto$Mnform$Mnenvironment.applyN("x", 5);
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().contains("#1 (x) to 'add-to-form-environment'"));
    }
  }

  @Test
  public void opensOnTheChosenSong() throws Exception {
    Music music = openTwo(2);
    assertEquals("b", music.Label_Title.Text());
    assertEquals("2 / 2", music.Label_Count.Text());
    assertEquals("Playing", music.Label_Status.Text());
    assertEquals("Pause", music.Play_Button.Text());
    assertEquals("0:04", music.Label_Duration.Text());
  }

  @Test
  public void playPauseNextPrevious() throws Exception {
    Music music = openTwo(1);
    music.Play_Button.performClick();
    assertEquals("Paused", music.Label_Status.Text());
    assertEquals("Play", music.Play_Button.Text());
    idle(1000);
    music.Play_Button.performClick();
    assertEquals("Playing", music.Label_Status.Text());
    // The second Next lands on the last song and changes nothing, so the count stays at "2 / 2".
    music.Next_Button.performClick();
    music.Next_Button.performClick();
    assertEquals("b", music.Label_Title.Text());
    assertEquals("2 / 2", music.Label_Count.Text());
    music.Previous_Button.performClick();
    assertEquals("1 / 2", music.Label_Count.Text());
    idle(1500);
    // On the first song, Previous restarts it: after 1.5 s of play the position returns to 0
    // within 50 ms.
    music.Previous_Button.performClick();
    assertEquals("a", music.Label_Title.Text());
    assertEquals(0, music.ExoPlayer1.CurrentPosition(), 50);
  }

  @Test
  public void repeat() throws Exception {
    Music music = openTwo(1);
    music.Repeat_Button.performClick();
    assertEquals("Repeat: On", music.Repeat_Button.Text());
    // a.wav is 2 s long, so by 2500 ms it has ended once; with repeat on it plays again and the
    // count stays at 1.
    idle(2500);
    assertEquals("1 / 2", music.Label_Count.Text());
    assertEquals("Playing", music.Label_Status.Text());
    music.Repeat_Button.performClick();
    assertEquals("Repeat: Off", music.Repeat_Button.Text());
    // With repeat off, the next end of a.wav moves on to b.wav; 4000 ms later b.wav, the last
    // song, ends and nothing follows.
    idle(2000);
    assertEquals("2 / 2", music.Label_Count.Text());
    idle(4000);
    assertEquals("Ended", music.Label_Status.Text());
  }

  @Test
  public void seekAndClock() throws Exception {
    Music music = openTwo(2);
    // Clock1 ticks every 500 ms, so after 1 s the thumb sits at 1000.
    idle(1000);
    assertEquals(1000, music.Slider1.getProgress());
    assertEquals("0:01", music.Label_Position.Text());
    // The touch start sets g$seeking, and a user move to 2500 updates only the position label.
    music.Slider1.onStartTrackingTouch(music.Slider1);
    music.Slider1.setProgress(2500);
    music.Slider1.onProgressChanged(music.Slider1, 2500, true);
    assertEquals("0:02", music.Label_Position.Text());
    // The tick is skipped while seeking, so the thumb stays where the user put it.
    idle(500);
    assertEquals(2500, music.Slider1.getProgress());
    music.Slider1.onStopTrackingTouch(music.Slider1);
    assertEquals(2500, music.ExoPlayer1.CurrentPosition(), 50);
    // After the seek the clock moves the thumb again: 2500 + 500 gives about 3000.
    idle(500);
    assertEquals(3000, music.Slider1.getProgress(), 50);
  }

  @Test
  public void anotherPlayerTakesTheFocus() throws Exception {
    Music music = openTwo(1);
    AudioManager.OnAudioFocusChangeListener focus =
        shadowOf(music.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
    // The test expects a focus loss to pause the player and a later gain to resume it.
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    assertEquals("Paused", music.Label_Status.Text());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertEquals("Playing", music.Label_Status.Text());
  }

  @Test
  public void noSongs() {
    // No start value, a list whose first item is not a list, and text that is not JSON must all
    // fall through to "No songs".
    for (String start : new String[] {null, "[1, 2]", "not json"}) {
      Music music = open(start);
      assertEquals("No songs", music.Label_Status.Text());
      // Clearing the label before each click makes each assertion prove that this click wrote "No
      // songs" again.
      music.Label_Status.Text("");
      music.Play_Button.performClick();
      assertEquals("No songs", music.Label_Status.Text());
      music.Label_Status.Text("");
      music.Download_Button.performClick();
      assertEquals("No songs", music.Label_Status.Text());
    }
  }

  @Test
  public void aSongThatCannotBeOpenedIsShownAndTheScreenGoesOn() throws Exception {
    String text = folder.newFile("c.txt").toURI().toString();
    // The first song is a text file; the screen must report it in a toast and still play the next
    // song.
    Music music = open("[[\"" + text + "\", \"" + wav("b.wav", 3) + "\"], 1]");
    assertEquals("Cannot open " + text, ShadowToast.getTextOfLatestToast());
    music.Next_Button.performClick();
    assertEquals("Playing", music.Label_Status.Text());
  }

  @Test
  public void download() throws Exception {
    Music music = openTwo(2);
    music.Download_Button.performClick();
    // Downloader1's folder "musiccc" under the public Downloads directory, with the file name
    // taken from the URL.
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "musiccc/b.wav");
    assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "b.wav").toPath()), Files.readAllBytes(file.toPath()));
    assertEquals("Downloaded b", music.Label_Status.Text());
  }

  @Test
  public void adsShowOnceLoaded() {
    // No songs are needed, because both ads load during setup and each AdLoaded handler shows its
    // ad.
    Music music = open(null);
    assertEquals(View.VISIBLE, music.AdMob_Banner1.getVisibility());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void backArrowStopsAndCloses() throws Exception {
    Music music = openTwo(1);
    // Clicking the home item must stop playback and finish the screen.
    assertTrue(shadowOf(music).clickMenuItem(android.R.id.home));
    assertEquals("Stopped", music.Label_Status.Text());
    assertFalse(music.ExoPlayer1.IsPlaying());
    assertTrue(music.isFinishing());
  }
}
