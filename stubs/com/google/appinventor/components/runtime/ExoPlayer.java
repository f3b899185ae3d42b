// Stand-in for the ExoPlayer extension: with no sound device, it keeps the position against the clock.
package com.google.appinventor.components.runtime;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.IOException;
import java.net.URL;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class ExoPlayer implements Component, AudioManager.OnAudioFocusChangeListener {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable end = this::end;
  private final Form form;
  private boolean playWhenReady, playing;
  private long position, duration, since;
  private String state = "Idle";

  public ExoPlayer(ComponentContainer container) {
    form = container.$form();
  }

  public void PlayWhenReady(boolean play) {
    playWhenReady = play;
  }

  /** Opens a WAV, AIFF or AU file by its URL and reads its duration. */
  public void Source(String url) throws IOException {
    // Only files that javax.sound.sampled can read open here, and anything else fails with
    // IOException, while the ExoPlayer library also plays compressed formats such as MP3.
    try (AudioInputStream in = AudioSystem.getAudioInputStream(new URL(url))) {
      duration = (long) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate());
    } catch (IOException | UnsupportedAudioFileException e) {
      throw new IOException("Cannot open " + url, e);
    }
    move(0, false, "Ready");
    if (playWhenReady)
      Play();
  }

  public void Play() {
    form.getSystemService(AudioManager.class)
        .requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    long at = CurrentPosition();
    move(at < duration ? at : 0, true, "Playing");
  }

  public void Pause() {
    move(CurrentPosition(), false, "Paused");
  }

  public void Stop() {
    move(0, false, "Stopped");
  }

  public void SeekTo(long ms) {
    move(Math.max(0, Math.min(ms, duration)), playing, state);
  }

  public long CurrentPosition() {
    return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - since) : position;
  }

  public boolean IsPlaying() {
    return playing;
  }

  /** Another player takes the audio focus, or gives it back. */
  public void onAudioFocusChange(int change) {
    form.dispatch(this, change > 0 ? "OtherPlayerStopped" : "OtherPlayerStarted");
  }

  private void end() {
    move(duration, false, "Ended");
    form.dispatch(this, "Completed");
  }

  private void move(long to, boolean play, String newState) {
    handler.removeCallbacks(end);
    position = to;
    playing = play;
    state = newState;
    since = SystemClock.uptimeMillis();
    if (play)
      handler.postDelayed(end, duration - to);
    form.dispatch(this, "StatusChanged", play, newState, to, duration);
  }
}
