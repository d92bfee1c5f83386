package com.garvefen.mobifitnessglobal.tools;

import app.net.NetProviderImplTest.ProcessEnded;
import app.net.NetProviderImplTest.ShadowEndingProcess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannedString;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.jalmezo.sport.ui.SportTestRig;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/**
 * Plays the phone for the app's real classes under Robolectric, for a person to try the app from a terminal. As the
 * platform does: the manifest's content providers are created in their init order before the launcher activity, the
 * requested permissions are granted (a user who accepts every prompt), Bluetooth is on, a service that the app starts
 * or binds is created once and gets its start commands and binds (each bind reaches the service it names), an activity
 * started over another pauses and stops it, a finished one is destroyed and the one below resumes with its result, and
 * where the app ends its process to restart, the run comes back at the page the app starts with. Frames follow the
 * looper's clock, so a looping animation does not stall the run, and each frame draws the windows as a phone's does, so
 * a view's animation runs on to its end.
 * It prints the view tree (dialogs and popup windows over the activity too) and toasts, writes a PNG (graphics mode
 * NATIVE), then reads commands from stdin: tree | shot [file] | click <id|text> | long <id|text> |
 * drag <id|text> <dx> <dy> | type <id> <text> | menu <item-id> | back | wait <seconds> | quit.
 * Start: scripts/run-app.sh  (or mvn test -pl app -am -Dtest=RunApp -Drun.app=true -Dsurefire.failIfNoSpecifiedTests=false)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RunApp.Services.class, RunApp.Back.class, ShadowEndingProcess.class})
public class RunApp {
  public static void main(String[] args) {
    System.setProperty("run.app", "true");
    Result r = JUnitCore.runClasses(RunApp.class);
    r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  private final Application app = RuntimeEnvironment.getApplication();
  /** The task's activities, top first, and the intent (with request code) each was started with. */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Map<Activity, IntentForResult> startedWith = new HashMap<>();
  private int toastsSeen;
  private boolean processEnded;

  @Test public void run() throws Exception {
    Assume.assumeTrue("set -Drun.app=true to run", Boolean.getBoolean("run.app"));
    // the app's REST back end: the local stand-in, and the one setting that points the app at it
    String backend = new standin.backend.LocalBackend().start(0);
    System.setProperty("app.env.baseUrl", backend);
    System.out.println("back end " + backend);
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
      if (e instanceof ProcessEnded) processEnded = true; else e.printStackTrace(System.out);
    });
    SportTestRig.framesFollowTheClock();
    ShadowView.setUseRealDrawTraversals(true); // each frame draws the windows, as a phone's does: view animations run
    PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
    shadowOf(app).grantPermissions(pkg.requestedPermissions); // the user accepts every permission prompt
    BluetoothAdapter.getDefaultAdapter().enable();
    startProviders(pkg.providers);
    open(launcher(), -1);
    settle(1500);
    dump();
    shot(new File(System.getProperty("run.app.shot", "target/screen.png")));
    if (!Boolean.getBoolean("run.app.interactive")) return;
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.print("> "); System.out.flush();
    for (String line; (line = in.readLine()) != null; System.out.print("> "), System.out.flush()) {
      String[] w = line.trim().split("\\s+", 2);
      String arg = w.length > 1 ? w[1] : "";
      try {
        if (!command(w[0], arg)) return;
      } catch (ProcessEnded e) {
        processEnded = true;
        settle(1500);
      } catch (RuntimeException e) {
        e.printStackTrace(System.out);
      }
    }
  }

  /** One command of the user; false ends the run. */
  private boolean command(String name, String arg) throws Exception {
    switch (name) {
      case "quit": case "exit": return false;
      case "tree": dump(); return true;
      case "shot": shot(new File(arg.isEmpty() ? "target/screen.png" : arg)); return true;
      case "wait": settle((long) (Double.parseDouble(arg) * 1000)); return true;
      case "back": back(); break;
      case "menu": {
        int id = arg.matches("\\d+") ? Integer.parseInt(arg) : app.getResources().getIdentifier(arg, "id", app.getPackageName());
        if (id == 0) { System.out.println("no such menu item"); return true; }
        shadowOf(top()).clickMenuItem(id);
        break;
      }
      case "click": case "long": case "drag": case "type": {
        // click and long take the whole rest, type an id and a text, drag a view and the two last numbers
        String[] a = name.equals("type") ? arg.split("\\s+", 2)
            : name.equals("drag") ? arg.split("\\s+(?=\\S+\\s+\\S+$)|\\s+(?=\\S+$)") : new String[] {arg};
        View v = find(a[0]);
        if (v == null) { System.out.println("no such view"); return true; }
        if (!name.equals("type")) {
          String why = unreachable(v, name.equals("long"));
          if (why != null) { System.out.println(why); return true; }
        }
        if (name.equals("click")) tap(v, false);
        else if (name.equals("long")) tap(v, true);
        else if (name.equals("drag")) drag(v, Float.parseFloat(a[1]), Float.parseFloat(a[2]));
        else if (v instanceof TextView) ((TextView) v).setText(keyboard((TextView) v, a.length > 1 ? a[1] : ""));
        else { System.out.println("no such text field"); return true; }
        break;
      }
      case "": return true;
      default:
        System.out.println("commands: tree | shot [file] | click <id|text> | long <id|text> | drag <id|text> <dx> <dy>"
            + " | type <id> <text> | menu <item-id> | back | wait <seconds> | quit");
        return true;
    }
    settle(1500);
    dump();
    return true;
  }

  // ---- the platform ----

  /** Creates the manifest's content providers as a process start does: higher init order first, else manifest order. */
  @SuppressWarnings("unchecked")
  static void startProviders(ProviderInfo[] providers) throws ClassNotFoundException {
    List<ProviderInfo> order = new ArrayList<>(Arrays.asList(providers));
    order.sort((a, b) -> b.initOrder - a.initOrder);
    for (ProviderInfo p : order) Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
  }

  private Intent launcher() {
    String cls = System.getProperty("run.app.activity");
    if (cls != null) return new Intent().setClassName(app, cls);
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
    return main.setClassName(app, found.get(0).activityInfo.name);
  }

  private Activity top() { return stack.peek().get(); }

  /** Runs the main looper (clock and real time) in 100 ms steps, doing the platform's part after each step. */
  private void settle(long ms) throws Exception {
    for (long t = 0; t < ms; t += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
      platform();
    }
  }

  /** The platform's part: a restart of the process, started activities, stopped services, finished activities, toasts. */
  private void platform() throws Exception {
    if (processEnded) {
      processEnded = false;
      System.out.println("(the app ended its process: the phone starts it again)");
      endAll();
      Services.restartStarted();
    }
    for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
      open(next.intent, next.requestCode);
    }
    for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) Services.stopped(stopped.getComponent());
    for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
      if (c != stack.peek() && c.get().isFinishing()) { stack.remove(c); startedWith.remove(c.destroy().get()); }
    }
    while (!stack.isEmpty() && top().isFinishing()) {
      ActivityController<? extends Activity> done = stack.pop().pause();
      IntentForResult how = startedWith.remove(done.get());
      if (!stack.isEmpty()) {
        stack.peek().restart();
        if (how.requestCode >= 0) {
          shadowOf(top()).receiveResult(how.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        }
        stack.peek().resume();
      }
      done.stop().destroy();
    }
    if (stack.isEmpty()) {
      System.out.println("(the app's last page closed: the user opens the app again)");
      open(launcher(), -1);
    }
    downloads();
    List<Toast> toasts = shadowOf(app).getShownToasts();
    for (; toastsSeen < toasts.size(); toastsSeen++) {
      Toast t = toasts.get(toastsSeen);
      System.out.println("toast: " + (t.getView() != null ? texts(t.getView()) : ShadowToast.getTextOfLatestToast()));
    }
  }

  /** The system's download manager: fetches each new request to the place it asks for, marks it done, tells the app. */
  private void downloads() {
    DownloadManager manager = app.getSystemService(DownloadManager.class);
    for (long id = 0; id <= shadowOf(manager).getRequestCount() + 1; id++) {
      DownloadManager.Request request = shadowOf(manager).getRequest(id);
      if (request == null || shadowOf(request).getStatus() != 0) continue;
      File file = new File(shadowOf(request).getDestination().getPath());
      file.getParentFile().mkdirs();
      try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
           OutputStream out = new FileOutputStream(file)) {
        shadowOf(request).setBytesSoFar(in.transferTo(out));
        shadowOf(request).setTotalSize(file.length());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
      } catch (IOException e) {
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
      }
      app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }
  }

  /** Starts an activity of the app over the top one (which pauses, then stops), as the intent's flags say. */
  private void open(Intent intent, int requestCode) throws Exception {
    ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
    if (r == null || !app.getPackageName().equals(r.activityInfo.packageName)) {
      System.out.println("(started outside the app: " + intent + ")");
      return;
    }
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) endAll();
    ActivityController<? extends Activity> below = stack.peek(), existing = null;
    for (ActivityController<? extends Activity> c : stack) {
      if (existing == null && c.get().getClass().getName().equals(r.activityInfo.name)) existing = c;
    }
    int mode = r.activityInfo.launchMode;
    if (existing != null && existing == below && (mode == ActivityInfo.LAUNCH_SINGLE_TOP
        || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
      below.newIntent(intent);
      return;
    }
    if (existing != null && mode == ActivityInfo.LAUNCH_SINGLE_TASK) { // the pages above it close, it gets the intent
      below.pause();
      List<ActivityController<? extends Activity>> above = new ArrayList<>();
      while (stack.peek() != existing) above.add(stack.pop());
      existing.newIntent(intent).restart().resume();
      above.get(0).stop();
      for (ActivityController<? extends Activity> c : above) startedWith.remove(c.destroy().get());
      System.out.println("== " + r.activityInfo.name + " (brought to the front)");
      return;
    }
    if (below != null) below.pause();
    ActivityController<? extends Activity> ctl =
        Robolectric.buildActivity(Class.forName(r.activityInfo.name).asSubclass(Activity.class), intent).setup();
    if (below != null) below.stop();
    stack.push(ctl);
    startedWith.put(ctl.get(), new IntentForResult(intent, requestCode));
    System.out.println("== " + r.activityInfo.name);
  }

  /** Destroys the task's activities (the top one is paused and stopped first, the others are stopped already). */
  private void endAll() {
    if (!stack.isEmpty()) stack.peek().pause().stop();
    while (!stack.isEmpty()) startedWith.remove(stack.pop().destroy().get());
  }


  /**
   * The phone's service manager: a service that the app starts or binds is created once; a start reaches its
   * onStartCommand, a bind its onBind (once) and the connection gets that binder; an unbound service that is not
   * started, or a stopped one that is not bound, is destroyed.
   */
  @Implements(Instrumentation.class)
  public static class Services extends ShadowInstrumentation {
    private static final Map<ComponentName, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private static final Map<ComponentName, IBinder> binders = new HashMap<>();
    private static final Map<ServiceConnection, ComponentName> connections = new HashMap<>();
    private static final Set<ComponentName> started = new HashSet<>();
    private static int startId;

    private static ServiceController<? extends Service> service(Intent intent) {
      ServiceController<? extends Service> c = running.get(intent.getComponent());
      if (c != null) return c;
      try {
        c = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      running.put(intent.getComponent(), c); // create() runs the looper, where the next start or bind may come
      System.out.println("(service " + c.get().getClass().getSimpleName() + " created)");
      return c.create();
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    @Override
    protected ComponentName startService(Intent intent) {
      super.startService(intent);
      post(() -> {
        started.add(intent.getComponent());
        service(intent).withIntent(intent).startCommand(0, ++startId);
      });
      return intent.getComponent();
    }

    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
      return bindService(intent, flags, Services::post, connection);
    }

    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
      ComponentName name = intent.getComponent();
      connections.put(connection, name);
      post(() -> {
        if (!binders.containsKey(name)) binders.put(name, service(intent).get().onBind(intent));
        IBinder binder = binders.get(name);
        executor.execute(() -> { if (name.equals(connections.get(connection))) connection.onServiceConnected(name, binder); });
      });
      return true;
    }

    @Override
    protected void unbindService(ServiceConnection connection) {
      ComponentName name = connections.remove(connection);
      if (name != null && !started.contains(name) && !connections.containsValue(name)) destroy(name);
    }

    static void stopped(ComponentName name) {
      started.remove(name);
      if (!connections.containsValue(name)) destroy(name);
    }

    private static void destroy(ComponentName name) {
      ServiceController<? extends Service> c = running.remove(name);
      if (c != null && binders.remove(name) != null) c.unbind();
      if (c != null) c.destroy();
    }

    /**
     * A new process: the services that were only started are started again, as the app's start does. Bound ones stay
     * with their clients (the process-wide modules, which live on in this JVM).
     */
    static void restartStarted() {
      for (ComponentName name : new ArrayList<>(started)) {
        if (connections.containsValue(name)) continue;
        Intent intent = running.get(name).getIntent();
        destroy(name);
        service(intent).startCommand(0, ++startId);
      }
    }
  }

  /** The platform's back: Activity.onBackPressed ends in finishAfterTransition (its request-finish callback). */
  @Implements(Activity.class)
  public static class Back extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() { realActivity.finishAfterTransition(); }
  }

  // ---- what the user sees and does ----

  /** The windows the user sees, bottom first: the top activity, its dialogs that show, a popup window that shows. */
  private List<View> windows() {
    List<View> w = new ArrayList<>();
    w.add(top().getWindow().getDecorView());
    for (Dialog d : dialogs()) w.add(d.getWindow().getDecorView());
    if (popup() != null) w.add(popup().getContentView().getRootView());
    return w;
  }

  private List<Dialog> dialogs() {
    List<Dialog> shown = new ArrayList<>();
    for (Dialog d : ShadowDialog.getShownDialogs()) { // a dialog shown again counts once, where it was last shown
      shown.remove(d);
      shown.add(d);
    }
    shown.removeIf(d -> !d.isShowing() || owner(d.getContext()) != top());
    return shown;
  }

  private PopupWindow popup() {
    PopupWindow p = shadowOf(app).getLatestPopupWindow();
    return p != null && p.isShowing() ? p : null;
  }

  /**
   * The back key, down and up, goes to the window in front that takes keys (a focusable popup window, else the top
   * dialog, else the activity): its focused view's key listener, then the window's onKeyDown/onKeyUp (onBackPressed).
   */
  private void back() {
    View front = popup() != null && popup().isFocusable() ? popup().getContentView().getRootView() : null;
    List<Dialog> dialogs = dialogs();
    if (front == null) front = dialogs.isEmpty() ? top().getWindow().getDecorView() : dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    front.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
    front.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
  }

  private static Activity owner(Context c) {
    while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  /**
   * The view with this id name or text (key#n: the n-th such view), in the topmost window that has it; views that show
   * on the screen first, then any (so a tap can say why it can't reach it).
   */
  private View find(String key) {
    java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
    int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
    List<View> w = windows();
    for (boolean shownOnly : new boolean[] {true, false}) {
      for (int i = w.size() - 1; i >= 0; i--) {
        List<View> found = new ArrayList<>();
        find(w.get(i), nth.matches() ? nth.group(1) : key, found);
        if (shownOnly) found.removeIf(v -> !v.isShown() || !v.getGlobalVisibleRect(new Rect()));
        if (found.size() >= n) return found.get(n - 1);
      }
    }
    return null;
  }

  /**
   * Why a finger can't reach the view (null: it can): it doesn't show on the screen (hidden, no size, scrolled or
   * clipped away), a window in front takes the touches, or, for a tap, the view that would take it is disabled or
   * another view that takes taps lies over its middle.
   */
  private String unreachable(View v, boolean longPress) {
    String at = label(v) + " " + v.getWidth() + "x" + v.getHeight();
    Rect seen = new Rect();
    if (!v.isShown() || !v.getGlobalVisibleRect(seen) || seen.isEmpty()) return "not shown: " + at;
    List<View> w = windows();
    for (int i = w.size() - 1; w.get(i) != v.getRootView(); i--) {
      int flags = ((WindowManager.LayoutParams) w.get(i).getLayoutParams()).flags;
      if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
        return "behind a window in front: " + at;
      }
    }
    View target = tapTarget(v, longPress);
    if (target == null) return null;
    if (!target.isEnabled()) return "not enabled: " + label(target);
    View hit = hit(v.getRootView(), seen.centerX(), seen.centerY(), longPress);
    boolean row = target.getParent() == hit && hit instanceof AdapterView;
    for (View c = hit; c != null && !row; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
      if (c == target) return null;
    }
    return row || hit == null ? null : "covered by " + label(hit) + ": " + at;
  }

  /** The topmost view under the point (in the parent's coordinates) that takes the touch, as the touch dispatch finds it. */
  private static View hit(View v, float x, float y, boolean longPress) {
    if (v.getVisibility() != View.VISIBLE || x < v.getLeft() || y < v.getTop() || x >= v.getRight() || y >= v.getBottom()) {
      return null;
    }
    float cx = x - v.getLeft() + v.getScrollX(), cy = y - v.getTop() + v.getScrollY();
    if (v instanceof ViewGroup) {
      List<View> children = new ArrayList<>();
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
      children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
      for (int i = 0; i < children.size(); i++) {
        // same height: the one drawn last is on top
        int top = i;
        while (top + 1 < children.size() && children.get(top + 1).getZ() == children.get(i).getZ()) top++;
        for (int j = top; j >= i; j--) {
          View found = hit(children.get(j), cx - children.get(j).getTranslationX(), cy - children.get(j).getTranslationY(), longPress);
          if (found != null) return found;
        }
        i = top;
      }
    }
    return v.isClickable() || v.isLongClickable() ? v : null;
  }

  private static String label(View v) {
    return idName(v) != null ? idName(v) : v instanceof TextView ? '"' + ((TextView) v).getText().toString() + '"' : v.getClass().getSimpleName();
  }

  /** The view that takes a tap on this one: itself or the nearest around it that takes taps, or a list's row; null: none. */
  private static View tapTarget(View v, boolean longPress) {
    for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
      if (longPress ? c.isLongClickable() : c.isClickable() || c.getParent() instanceof AdapterView) return c;
    }
    return null;
  }

  private static void find(View v, String key, List<View> found) {
    if (key.equals(idName(v)) || v instanceof TextView && ((TextView) v).getText().toString().trim().equals(key)) found.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), key, found);
    }
  }

  /** The view's id name; null for no id or a generated one. */
  private static String idName(View v) {
    try {
      return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** A tap (or long press) reaches the view or the nearest one around it that takes it, or a list's row. */
  private static void tap(View v, boolean longPress) {
    View c = tapTarget(v, longPress);
    if (c == null) c = v;
    if (!longPress && !c.isClickable() && c.getParent() instanceof AdapterView) {
      AdapterView<?> list = (AdapterView<?>) c.getParent();
      int at = list.getPositionForView(c);
      list.performItemClick(c, at, list.getItemIdAtPosition(at));
    } else if (longPress) c.performLongClick();
    else c.performClick();
  }

  /** What a keyboard for the field lets through: a number field's keys (its key listener's filter) drop the others. */
  private static CharSequence keyboard(TextView field, String text) {
    if (!(field.getKeyListener() instanceof InputFilter)) return text;
    CharSequence kept = ((InputFilter) field.getKeyListener()).filter(text, 0, text.length(), new SpannedString(""), 0, 0);
    return kept != null ? kept : text;
  }

  /** A finger put on the view's middle and moved by (dx, dy) pixels in ten steps, through its window. */
  private static void drag(View v, float dx, float dy) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i <= 11; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      float f = Math.min(i, 10) / 10f;
      MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0);
      v.getRootView().dispatchTouchEvent(e);
      e.recycle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }
  }

  private static String texts(View v) {
    if (v instanceof TextView) return ((TextView) v).getText().toString();
    StringBuilder s = new StringBuilder();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(' ').append(texts(((ViewGroup) v).getChildAt(i)));
    }
    return s.toString().trim();
  }

  private void dump() {
    List<View> w = windows();
    dump(top().findViewById(android.R.id.content), 0);
    for (View v : w.subList(1, w.size())) {
      System.out.println("-- over it, a window:");
      dump(v, 1);
    }
  }

  private static void dump(View v, int depth) {
    StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (idName(v) != null) s.append(" #").append(idName(v));
    s.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v.getVisibility() != View.VISIBLE) s.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
    if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
    System.out.println(s);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }

  /** Draws the windows as the screen shows them: each where its gravity puts it, a dim behind a dialog that asks for it. */
  private void shot(File file) throws Exception {
    List<View> w = windows();
    View root = w.get(0);
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    root.draw(canvas);
    for (View v : w.subList(1, w.size())) {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
      if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
      Rect place = new Rect();
      Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, v.getWidth(), v.getHeight(),
          new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, place);
      canvas.save();
      canvas.translate(place.left, place.top);
      v.draw(canvas);
      canvas.restore();
    }
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("screenshot " + file.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
  }
}
