package com.th.supcom.hlwyy.tjh.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/**
 * The program's start in its host, Robolectric (README's start command; not part of the test run):
 * the gateway stand-in is started and the app pointed at it, DoctorApplication is created, the
 * launcher SplashActivity opens, the privacy dialog is agreed to as a user would, its timers run,
 * and the screen it reaches is printed with the texts it shows.
 */
public class StartProgram extends AppTestBase {

    @Test
    public void start() {
        System.out.println("gateway stand-in: " + gateway);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== privacy dialog ==");
            print(dialog.getWindow().getDecorView(), "  ");
            // the user agrees, then grants what the app asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        Intent next = nextStartedActivity();
        Activity current = next == null ? splash.get() : launch(next);
        System.out.println("== reached: " + current.getClass().getSimpleName() + " ==");
        print(current.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (shown.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
