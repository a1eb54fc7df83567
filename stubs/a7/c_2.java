// Renamed play-services-tasks OnSuccessListener class: hands on to the served library.
package a7;

public interface c_2<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {}
