package com.sun.component.commonres.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog with a title, a message and up to two buttons: builder() starts it, the setters fill
 * it, show() shows it. A button tells its listener (null: nothing) and closes the dialog.
 */
public class MyAlertDialog {
    private final Context mContext;
    private AlertDialog.Builder mBuilder;

    public MyAlertDialog(Context context) {
        mContext = context;
    }

    public MyAlertDialog builder() {
        mBuilder = new AlertDialog.Builder(mContext).setCancelable(true);
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        mBuilder.setMessage(msg);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> click(dialog, which, listener));
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, (dialog, which) -> click(dialog, which, listener));
        return this;
    }

    private static void click(DialogInterface dialog, int which, View.OnClickListener listener) {
        if (listener != null) listener.onClick(((AlertDialog) dialog).getButton(which));
    }

    public void show() {
        mBuilder.show();
    }
}
