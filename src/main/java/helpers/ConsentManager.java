/*
 * Builds a v0_2 from the context. The static instance is the shared one, which TestMyApplication
 * sets back to null.
 */
package helpers;

import android.content.Context;

import s3.v0_2;

/** Holds the process's consent information. */
public final class ConsentManager {
    public static ConsentManager instance;

    public final v0_2 consentInformation;

    public ConsentManager(Context context) {
        consentInformation = new v0_2(context);
    }
}
