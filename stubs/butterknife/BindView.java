// Stand-in for butterknife-annotations' BindView, compiled ahead of the served jar's copy: the app's own files write a
// bare `@BindView` (their ids are gone; each class's hand-written *_ViewBinding does the binding), so the id has a default.
package butterknife;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import androidx.annotation.IdRes;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/** Binds a field to the view with the given id. */
@Retention(RUNTIME)
@Target(FIELD)
public @interface BindView {
    /**
     * Butter Knife's own annotation gives value no default, so it must always be written.
     */
    @IdRes int value() default -1;
}
