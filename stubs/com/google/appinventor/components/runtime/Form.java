// Stand-in for App Inventor's Form: the screen's Activity, its layout and its events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public abstract class Form extends Activity implements ComponentContainer {
  private final Map<String, List<String>> events = new HashMap<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public Form $form() {
    return this;
  }

  public void $add(View view) {
    layout.addView(view);
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
                                            Object[] args);

  public void Title(String title) {
    setTitle(title);
  }

  public void TitlebarBackButton(boolean show) {
    getActionBar().setDisplayHomeAsUpEnabled(show);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home)
      return super.onOptionsItemSelected(item);
    dispatch(this, "TitlebarBackButtonClicked");
    return true;
  }

  /** The start value that the screen was opened with, decoded from JSON; "" when there is none. */
  public Object getStartValue() {
    String json = getIntent().getStringExtra("APP_INVENTOR_START");
    if (json == null)
      return "";
    try {
      return decode(new JSONTokener(json).nextValue());
    } catch (JSONException e) {
      return json;
    }
  }

  private static Object decode(Object value) throws JSONException {
    if (!(value instanceof JSONArray))
      return value;
    // JSON arrays come back here as java.util.List, while App Inventor's own Form hands lists to
    // blocks as YailList.
    JSONArray array = (JSONArray) value;
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < array.length(); i++)
      list.add(decode(array.get(i)));
    return list;
  }

  public void registerEvent(String componentName, String eventName) {
    events.computeIfAbsent(eventName, k -> new ArrayList<>()).add(componentName);
  }

  /** Hands the event to each component name registered for it, then to the generic handlers. */
  public void dispatch(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String componentName : events.getOrDefault(eventName, List.of()))
      handled |= dispatchEvent(component, componentName, eventName, args);
    dispatchGenericEvent(component, eventName, !handled, args);
  }
}
