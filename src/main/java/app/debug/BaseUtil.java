package app.debug;

/** Base of the helpers that need a minimum API level. */
public class BaseUtil {
    /**
     * Fixed at construction; subclasses only read it.
     */
    public final int minApiLevel;

    public BaseUtil(int minApiLevel) {
        this.minApiLevel = minApiLevel;
    }
}
