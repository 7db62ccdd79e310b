/*
 * Takes a location failure dialog's answers and turns them into actions on a context and an owner
 * that it holds only weakly. Cancel ends in onCancel(), which subclasses override. The settings
 * button opens the system location settings, and retry calls the owner's public requestLocation()
 * by reflection. Once either referent has been collected, or when the no-argument constructor was
 * used, the matching action does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * What happens when a queued dialog goes away: onCancel when it closes (or is never shown). As the location failure
 * dialog's callback it also retries the location of its owner (the page's location dialog helper, which offers
 * requestLocation()) or opens the system's location settings.
 */
public class DialogDismissListener implements LocationErrorCallback {
    /**
     * Weak references keep this listener from holding a closed page in memory while its dialog or
     * queue still refers to it.
     */
    private final WeakReference<Context> contextRef;
    private final WeakReference<Object> ownerRef;

    public DialogDismissListener() {
        this(null, null);
    }

    public DialogDismissListener(Context context, Object owner) {
        contextRef = new WeakReference<>(context);
        ownerRef = new WeakReference<>(owner);
    }

    /** The dialog closed without its action. */
    public void onCancel() {
    }

    @Override
    public void clickCancel() {
        onCancel();
    }

    @Override
    public void clickOpenSetting() {
        Context context = contextRef.get();
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A context that is not an Activity has no task to start the settings page in, so it needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A device with no activity for this action throws ActivityNotFoundException, a
            // RuntimeException, which is caught here so that the click does not crash the app.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickRetry() {
        Object owner = ownerRef.get();
        if (owner == null) return;
        try {
            // getMethod finds only public methods, including inherited ones, that take no
            // arguments; an owner without one throws NoSuchMethodException, and the click is then
            // logged and ignored.
            Method retry = owner.getClass().getMethod("requestLocation");
            // An exception thrown inside requestLocation arrives wrapped in
            // InvocationTargetException and is caught with the rest.
            retry.invoke(owner);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
