/*
 * Shows the message as a long Snackbar anchored to the given view.
 */
package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnacbarMessegeView {

    public static void scanbar_messageview(Context context, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
