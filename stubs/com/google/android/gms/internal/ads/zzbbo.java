// Stand-in for a Mobile Ads internal type named by the kept files in unnamed/: just the members they use.
package com.google.android.gms.internal.ads;

public class zzbbo {
    public static final class zze {
        public static final int zzdua = 1, zzdub = 2, zzduc = 3, zzdud = 4, zzdue = 5, zzduf = 6, zzdug = 7;

        public static int[] values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0() {
            return new int[] {zzdua, zzdub, zzduc, zzdud, zzdue, zzduf, zzdug};
        }
    }
}
