/*
 * Two checks on resources and screens. The first walks every layout file on disk, derives the name
 * of its generated binding class, and inflates through that class or else through a plain
 * LayoutInflater. It collects each failure so that one run reports them all. The second logs in
 * and opens two screens directly with an Intent.
 */
package com.th.supcom.hlwyy.tjh.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitIndexActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with the ids and view types its binding class reads; the screens nothing starts open. */
public class ResourcesTest extends AppTestBase {

    @Test
    public void everyLayoutInflatesWithWhatItsBindingReads() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // folder; list() gives null, and this loop throws, if the folder is absent there.
        for (String file : new File("src/main/res/layout").list()) {
            // A file with no matching R.layout constant throws here, outside the try, and fails
            // the whole test instead of being collected.
            Field layout = R.layout.class.getField(file.replace(".xml", ""));
            StringBuilder binding = new StringBuilder(BuildConfig.APPLICATION_ID + ".databinding.");
            // For example, "activity_black_list" splits into three parts and becomes
            // ActivityBlackList, and then ActivityBlackListBinding.
            for (String part : layout.getName().split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Class<?> bindingClass = Class.forName(binding.append("Binding").toString());
                // The generated static inflate looks up each bound id and casts it, so a missing
                // id or a wrong view type throws inside this call.
                bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
            } catch (ClassNotFoundException noBinding) {
                try {
                    // The parent is passed so layout params resolve, and attachToRoot is false so
                    // nothing is added to it.
                    LayoutInflater.from(context).inflate(layout.getInt(null), new FrameLayout(context), false);
                } catch (RuntimeException e) {
                    failed.add(layout.getName() + ": " + e);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Method.invoke wraps the binding's own error in InvocationTargetException, so its
                // cause is recorded when there is one.
                failed.add(layout.getName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Comparing with an empty list puts every failure into the assertion message.
        assertEquals(List.of(), failed);
    }

    @Test
    public void theDeclaredScreensThatNothingStartsOpen() {
        // "0" is the login helper's code for a completed login.
        assertEquals("0", login("D1001", "Doctor@123"));
        // setup runs create, start and resume; a screen that closed itself during these would be
        // finishing.
        VisitIndexActivity index = Robolectric.buildActivity(VisitIndexActivity.class).setup().get();
        assertFalse(index.isFinishing());
        // The URL is relative to the page location the screen resolves.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), VisitWebActivity.class).putExtra(BaseWebActivity.EXTRA_KEY_URL, "/index.html");
        VisitWebActivity web = Robolectric.buildActivity(VisitWebActivity.class, page).setup().get();
        // Both bridges must be registered on the screen's WebView under these exact names.
        assertNotNull(bridge(web, "androidAccountBridge"));
        assertNotNull(bridge(web, "voiceBridge"));
    }
}
