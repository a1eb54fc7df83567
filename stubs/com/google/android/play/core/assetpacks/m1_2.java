// Stand-in for a renamed library internal (Play asset packs internals): plain, called members only.
package com.google.android.play.core.assetpacks;

public final class m1_2 {}
