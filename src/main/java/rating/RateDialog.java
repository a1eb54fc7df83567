/*
 * Names the two modes the rate dialog can be configured to run in.
 */
package rating;

/** Rate-dialog settings. */
public final class RateDialog {
    public enum DialogMode { VALIDATE_INTENT, ALWAYS }
}
