package rating;

/** Colours of the purchase screens' main button; only the main colour is mandatory. */
public final class ButtonConfig {
    public final int mainButtonColor;

    /**
     * mainButtonColor is a primitive and can't be null. Each of the other colours may be null.
     */
    public ButtonConfig(int mainButtonColor, Integer disabledColor, Integer pressedColor, Integer textColor,
            Integer strokeColor, Integer rippleColor) {
        this.mainButtonColor = mainButtonColor;
    }
}
