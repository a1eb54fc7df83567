/*
 * Wraps a loaded AdMob native ad so it travels as one typed value.
 */
package admob

import com.google.android.gms.ads.nativead.NativeAd

class AdmobNativeAd(val nativeAd: NativeAd)
