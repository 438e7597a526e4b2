// The host's part that Robolectric leaves out. Android starts the manifest's content providers
// before Application.onCreate, and each start is a new process; Robolectric 4.18.1 starts no
// provider and runs every test in one JVM. So this class, which Robolectric uses in place of the
// manifest's application class ("Test" + its name), makes the process-wide singletons that the app
// uses new again, then starts the manifest's startup provider.
package com.fensator.bearing.Activities;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import helpers.ConsentManager;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry(owner));
        set(AppInitializer.class, null, "sInstance", null);
        ConsentManager.instance = null;
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }

    private static void set(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
