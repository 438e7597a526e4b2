package helpers;

import android.content.Context;

import s3.v0_2;

/** Holds the process's consent information. */
public final class ConsentManager {
    public static ConsentManager instance;

    /** The consent information; callers cast it to its type. */
    public final Object consentInformation;

    public ConsentManager(Context context) {
        consentInformation = new v0_2(context);
    }
}
