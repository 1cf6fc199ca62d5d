/*
 * Base for a map-backed multimap view. Each key maps through B to a p_2 collection of its values.
 * The total value count is fixed at construction in C and is not recounted. Lookups go through a()
 * to B and iteration goes through u_2. clear() always throws UnsupportedOperationException, and
 * d() and c() throw AssertionError.
 */
package collect;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class v_2<K, V> extends g_2<K, V> implements Serializable {
    public final transient t_2<K, ? extends p_2<V>> B;

    public final transient int C;

    public static class a_2<K, V>{

        public k_2 a = new k_2<>();

    }

    public v_2(t_2<K, ? extends p_2<V>> map, int size) {
        this.B = map;
        this.C = size;
    }

    @Override
    public final Map a() {
        return B;
    }

    @Override
    public final boolean b(@NullableDecl Object key) {
        // A null key returns false before the superclass check runs.
        return key != null && super.b(key);
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set<K> d() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Iterator e() {
        return new u_2(this);
    }

    @Override
    public final int size() {
        return this.C;
    }

    @Override
    public final Map<K, Collection<V>> c() {
        throw new AssertionError("should never be called");
    }

}
