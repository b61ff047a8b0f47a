/*
 * Keeps one shared permission table split by level and uses it to change annotated view fields
 * through reflection. appendPermission fills a level, hasPermission looks a code up from the
 * highest level down, and the two invoke methods scan a target's declared fields and pass matching
 * views to apply. apply sets visibility, child images and text colors, then either installs a
 * touch listener that swallows touches and prompts, or removes the touch listener. The table
 * methods lock the single instance; the invoke and apply path changes views and so must run on the
 * UI thread.
 */
package com.th.supcom.hlwyy.lib.uum;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.annotation.RulePair;
import com.th.supcom.hlwyy.lib.uum.annotation.RulePairGroup;
import com.th.supcom.hlwyy.lib.uum.annotation.SubViewRule;
import com.th.supcom.hlwyy.lib.uum.annotation.ViewRule;
import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Permission table and view rules. Permissions are kept by level, and for one code the highest level wins (1: permissions the app declares, 2: the account's grants).
 */
public class ViewRuleHandler {

    private static final ViewRuleHandler instance = new ViewRuleHandler();

    /**
     * Reverse order makes values() yield the highest level first. Example: code "a" with granted
     * false at level 1 and granted true at level 2 resolves to the level-2 entry, so
     * hasPermission("a") is true.
     */
    private final TreeMap<Integer, Map<String, PermissionInfo>> permissions = new TreeMap<>(Collections.reverseOrder());

    public static ViewRuleHandler getInstance() {
        return instance;
    }

    /**
     * Sets the permissions of a level; they replace what the level held (a new login's grants replace the last one's).
     */
    public synchronized void appendPermission(List<PermissionInfo> list, int level) {
        // The fresh map replaces the whole level before it is filled; if the list repeats a code,
        // the last entry wins.
        Map<String, PermissionInfo> map = new HashMap<>();
        permissions.put(level, map);
        for (PermissionInfo info : list) {
            map.put(info.code, info);
        }
    }

    /**
     * Drops the account's permissions and keeps the declared ones.
     */
    public synchronized void resetPermission() {
        // Every level above 1 is removed, e.g. levels {2, 1} become {1}; level 1 and any lower
        // level stay.
        permissions.keySet().removeIf(level -> level > 1);
    }

    public synchronized boolean hasPermission(String code) {
        PermissionInfo info = find(code);
        // An unknown code counts as missing, so a rule whose code was never declared is applied.
        return info != null && info.granted;
    }

    /**
     * The lock is reentrant, so hasPermission can call this while already holding it.
     */
    private synchronized PermissionInfo find(String code) {
        for (Map<String, PermissionInfo> map : permissions.values()) {
            // The highest level that holds the code decides, even when its entry is not granted;
            // lower levels are not consulted.
            if (map.containsKey(code)) {
                return map.get(code);
            }
        }
        return null;
    }

    /**
     * Applies the @ViewRule of each view field of target (activity, fragment ...) whose permission is missing.
     */
    public void invoke(Object target) {
        // getDeclaredFields returns only this class's own fields, so view fields declared in a
        // superclass are not scanned.
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewRule rule = field.getAnnotation(ViewRule.class);
            View view = rule == null ? null : getView(target, field);
            // Only views whose permission is missing are changed; the others are left as they are.
            if (view != null && !hasPermission(rule.permissionCode())) {
                apply(view, rule);
            }
        }
    }

    /**
     * For each @RulePairGroup view field of target, applies the pair for permissionCode: acceptRule with the permission, rejectRule without.
     */
    public void invoke(Object target, String permissionCode) {
        for (Field field : target.getClass().getDeclaredFields()) {
            RulePairGroup group = field.getAnnotation(RulePairGroup.class);
            View view = group == null ? null : getView(target, field);
            if (view == null) {
                continue;
            }
            // Every pair with a matching code is applied in order, so with duplicates the last
            // pair's settings win.
            for (RulePair pair : group.value()) {
                if (pair.permissionCode().equals(permissionCode)) {
                    // The accept rule goes through apply too, so its promptLevel also decides
                    // whether a touch listener is set or cleared.
                    apply(view, hasPermission(permissionCode) ? pair.acceptRule() : pair.rejectRule());
                }
            }
        }
    }

    private View getView(Object target, Field field) {
        try {
            // setAccessible lets private fields be read; a null or non-View value gives null and
            // the field is skipped.
            field.setAccessible(true);
            Object value = field.get(target);
            return value instanceof View ? (View) value : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private void apply(View view, ViewRule rule) {
        view.setVisibility(rule.visibility());
        for (SubViewRule subRule : rule.subViewRules()) {
            // findViewById searches the view itself and its descendants; when nothing is found,
            // null fails both instanceof checks and the child is skipped.
            View subView = view.findViewById(subRule.viewId());
            // A resource id of 0 means the image or color is left unchanged.
            if (subRule.imgRes() != 0 && subView instanceof ImageView) {
                ((ImageView) subView).setImageResource(subRule.imgRes());
            }
            if (subRule.textColor() != 0 && subView instanceof TextView) {
                ((TextView) subView).setTextColor(ContextCompat.getColor(view.getContext(), subRule.textColor()));
            }
        }
        if (rule.promptLevel() == PromptLevel.COMMON_DIALOG) {
            // Returning true consumes every event, so click listeners never fire; prompting only
            // on ACTION_UP shows one message per tap.
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    prompt(v.getContext(), rule.permissionCode());
                }
                return true;
            });
        } else {
            // NONE clears any touch listener, including one installed by an earlier rule.
            view.setOnTouchListener(null);
        }
    }

    private void prompt(Context context, String code) {
        PermissionInfo info = find(code);
        // Without a table entry the raw code is shown in place of a name.
        String message = "您没有【" + (info == null ? code : info.name) + "】的权限";
        // Wrappers are unwrapped until an Activity is reached, because the dialog needs one;
        // otherwise a toast is shown instead.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            WidgetUtils.showAlertDialog((Activity) context, message, null);
        } else {
            ToastUtils.warning(message);
        }
    }
}
