package rating;

/** Rate-dialog settings. */
public final class AdController {
    public enum DialogMode { VALIDATE_INTENT, ALWAYS }
}
