package com.garvefen.mobifitnessglobal.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garvefen.mobi.device.bluetoothLe.BluetoothService;
import org.robolectric.RuntimeEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app's launcher activity under Robolectric for a person to try it from a terminal:
 * prints the view tree, writes a PNG (graphics mode NATIVE), then reads commands from stdin
 * (tree | shot [file] | click <id-name or text> | type <id-name> <text> | back | quit).
 * Start: scripts/run-app.sh  (or mvn test -pl app -am -Dtest=RunApp -Drun.app=true -Dsurefire.failIfNoSpecifiedTests=false)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
  public static void main(String[] args) {
    System.setProperty("run.app", "true");
    Result r = JUnitCore.runClasses(RunApp.class);
    r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test public void run() throws Exception {
    Assume.assumeTrue("set -Drun.app=true to run", Boolean.getBoolean("run.app"));
    // the app's REST back end: the local stand-in, and the one setting that points the app at it
    String backend = new standin.backend.LocalBackend().start(0);
    System.setProperty("app.env.baseUrl", backend);
    System.out.println("back end " + backend);
    // Robolectric starts no service on bindService: the device layer gets the real BluetoothService's binder
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(RuntimeEnvironment.getApplication(), BluetoothService.class),
        Robolectric.setupService(BluetoothService.class).onBind(null));
    Activity activity = follow(launch());
    dump(activity);
    shot(activity, new File(System.getProperty("run.app.shot", "target/screen.png")));
    if (!Boolean.getBoolean("run.app.interactive")) return;
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.print("> "); System.out.flush();
    for (String line; (line = in.readLine()) != null; System.out.print("> "), System.out.flush()) {
      String[] w = line.trim().split("\\s+", 2);
      switch (w[0]) {
        case "quit": case "exit": return;
        case "tree": dump(activity); break;
        case "shot": shot(activity, new File(w.length > 1 ? w[1] : "target/screen.png")); break;
        case "back": activity.onBackPressed(); idle(); System.out.println("finishing=" + activity.isFinishing()); activity = follow(activity); break;
        case "type": {
          String[] a = w.length > 1 ? w[1].split("\\s+", 2) : new String[0];
          View v = a.length > 0 ? find(activity.getWindow().getDecorView(), a[0]) : null;
          if (!(v instanceof TextView)) { System.out.println("no such text field"); break; }
          ((TextView) v).setText(a.length > 1 ? a[1] : ""); idle(); dump(activity);
          break;
        }
        case "click": {
          View v = find(activity.getWindow().getDecorView(), w.length > 1 ? w[1] : "");
          if (v == null) { System.out.println("no such view"); break; }
          v.performClick(); idle();
          activity = follow(activity);
          dump(activity);
          break;
        }
        case "": break;
        default: System.out.println("commands: tree | shot [file] | click <id-name|text> | type <id-name> <text> | back | quit");
      }
    }
  }

  private static Activity launch() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    String cls = System.getProperty("run.app.activity");
    Intent intent;
    if (cls == null) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
      List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
      intent = main.setClassName(ctx, found.get(0).activityInfo.name);
    } else {
      intent = new Intent().setClassName(ctx, cls);
    }
    return start(intent);
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c, intent).setup();
    idle();
    System.out.println("== " + c.getName());
    return ctl.get();
  }

  /** Runs the main looper for a while (clock and real time), so timers and background work land. */
  private static void idle() throws InterruptedException {
    for (int i = 0; i < 15; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100); }
  }

  /** Follows an activity that the current one started. */
  private static Activity follow(Activity activity) throws Exception {
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null || next.getComponent() == null) return activity;
    System.out.println("started " + next.getComponent());
    return start(next);
  }

  private static View find(View v, String key) {
    if (v.getId() != View.NO_ID) {
      try { if (v.getResources().getResourceEntryName(v.getId()).equals(key)) return v; } catch (Exception ignored) {}
    }
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(key)) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) { View r = find(g.getChildAt(i), key); if (r != null) return r; }
    }
    return null;
  }

  private static void dump(Activity a) { dump(a.findViewById(android.R.id.content), 0); }

  private static void dump(View v, int depth) {
    StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { s.append(" #0x").append(Integer.toHexString(v.getId())); }
    }
    s.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v.getVisibility() != View.VISIBLE) s.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
    if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
    System.out.println(s);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }

  private static void shot(Activity a, File file) throws Exception {
    View root = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("screenshot " + file.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
  }
}
