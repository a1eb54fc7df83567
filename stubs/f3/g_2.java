// Stand-in for a renamed library internal (Google ads AdSize): plain, called members only.
package f3;

/** An ad size; o is the fluid size. */
public final class g_2 {
    public static final g_2 o = new g_2(-3, -4);
    public final int width;
    public final int height;

    public g_2(int width, int height) { this.width = width; this.height = height; }
}
