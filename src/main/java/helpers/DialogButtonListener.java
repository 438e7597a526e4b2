package helpers;

import android.content.DialogInterface;

/** Closes a menu dialog; the kind tells the dialogs apart (0 about, 1 created by). */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
