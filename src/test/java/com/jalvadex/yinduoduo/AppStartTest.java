/*
 * Starts the app through the launch intent that the package manager resolves from the manifest,
 * then checks that the main screen opens on the borrow tab. The window is measured and laid out at
 * 720 by 1280. Every visible non-empty text is gathered and printed, and the screen is drawn into
 * a PNG file. NATIVE graphics mode is set so that drawing into the bitmap produces real pixels.
 */
package com.jalvadex.yinduoduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvadex.yinduoduo.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does (the manifest's launcher activity), prints the screen's texts and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheHomeTab() throws Exception {
        TestSupport.startServer();
        Context context = RuntimeEnvironment.getApplication();
        // Asking the package manager instead of naming MainActivity tests the manifest's launcher
        // entry itself.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // Pending main-thread work runs before the screen is inspected.
        TestSupport.idle();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.findViewById(R.id.tv_borrowmoney).isShown());
        assertEquals(context.getResources().getColor(R.color.color_ffc600),
                ((TextView) activity.findViewById(R.id.tv_borrow)).getCurrentTextColor());

        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 720 by 1280 window, the same size as the bitmap, so layout and
        // drawing match.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen.png system property can change the output path; the default,
        // target/screen.png, is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(texts.contains("5000"));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, so texts on tabs that are not shown
        // are never collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
