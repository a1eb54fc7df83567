/*
 * A contract for anything that returns a value on request.
 */
package provider;

public interface Provider {
    Object get();
}
