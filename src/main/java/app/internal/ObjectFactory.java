/*
 * Resolves an instance, or a set of instances, for a requested class through the providers that
 * getProvider and getSetProvider look up. It also has a reflection check that a class is neither
 * an interface nor abstract. Subclasses supply instance creation, view lookup and the availability
 * flag.
 */
package app.internal;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Set;

import components.ObjectProvider;
import providers.Provider;

public abstract class ObjectFactory implements ObjectProvider {
    /**
     * Throws UnsupportedOperationException naming the class. Interfaces are tested first because
     * an interface's modifiers also carry the abstract flag.
     */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException(android.support.v4.media.b_2.a("Interface can't be instantiated! Interface name: ").append(cls.getName()).toString());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException(android.support.v4.media.b_2.a("Abstract class can't be instantiated! Class name: ").append(cls.getName()).toString());
        }
    }

    public abstract Object createInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    public abstract View findViewById(int i);

    @Override
    public Object getInstance(Class cls) {
        Provider provider = getProvider(cls);
        // A class with no registered provider yields null instead of an exception.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set getSet(Class cls) {
        // Unlike getInstance there is no null check here, so getSetProvider has to return a
        // provider for every class passed in.
        return (Set) getSetProvider(cls).get();
    }

    public abstract boolean isAvailable();
}
