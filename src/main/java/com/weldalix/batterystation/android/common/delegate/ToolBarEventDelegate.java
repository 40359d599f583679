/*
 * Wires a ToolBarEvent client to the toolbar views found by id under an activity or a root view.
 * Each click forwards to the matching client callback, and the title text comes from the client's
 * string resource. The two overloads share their logic and differ only in where views are looked
 * up and which Context resolves the string.
 */
package com.weldalix.batterystation.android.common.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

/**
 * ClassName:ToolBarEventDelegate
 */

public class ToolBarEventDelegate {

    public static void initToolBarEvent(Activity activity, ToolBarEvent client) {
        // A null host or client makes the whole setup a no-op rather than failing.
        if (activity == null || client == null) {
            return;
        }
        // Each view is optional; a layout that lacks an id simply gets no listener for it.
        View layBack = activity.findViewById(R.id.topBack);
        if (layBack != null) {
            layBack.setOnClickListener(v -> client.onBack());
        }

        View layRight = activity.findViewById(R.id.topRight);
        if (layRight != null) {
            layRight.setOnClickListener(v -> client.onRightAction());
        }

        View layRightImage = activity.findViewById(R.id.topRightImage);
        if (layRightImage != null) {
            layRightImage.setOnClickListener(v -> client.onRightImage());
        }

        TextView tvTitle = activity.findViewById(R.id.topTitle);
        // title() is called again for the text, so the client should return the same id each time;
        // 0 skips setting the text.
        if (tvTitle != null && client.title() != 0) {
            tvTitle.setText(activity.getString(client.title()));
        }
    }

    /**
     * Same wiring for a fragment or any inflated layout, searching only below root.
     */
    public static void initToolBarEvent(View root, ToolBarEvent client) {
        if (root == null || client == null) {
            return;
        }

        View layBack = root.findViewById(R.id.topBack);
        if (layBack != null) {
            layBack.setOnClickListener(v -> client.onBack());
        }

        View layRight = root.findViewById(R.id.topRight);
        if (layRight != null) {
            layRight.setOnClickListener(v -> client.onRightAction());
        }

        View layRightImage = root.findViewById(R.id.topRightImage);
        if (layRightImage != null) {
            layRightImage.setOnClickListener(v -> client.onRightImage());
        }

        TextView tvTitle = root.findViewById(R.id.topTitle);
        if (tvTitle != null && client.title() != 0) {
            // The string is resolved through the root view's Context because a bare View has no
            // getString.
            tvTitle.setText(root.getContext().getString(client.title()));
        }
    }
}
