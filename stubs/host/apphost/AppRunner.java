package apphost;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.Backend;

/**
 * Host stand-in (Robolectric) that runs the app as the device would: the backend stand-in on a
 * loopback port with the app's base-URL setting pointed at it, the app's com.sun.common_* and
 * com.sun.component.* classes inside the sandbox (Robolectric leaves every com.sun. class outside),
 * ARouter's route scan through ShadowClassUtils, and before each test a fresh backend and no
 * router, event bus or RxJava hook left from the test before.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            Backend.start();
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        b.addInstrumentedPackage("com.alibaba.android.arouter.utils");
        b.doNotAcquirePackage("backend.");
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                return name.startsWith("com.sun.common_") || name.startsWith("com.sun.component.") || super.shouldAcquire(name);
            }
        };
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {ShadowClassUtils.class};
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Backend.get().reset();
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        setStatic(loader, "com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic(loader, "com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        Method clear = loader.loadClass("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic(loader, "org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        loader.loadClass("io.reactivex.plugins.RxJavaPlugins").getMethod("reset").invoke(null);
        // a fresh device: the sign-in service (JShare stand-in) has authorized no platform yet
        Field authorized = loader.loadClass("cn.jiguang.share.android.api.JShareInterface").getDeclaredField("sAuthorized");
        authorized.setAccessible(true);
        ((java.util.Set<?>) authorized.get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void setStatic(ClassLoader loader, String className, String fieldName, Object value) throws Exception {
        Field field = loader.loadClass(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }
}
