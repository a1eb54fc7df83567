// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {}
