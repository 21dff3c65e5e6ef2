/*
 * Builds a table at class load that maps seven zzbbo.zze constants to the numbers 1 to 7.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbo;

public final class EnumOrdinalMap {
  /**
   * The table has one slot per entry that the values method returns. Each constant is used minus
   * one as its index, and slots not set below stay 0.
   */
  public static final int[] ordinalMap = new int[zzbbo.zze.values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0().length];

  static {
    // Each store sits in its own try block. A constant missing at run time raises
    // NoSuchFieldError, which skips only that entry while the rest still fill.
    try {
      ordinalMap[zzbbo.zze.zzdud - 1] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      ordinalMap[zzbbo.zze.zzdue - 1] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      ordinalMap[zzbbo.zze.zzduc - 1] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      ordinalMap[zzbbo.zze.zzduf - 1] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      ordinalMap[zzbbo.zze.zzdug - 1] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      ordinalMap[zzbbo.zze.zzdua - 1] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      ordinalMap[zzbbo.zze.zzdub - 1] = 7;
    } catch (NoSuchFieldError unused7) {
    }
  }
}
