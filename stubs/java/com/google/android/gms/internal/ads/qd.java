// Stand-in for the Google Mobile Ads app open ad (not served here): a show reports shown, then closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import m3.b_2;
import t2.a_2;

public final class qd extends a_2 {
    public final Remote a = new Remote();
    public final Content b = new Content();
    /** How many times this ad was shown. */
    public int shows;

    /** Where the content callback of a show is attached. */
    public static final class Content {
        public a_2.ContentCallback j;
    }

    /** The ad's showing side. */
    public final class Remote {
        public void A2(b_2 activity, Content content) throws RemoteException {
            shows++;
            if (content.j != null) {
                content.j.onAdShowedFullScreenContent();
                content.j.onAdDismissedFullScreenContent();
            }
        }
    }

    @Override
    public void b(Activity activity) {
        try {
            a.A2(new b_2(activity), b);
        } catch (RemoteException e) {
            s2.h0_2.l("#007 Could not call remote method.", e);
        }
    }
}
