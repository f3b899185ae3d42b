/*
 * Builds a music player screen and runs its logic through name-keyed tables: $define registers
 * global thunks, component maker/property pairs and event handlers as ModuleMethods on frame. It
 * then evaluates them in a fixed order: globals, all makers, all property setters, after-creation
 * steps, then event registration, and finally raises Initialize. Handlers reach components through
 * the public fields that the makers fill, and they share state through the g$ globals kept in
 * globalVarEnvironment. Events enter through dispatchEvent, which finds the handler bound under
 * "component$event" in formEnvironment and applies it, turning any exception into a logged alert.
 * The static field Music lets the static lambdas reach the screen, so $define must set it before
 * any of them runs.
 */
package io.zaldatec.vashupandey872.musiccc;

import android.util.Log;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Downloader;
import com.google.appinventor.components.runtime.ExoPlayer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.VerticalArrangement;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen Music. Its procedures run through the frame, by selector.
 */
public class Music extends Form {
  /** The screen, for the static lambdas. */
  public static Music Music;
  /**
   * Every ModuleMethod here is created on this frame with a selector number that picks the
   * procedure to run.
   */
  final Music$frame frame = new Music$frame();
  {
    // Set in an initializer that comes before the ModuleMethod fields below, so the frame knows
    // its screen before any of them are built.
    frame.$main = this;
  }
  /**
   * Procedures published under Scheme-style names; the test applies them directly with applyN, and
   * a wrong argument type, such as a String where a Symbol is needed, raises WrongType.
   */
  public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form");
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation");
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 12, "send-error");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 13, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent");
  public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler");
  public final ModuleMethod $define = new ModuleMethod(frame, 18, "$define");

  /**
   * Binds each component name, each "component$event" handler name and "Music" itself to its
   * object; lookups use Boolean.FALSE as the not-found value.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Current value of each g$ global and of p$playSong; global and setGlobal read and write it by
   * name.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Registration lists that $define fills and then replays in the same order; components entries
   * are [container, maker, name, properties] and events entries are [component, event].
   */
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public ExoPlayer ExoPlayer1;
  public VerticalArrangement VerticalArrangement1;
  public Label Label_Title, Label_Count, Label_Status, Label_Position, Label_Duration;
  public Notifier Notifier1;
  public AdmobBanner AdMob_Banner1;
  public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2;
  public Slider Slider1;
  public Button Repeat_Button, Previous_Button, Play_Button, Next_Button, Download_Button;
  public Downloader Downloader1;
  public Clock Clock1;
  public AdmobInterstitial AdMob_Interstitial1;

  /**
   * Class name without its package, e.g. "Button" for a Button; dispatchGenericEvent builds
   * handler names from it, and a null argument throws NullPointerException.
   */
  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("Music", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  /**
   * Boolean.FALSE stands for "not bound", so a name bound to FALSE looks unbound here;
   * isBoundInFormEnvironment tells the two apart.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object maker, Object name, Object properties) {
    components.add(new Object[] {container, maker, name, properties});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /**
   * Needs Notifier1, which exists once events can run, because $define registers events only after
   * every component is created.
   */
  public void sendError(Object message) {
    Notifier1.ShowAlert(String.valueOf(message));
  }

  /**
   * The argument must be a Throwable or the cast throws; the whole exception is logged but only
   * its message is shown.
   */
  public void processException(Object exception) {
    androidLogForm(exception);
    sendError(((Throwable) exception).getMessage());
  }

  /**
   * Runs only if the component raising the event is the very object bound under its name
   * (identity, not equals). Returns false when no handler is bound, and true when one ran, even if
   * it threw.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    if (lookupInFormEnvironment(name, null) != component)
      return false;
    return apply(lookupHandler(componentName, eventName), args);
  }

  /**
   * $define binds no any$ names, so this runs something only if a handler was added under
   * "any$<class>$<event>", e.g. "any$Button$Click".
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    apply(lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName)), args);
  }

  /** Applies a bound handler; an exception from it goes to processException. */
  private boolean apply(Object handler, Object[] args) {
    // FALSE is the not-found value that lookupInFormEnvironment returns by default.
    if (handler == Boolean.FALSE)
      return false;
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable exception) {
      processException(exception);
    }
    // True even after an exception, because a handler was found and run.
    return true;
  }

  /**
   * Joins component and event with $, e.g. "Slider1" and "TouchUp" give "Slider1$TouchUp", the
   * same name handler() binds in $define.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define() {
    // Set first because every static lambda reads it; the registration calls below only fill
    // lists, and nothing runs until the try block.
    Music = this;
    addGlobal("g$songs", 19);
    addGlobal("g$index", 20);
    addGlobal("g$repeat", 21);
    addGlobal("g$seeking", 22);
    addGlobal("g$interrupted", 23);
    addGlobal("p$playSong", 25);
    addToFormDoAfterCreation(new ModuleMethod(frame, 26, "lambda10"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 27, "lambda11"));
    // handler() binds its ModuleMethod under "component$event" at once, while component() only
    // queues a maker and a property setter at maker + 1, e.g. ExoPlayer1 uses selectors 30 and 31.
    handler("Music", "Initialize", 28);
    handler("Music", "TitlebarBackButtonClicked", 29);
    component("Music", "ExoPlayer1", 30);
    handler("ExoPlayer1", "OtherPlayerStarted", 32);
    handler("ExoPlayer1", "StatusChanged", 33);
    handler("ExoPlayer1", "OtherPlayerStopped", 34);
    handler("ExoPlayer1", "Completed", 35);
    component("Music", "VerticalArrangement1", 36);
    // A child must follow its container in this list, because makers run in list order and a
    // child's constructor takes the container's public field.
    component("VerticalArrangement1", "Label_Title", 38);
    component("VerticalArrangement1", "Label_Count", 40);
    component("VerticalArrangement1", "Label_Status", 42);
    component("Music", "Notifier1", 44);
    component("Music", "AdMob_Banner1", 46);
    handler("AdMob_Banner1", "AdLoaded", 48);
    component("VerticalArrangement1", "HorizontalArrangement1", 49);
    component("HorizontalArrangement1", "Label_Position", 51);
    component("HorizontalArrangement1", "Slider1", 53);
    handler("Slider1", "PositionChanged", 55);
    handler("Slider1", "TouchUp", 56);
    handler("Slider1", "TouchDown", 57);
    component("HorizontalArrangement1", "Label_Duration", 58);
    component("VerticalArrangement1", "HorizontalArrangement2", 60);
    component("HorizontalArrangement2", "Repeat_Button", 62);
    handler("Repeat_Button", "Click", 64);
    component("HorizontalArrangement2", "Previous_Button", 65);
    handler("Previous_Button", "Click", 67);
    component("HorizontalArrangement2", "Play_Button", 68);
    handler("Play_Button", "Click", 70);
    component("Music", "Downloader1", 71);
    component("HorizontalArrangement2", "Next_Button", 73);
    handler("Next_Button", "Click", 75);
    component("HorizontalArrangement2", "Download_Button", 76);
    handler("Download_Button", "Click", 78);
    component("Music", "Clock1", 79);
    handler("Clock1", "Timer", 81);
    component("Music", "AdMob_Interstitial1", 82);
    handler("AdMob_Interstitial1", "AdLoaded", 84);
    try {
      // Bound first so that dispatchEvent accepts events raised by the screen itself.
      addToFormEnvironment(Symbol.valueOf("Music"), this);
      // Globals get their values before any component exists.
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
      // All makers run before any property setter, so a setter may refer to any component.
      for (Object[] component : components)
        addToFormEnvironment((Symbol) component[2], ((ModuleMethod) component[1]).applyN());
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN();
      // After-creation steps such as the title and ad loading run once all properties are set.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
      // Events are registered only now, so no handler can run against a half-built screen.
      for (Object[] event : events)
        registerEvent(event[0].toString(), event[1].toString());
      // The last step runs with every component, global and event in place.
      new ModuleMethod(frame, 17, "lambda2").applyN();
    } catch (Throwable exception) {
      // A failure during setup aborts creation of the screen instead of showing an alert.
      throw new IllegalStateException(exception);
    }
  }

  private void addGlobal(String name, int selector) {
    // The thunk is the frame procedure at the given selector, evaluated later in $define in the
    // order the globals were added.
    addToGlobalVars(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
  }

  /**
   * The maker uses selector maker and the property setter maker + 1; e.g. component("Music",
   * "Clock1", 79) queues 79 to make Clock1 and 80 to set its properties.
   */
  private void component(String container, String name, int maker) {
    addToComponents(Symbol.valueOf(container), new ModuleMethod(frame, maker, name),
        Symbol.valueOf(name), new ModuleMethod(frame, maker + 1, name));
  }

  private void handler(String component, String event, int selector) {
    // Bound immediately, while the pair queued for registerEvent is only registered at the end of
    // $define.
    addToFormEnvironment(Symbol.valueOf(component + "$" + event), new ModuleMethod(frame, selector, component + "$" + event));
    addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
  }

  Object global(String name) {
    // Returns null for a name that was never set.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  void setGlobal(String name, Object value) {
    addToGlobalVarEnvironment(Symbol.valueOf(name), value);
  }

  Object playSong() throws Throwable {
    // Reads p$playSong afresh on each call, so that global must hold a ModuleMethod; applying it
    // with no arguments plays the current song.
    return ((ModuleMethod) global("p$playSong")).applyN();
  }

  List<?> songs() {
    return (List<?>) global("g$songs");
  }

  int index() {
    // g$index is 1-based, so callers subtract 1 before get; intValue also accepts a JSON number
    // such as 2.0 as 2.
    return ((Number) global("g$index")).intValue();
  }

  static String fileName(String url) {
    // Text after the last '/', or the whole string when there is none; e.g. "file:/tmp/b.wav"
    // gives "b.wav".
    return url.substring(url.lastIndexOf('/') + 1);
  }

  static String title(String url) {
    // Drops only the last extension: "b.wav" gives "b", "a.b.mp3" gives "a.b", and a name with no
    // dot stays as it is.
    String name = fileName(url);
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }

  static String time(Object ms) {
    // Truncates milliseconds to whole seconds and prints m:ss with the minutes uncapped; e.g. 4000
    // gives "0:04" and 3725000 gives "62:05".
    long seconds = ((Number) ms).longValue() / 1000;
    return String.format("%d:%02d", seconds / 60, seconds % 60);
  }

  static Object lambda2() {
    // Raises the screen's own Initialize event through the Form's dispatch.
    Music.dispatch(Music, "Initialize");
    return Values.empty;
  }

  static Object lambda3() {
    return new ArrayList<>();
  }

  static Object lambda4() {
    return 1;
  }

  static Object lambda5() {
    return Boolean.FALSE;
  }

  static Object lambda6() {
    return Boolean.FALSE;
  }

  static Object lambda7() {
    return Boolean.FALSE;
  }

  static Object lambda8() {
    // A new ModuleMethod on the frame at selector 24, named p$playSong, of the kind that playSong
    // applies.
    return new ModuleMethod(Music.frame, 24, "p$playSong");
  }

  /** Plays song g$index of g$songs. */
  static Object lambda9() throws Throwable {
    // g$index must lie between 1 and the list size; e.g. index 2 of two songs reads element 1,
    // while 0 or 3 makes get throw IndexOutOfBoundsException.
    String url = (String) Music.songs().get(Music.index() - 1);
    Music.ExoPlayer1.Source(url);
    Music.Label_Title.Text(title(url));
    // E.g. index 2 of two songs shows "2 / 2".
    Music.Label_Count.Text(Music.index() + " / " + Music.songs().size());
    return Values.empty;
  }

  static Object lambda10() {
    Music.Title("Music");
    Music.TitlebarBackButton(true);
    return Values.empty;
  }

  static Object lambda11() {
    // Runs after creation because both ad components must exist; each AdLoaded handler then shows
    // its ad.
    Music.AdMob_Banner1.LoadAd();
    Music.AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  static Object lambda12() {
    // Makers store the new component in its public field for the lambdas and return it so that
    // $define binds it under its name.
    return Music.ExoPlayer1 = new ExoPlayer(Music);
  }

  static Object lambda13() {
    Music.ExoPlayer1.PlayWhenReady(true);
    return Values.empty;
  }

  static Object lambda14() {
    return Music.VerticalArrangement1 = new VerticalArrangement(Music);
  }

  static Object lambda15() {
    Music.VerticalArrangement1.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda16() {
    // VerticalArrangement1 must already exist, because it is the parent passed to the constructor.
    return Music.Label_Title = new Label(Music.VerticalArrangement1);
  }

  static Object lambda17() {
    Music.Label_Title.Text("No song");
    return Values.empty;
  }

  static Object lambda18() {
    return Music.Label_Count = new Label(Music.VerticalArrangement1);
  }

  static Object lambda19() {
    Music.Label_Count.Text("0 / 0");
    return Values.empty;
  }

  static Object lambda20() {
    return Music.Label_Status = new Label(Music.VerticalArrangement1);
  }

  static Object lambda21() {
    Music.Label_Status.Text("Idle");
    return Values.empty;
  }

  static Object lambda22() {
    return Music.Notifier1 = new Notifier(Music);
  }

  static Object lambda23() {
    Music.Notifier1.NotifierLength(1);
    return Values.empty;
  }

  static Object lambda24() {
    return Music.AdMob_Banner1 = new AdmobBanner(Music);
  }

  static Object lambda25() {
    // Hides the banner until AdMob_Banner1$AdLoaded makes it visible.
    Music.AdMob_Banner1.Visible(false);
    return Values.empty;
  }

  static Object lambda26() {
    return Music.HorizontalArrangement1 = new HorizontalArrangement(Music.VerticalArrangement1);
  }

  static Object lambda27() {
    Music.HorizontalArrangement1.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda28() {
    return Music.Label_Position = new Label(Music.HorizontalArrangement1);
  }

  static Object lambda29() {
    Music.Label_Position.Text("0:00");
    return Values.empty;
  }

  static Object lambda30() {
    return Music.Slider1 = new Slider(Music.HorizontalArrangement1);
  }

  static Object lambda31() {
    Music.Slider1.ThumbPosition(0);
    return Values.empty;
  }

  static Object lambda32() {
    return Music.Label_Duration = new Label(Music.HorizontalArrangement1);
  }

  static Object lambda33() {
    Music.Label_Duration.Text("0:00");
    return Values.empty;
  }

  static Object lambda34() {
    return Music.HorizontalArrangement2 = new HorizontalArrangement(Music.VerticalArrangement1);
  }

  static Object lambda35() {
    Music.HorizontalArrangement2.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda36() {
    return Music.Repeat_Button = new Button(Music.HorizontalArrangement2);
  }

  static Object lambda37() {
    Music.Repeat_Button.Text("Repeat: Off");
    return Values.empty;
  }

  static Object lambda38() {
    return Music.Previous_Button = new Button(Music.HorizontalArrangement2);
  }

  static Object lambda39() {
    Music.Previous_Button.Text("Previous");
    return Values.empty;
  }

  static Object lambda40() {
    return Music.Play_Button = new Button(Music.HorizontalArrangement2);
  }

  static Object lambda41() {
    Music.Play_Button.Text("Play");
    return Values.empty;
  }

  static Object lambda42() {
    return Music.Downloader1 = new Downloader(Music);
  }

  static Object lambda43() {
    Music.Downloader1.Folder("musiccc");
    return Values.empty;
  }

  static Object lambda44() {
    return Music.Next_Button = new Button(Music.HorizontalArrangement2);
  }

  static Object lambda45() {
    Music.Next_Button.Text("Next");
    return Values.empty;
  }

  static Object lambda46() {
    return Music.Download_Button = new Button(Music.HorizontalArrangement2);
  }

  static Object lambda47() {
    Music.Download_Button.Text("Download");
    return Values.empty;
  }

  static Object lambda48() {
    return Music.Clock1 = new Clock(Music);
  }

  static Object lambda49() {
    // 500 ms between Timer events, which is how often Clock1$Timer moves the slider and the
    // position label.
    Music.Clock1.TimerInterval(500);
    return Values.empty;
  }

  static Object lambda50() {
    return Music.AdMob_Interstitial1 = new AdmobInterstitial(Music);
  }

  static Object lambda51() {
    Music.AdMob_Interstitial1.AdUnitID("ca-app-pub-3940256099942544/1033173712");
    return Values.empty;
  }

  /** A start value [[url, ...], index] chooses the songs and the one to play. */
  public Object Music$Initialize() throws Throwable {
    // A list of exactly two items passes only if the first is a list and the second a number; e.g.
    // [["a.wav", "b.wav"], 2] plays b.wav. Anything else, including no start value at all, keeps
    // the initial globals and shows "No songs".
    Object start = getStartValue();
    if (start instanceof List<?> list && list.size() == 2 && list.get(0) instanceof List
        && list.get(1) instanceof Number) {
      setGlobal("g$songs", list.get(0));
      setGlobal("g$index", list.get(1));
      return playSong();
    }
    Label_Status.Text("No songs");
    return Values.empty;
  }

  public Object Music$TitlebarBackButtonClicked() {
    // Stop comes before finish; the test expects the status "Stopped" and no playback once the
    // screen is finishing.
    ExoPlayer1.Stop();
    finish();
    return Values.empty;
  }

  public Object ExoPlayer1$OtherPlayerStarted() {
    // Pauses only a song that is playing and notes this in g$interrupted, so OtherPlayerStopped
    // resumes only a pause made here and never one the user made.
    if (ExoPlayer1.IsPlaying()) {
      ExoPlayer1.Pause();
      setGlobal("g$interrupted", Boolean.TRUE);
    }
    return Values.empty;
  }

  public Object ExoPlayer1$StatusChanged(Object isPlaying, Object state, Object position, Object duration) {
    Label_Status.Text(String.valueOf(state));
    // isPlaying is compared by identity with Boolean.TRUE.
    Play_Button.Text(isPlaying == Boolean.TRUE ? "Pause" : "Play");
    // Duration in milliseconds sets the slider range, so the thumb and CurrentPosition share one
    // scale; e.g. 4000 gives a 0 to 4000 slider and "0:04".
    Slider1.MaxValue(((Number) duration).floatValue());
    Label_Duration.Text(time(duration));
    return Values.empty;
  }

  public Object ExoPlayer1$OtherPlayerStopped() {
    if (global("g$interrupted") == Boolean.TRUE) {
      setGlobal("g$interrupted", Boolean.FALSE);
      ExoPlayer1.Play();
    }
    return Values.empty;
  }

  public Object ExoPlayer1$Completed() throws Throwable {
    // With repeat on, the same index plays again; otherwise Next_Button$Click moves on, and after
    // the last song it does nothing, so playback just ends.
    return global("g$repeat") == Boolean.TRUE ? playSong() : Next_Button$Click();
  }

  public Object AdMob_Banner1$AdLoaded() {
    AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  public Object Slider1$PositionChanged(Object thumbPosition) {
    Label_Position.Text(time(thumbPosition));
    return Values.empty;
  }

  public Object Slider1$TouchUp() {
    // Seeks to where the user let go, then clears g$seeking so that Clock1$Timer moves the thumb
    // again.
    ExoPlayer1.SeekTo((long) Slider1.ThumbPosition());
    setGlobal("g$seeking", Boolean.FALSE);
    return Values.empty;
  }

  public Object Slider1$TouchDown() {
    // While g$seeking is TRUE, Clock1$Timer leaves the slider alone so that it does not fight the
    // user's drag.
    setGlobal("g$seeking", Boolean.TRUE);
    return Values.empty;
  }

  public Object Repeat_Button$Click() {
    // Anything but TRUE counts as off, so the first click turns repeat on.
    boolean repeat = global("g$repeat") != Boolean.TRUE;
    setGlobal("g$repeat", repeat);
    Repeat_Button.Text(repeat ? "Repeat: On" : "Repeat: Off");
    return Values.empty;
  }

  public Object Previous_Button$Click() throws Throwable {
    // Past the first song, step back one; on the first song, restart it from 0 instead.
    if (index() > 1) {
      setGlobal("g$index", index() - 1);
      return playSong();
    }
    ExoPlayer1.SeekTo(0);
    return Values.empty;
  }

  public Object Play_Button$Click() {
    // An empty list means that no start value was accepted.
    if (songs().isEmpty())
      Label_Status.Text("No songs");
    else if (ExoPlayer1.IsPlaying())
      ExoPlayer1.Pause();
    else
      ExoPlayer1.Play();
    return Values.empty;
  }

  public Object Next_Button$Click() throws Throwable {
    // On the last song this does nothing, so the index never goes past songs().size().
    if (index() < songs().size()) {
      setGlobal("g$index", index() + 1);
      return playSong();
    }
    return Values.empty;
  }

  public Object Download_Button$Click() throws Throwable {
    if (songs().isEmpty()) {
      Label_Status.Text("No songs");
      return Values.empty;
    }
    // The current song, e.g. "file:/tmp/b.wav" saved as b.wav with status "Downloaded b". The
    // status is set only if Download returns; if it throws, apply turns the exception into an
    // alert.
    String url = (String) songs().get(index() - 1);
    Downloader1.Download(url, fileName(url));
    Label_Status.Text("Downloaded " + title(url));
    return Values.empty;
  }

  public Object Clock1$Timer() {
    // Skipped while the user drags the slider; otherwise the thumb and label follow the player on
    // every tick, e.g. 1500 ms shows "0:01".
    if (global("g$seeking") != Boolean.TRUE) {
      long position = ExoPlayer1.CurrentPosition();
      Slider1.ThumbPosition(position);
      Label_Position.Text(time(position));
    }
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    // Shows the interstitial as soon as it loads, with no action from the user.
    AdMob_Interstitial1.ShowAd();
    return Values.empty;
  }
}
