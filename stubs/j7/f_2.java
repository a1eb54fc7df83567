// Stand-in for a renamed library internal (firebase components, hands on to the served library): plain, called members only.
package j7;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public interface f_2 extends ComponentRegistrarProcessor {
    List a(ComponentRegistrar registrar);

    @Override
    @SuppressWarnings("unchecked")
    default List<Component<?>> processRegistrar(ComponentRegistrar registrar) { return a(registrar); }
}
