/*
 * Base for results tagged with an enabled flag that is fixed at construction. Four nested
 * subclasses exist: Disabled and Enabled set the flag to false and true and offer a shared
 * INSTANCE, Reference adds a required string, and Value adds a payload of type T, which may be
 * null since no check is made.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome<T>
{
    public final boolean enabled;

    public Outcome(boolean enabled)
    {
        this.enabled = enabled;
    }

    public static final class Disabled extends Outcome<Object> 
    {
        public static final Disabled INSTANCE = new Disabled();

        public Disabled()
        {
            super(false);
        }
    }

    public static final class Enabled extends Outcome<Object>
    {
        public static final Enabled INSTANCE = new Enabled();

        public Enabled()
        {
            super(true);
        }
    }

    /**
     * Carries a reference string as well as the flag; the constructor passes it to Intrinsics.checkNotNullParameter first.
     */
    public static final class Reference<T> extends Outcome<T>
    {
        public final String reference;

        public Reference(boolean enabled, String reference)
        {
            super(enabled);
            Intrinsics.checkNotNullParameter(reference, "reference");
            this.reference = reference;
        }
    }

    public static final class Value<T> extends Outcome<T>
    {
        public final T value;

        /**
         * Arguments come as value then flag, the reverse of Reference's flag then string.
         */
        public Value(T value, boolean enabled)
        {
            super(enabled);
            this.value = value;
        }
    }
}
