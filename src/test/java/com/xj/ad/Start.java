package com.xj.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app on Robolectric as Android does, then plays the game's Unity scripts from standard
 * input: each line is a public method of the activity and its arguments, or "tap WORD".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Runs play() outside a test runner, so a script can be piped in from a shell.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        // Robolectric leaves threads that would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        // Every Log call, Unity messages included, goes to standard output.
        ShadowLog.stream = System.out;
        Activity activity = launch();
        report(activity);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming first keeps a leading space from making an empty first word; a blank line
            // gives one empty word, ignored below.
            String[] words = line.trim().split("\\s+");
            String[] arguments = Arrays.copyOfRange(words, 1, words.length);
            // tap with any other number of words is tried as a method named tap.
            if (words[0].equals("tap") && arguments.length == 1) tap(arguments[0]);
            else if (!words[0].isEmpty()) call(activity, words[0], arguments);
            // Runs what the line posted before reporting, so the report sees the dialogs it
            // opened.
            idle();
            report(activity);
        }
    }

    /** Launches the manifest's launcher activity: created, started, resumed and visible. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Throws a NullPointerException if the package has no launcher intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what was posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls a public method by name with string arguments, as Unity does from its own thread, and
     * prints its result or what it threw.
     */
    static void call(Activity activity, String name, String[] arguments) throws Exception {
        // Only the name and the number of parameters are matched; among overloads of the same
        // count, the first that getMethods lists wins, in no fixed order.
        for (Method method : activity.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                // The call runs off the main thread, as under Unity.
                Thread unity = new Thread(() -> {
                    try {
                        Object result = method.invoke(activity, (Object[]) arguments);
                        if (method.getReturnType() != void.class) System.out.println(result);
                    } catch (ReflectiveOperationException e) {
                        // For an exception thrown by the method itself, getCause gives that
                        // exception; other reflection failures print a null cause.
                        System.out.println(name + " threw " + e.getCause());
                    }
                }, "UnityMain");
                unity.start();
                // Waiting here puts whatever the call posted in the queue before the caller idles.
                unity.join();
                return;
            }
        }
        System.out.println("no public method " + name + " with " + arguments.length + " string arguments");
    }

    /** Taps the button with that word in the dialog on top, and runs what the tap posted. */
    static void tap(String word) {
        Button button = button(word);
        if (button != null) button.performClick();
        else System.out.println("no button " + word + " in a dialog on top");
        // Idles even when no button was found.
        idle();
    }

    /** The button with that word in the dialog on top, or null. */
    static Button button(String word) {
        Dialog dialog = topDialog();
        if (dialog == null) return null;
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof Button && word.contentEquals(((Button) view).getText())) return (Button) view;
        }
        return null;
    }

    /**
     * The last dialog reported, so each dialog is printed once while it stays on top.
     */
    private static Dialog shownDialog;
    private static CharSequence copiedText;

    /** Prints the texts of a dialog that came on top, and the clipboard when it changed. */
    private static void report(Activity activity) {
        Dialog dialog = topDialog();
        if (dialog != null && dialog != shownDialog) {
            StringBuilder texts = new StringBuilder("dialog:");
            for (View view : views(dialog.getWindow().getDecorView())) {
                if (view instanceof TextView && ((TextView) view).length() > 0) texts.append(" [").append(((TextView) view).getText()).append(']');
            }
            System.out.println(texts);
        }
        shownDialog = dialog;
        CharSequence copied = activity.getSystemService(ClipboardManager.class).getText();
        // valueOf(null) is "null", so a first clipboard text of exactly "null" is not printed.
        if (copied != null && !copied.toString().equals(String.valueOf(copiedText))) System.out.println("clipboard: " + copied);
        copiedText = copied;
    }

    static Dialog topDialog() {
        // Searched from the newest, skipping dialogs that are no longer showing.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** The view and all views inside it, in drawing order. */
    private static List<View> views(View view) {
        // Breadth-first: the list grows while it is walked, so the loop reaches every level.
        List<View> views = new ArrayList<>(List.of(view));
        for (int i = 0; i < views.size(); i++) {
            if (!(views.get(i) instanceof ViewGroup)) continue;
            ViewGroup group = (ViewGroup) views.get(i);
            for (int j = 0; j < group.getChildCount(); j++) views.add(group.getChildAt(j));
        }
        return views;
    }
}
