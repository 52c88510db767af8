/*
 * When constructed, builds a snapshot of an activity for the IDE: the activity's class name and a
 * nested map of its whole view tree, which Gson then writes as JSON.
 */
package com.genexus.live_editing.commands;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Sends the IDE an activity's screen: its class and its window's view tree.
public class CommandUIInspection implements IClientCommand {

    @SerializedName("Data")
    private final Map<String, Object> mData = new HashMap<>(2);

    public CommandUIInspection(Activity activity) {
        mData.put("Activity", activity.getClass().getName());
        mData.put("View", describe(activity.getWindow().getDecorView()));
    }

    /**
     * Recurses depth first. Each node holds the class, the position relative to its parent and the
     * size, and a ViewGroup adds Children in child index order. LinkedHashMap keeps that key order
     * in the JSON, and leaves have no Children key.
     */
    private static Map<String, Object> describe(View view) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("Class", view.getClass().getName());
        node.put("Left", view.getLeft());
        node.put("Top", view.getTop());
        node.put("Width", view.getWidth());
        node.put("Height", view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(describe(group.getChildAt(i)));
            }
            node.put("Children", children);
        }
        return node;
    }
}
