/*
 * Turns AppLovin native ad callbacks into the outcome of a suspended coroutine load. On success
 * the ad and its loader go to the load request, the event listener is told, and the continuation
 * resumes with Success(Unit). On failure an AdLoadError goes to the listener, and the continuation
 * resumes with a Failure holding an IllegalStateException that carries the error message. Clicks
 * reach the listener as onAdClicked, and expiry only touches the load request.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import advertising.AdEventListener;
import advertising.AdLoadError;
import advertising.InterstitialCallback;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import util.OperationResult;

public final class NativeAdLoadListener extends MaxNativeAdListener
{
    public final InterstitialCallback loadRequest;
    public final MaxNativeAdLoader adLoader;
    public final AdEventListener callback;
    public final CancellableContinuation<OperationResult<Unit>> continuation;

    public NativeAdLoadListener(AdManager.NativeLoad.LoadCallback loadRequest, MaxNativeAdLoader adLoader, AdManager.NativeLoad.EventListener callback, CancellableContinuation continuation)
    {
        this.loadRequest = loadRequest;
        this.adLoader = adLoader;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad)
    {
        // getClass() makes a null loadRequest throw NullPointerException here.
        loadRequest.getClass();

        callback.onAdClicked();
    }

    @Override
    public final void onNativeAdExpired(MaxAd ad)
    {
        loadRequest.getClass();
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error)
    {
        loadRequest.getClass();

        // With a null error the code is -1 and the message is ""; a null message from a non-null
        // error is also replaced by "".
        AdLoadError loadError = new AdLoadError(error != null ? error.getCode() : -1,
                (error != null ? error.getMessage() : null) == null ? "" : error.getMessage(), "", null);

        callback.onAdFailedToLoad(loadError);
        // Resumes only while the continuation is active, so a callback arriving after the coroutine
        // has already resumed does not resume it again.
        if (continuation.isActive())
        {
            continuation.resumeWith(new OperationResult.Failure(new IllegalStateException(error != null ? error.getMessage() : null)));
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad)
    {
        loadRequest.onNativeAdLoaded(adLoader, ad);
        callback.onAdLoaded();
        // The loader and listener calls above complete before this resume, so the continuation
        // resumes only after both have been notified.
        if (continuation.isActive())
        {
            continuation.resumeWith(new OperationResult.Success(Unit.INSTANCE));
        }
    }
}
