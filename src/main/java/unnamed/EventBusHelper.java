/*
 * Bridges two event-bus libraries, choosing between them through AppConfig flags: a post goes to
 * the simple EventBus when its flag is set, else to greenrobot's, while register and unregister go
 * to each bus whose flag is set. An object goes to greenrobot's bus only when a reflective scan
 * finds a one-parameter @Subscribe method in its class or a superclass, stopping at classes whose
 * names start with excluded prefixes. The same scan runs again on unregister.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.simple.eventbus.EventBus;

/**
 * 兼容eventBus
 */
public final class EventBusHelper {

    /**
     * Created lazily by double-checked locking; volatile makes the fully built instance visible to
     * other threads.
     */
    public volatile static EventBusHelper instance;

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public final boolean hasSubscriberMethods(Object object) {
        Class<?> cls = object.getClass();
        boolean subscriberMethodFound = false;
        while (cls != null && !isExcludedClass(cls.getName()) && !subscriberMethodFound) {

            Method[] methods = null;

            try {
                methods = cls.getDeclaredMethods();
            } catch (Throwable th) {
                // 无法读取声明的方法时只检查公开方法，且不再遍历父类
                try {
                    methods = cls.getMethods();
                    subscriberMethodFound = true;
                } catch (Throwable th2) {
                    subscriberMethodFound = true;
                    continue;
                }
            }

            for (Method method : methods) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class)) {
                    if ( parameterTypes.length == 1) {
                        return true;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return false;
    }


    /**
     * Checks whether the class name starts with one of the excluded prefixes.
     *
     * @param name The class name to match
     * @return True if the class is excluded from the scan, false otherwise.
     */
    public final boolean isExcludedClass(String name) {
        return (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})));

    }

    public void post2(Object object) {
        // At most one bus receives a post: the simple bus wins when both flags are set, and
        // nothing is posted when neither is.
        if (AppConfig.useSimpleEventBus) {
            EventBus.getDefault().post(object);
        } else if (AppConfig.useGreenRobotEventBus) {
            org.greenrobot.eventbus.EventBus.getDefault().post(object);
        }

    }

    public void register2(Object object) {
        if (AppConfig.useSimpleEventBus) {
            EventBus.getDefault().register(object);
        }
        // greenrobot's EventBus throws when registering an object without subscriber methods, so
        // the scan must pass first.
        if (AppConfig.useGreenRobotEventBus && hasSubscriberMethods(object)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(object);
        }
    }

    public void unregister2(Object object) {
        if (AppConfig.useSimpleEventBus) {
            EventBus.getDefault().unregister(object);
        }
        if (AppConfig.useGreenRobotEventBus && hasSubscriberMethods(object)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(object);
        }
    }


}
