/*
 * Looks views up under a root by id for generated binding code and can check their class. Every
 * public method goes through required, optional and cast: required and optional do the lookup,
 * cast checks the class, and name turns the id into its resource entry name for error messages.
 * The many public names are aliases. Only findOptionalView and findOptionalViewAsType accept a
 * missing view, and castView only checks the class of a view already found.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Finds the views of a generated view binding by id (ButterKnife style): a required view that is missing, or a
 * view of another type than the field's, fails with a message naming the id and the field.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Throws instead of returning null, so a missing view fails at bind time; a null source counts
     * as missing. Example: id 42, entry name 'title', who "field 'title'" gives "Required view
     * 'title' with ID 42 for field 'title' was not found."
     */
    static View required(View source, int id, String who) {
        View view = source == null ? null : source.findViewById(id);
        if (view != null) {
            return view;
        }
        throw new IllegalStateException("Required view '" + name(source, id) + "' with ID " + id + " for " + who
                + " was not found.");
    }

    static View optional(View source, int id, String who) {
        return source == null ? null : source.findViewById(id);
    }

    /**
     * A null view passes through as null, which is what lets the optional lookups return null
     * instead of failing. A view of another class raises IllegalStateException, with the
     * ClassCastException as its cause.
     */
    static <T> T cast(View view, int id, String who, Class<T> cls) {
        if (view == null) {
            return null;
        }
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + name(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type (" + view.getClass().getName() + ", wanted " + cls.getName() + ").", e);
        }
    }

    /**
     * Falls back to the bare id number when there is no view or the resources can't resolve the
     * id, so building an error message never throws a second exception.
     */
    private static String name(View view, int id) {
        try {
            return view == null ? String.valueOf(id) : view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    public static View findRequiredView(View source, @IdRes int id, String who) {
        return required(source, id, who);
    }

    public static View findOptionalView(View source, @IdRes int id, String who) {
        return optional(source, id, who);
    }

    /**
     * Despite the plain name, this fails on a missing view just like findRequiredView.
     */
    public static View findView(View source, @IdRes int id, String who) {
        return required(source, id, who);
    }

    public static <T> T castView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(source, id, who, cls);
    }

    public static <T> T find(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findChildTypedView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(optional(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredTypedView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredViewAs(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findTypedView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findView(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }

    public static <T> T findViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return cast(required(source, id, who), id, who, cls);
    }
}
