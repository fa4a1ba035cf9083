package unnamed;

import java.lang.reflect.AnnotatedElement;

/**
 * Exposes the java.lang.reflect.AnnotatedElement behind a reflected element, so its annotations
 * can be read.
 */
public interface AnnotatedElementProvider extends ReflectedElement {
    AnnotatedElement getAnnotatedElement();
}
