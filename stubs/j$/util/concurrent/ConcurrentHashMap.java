// Renamed desugared ConcurrentHashMap class: hands on to the served library.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {}
