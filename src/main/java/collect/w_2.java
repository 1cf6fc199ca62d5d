/*
 * A set type that r builds from the first nElements of an array. It places the elements into an
 * open-addressed table sized by o, drops duplicates, and compacts the array in place. Depending on
 * how many distinct elements remain, r returns the shared empty o0_2.G, a single-element t0_2, or
 * an o0_2 holding the table, mask and hash sum. The list view from b() is built once by s() and
 * cached in z.
 */
package collect;

import com.google.j2objc.annotations.RetainedWith;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class w_2<E> extends p_2<E> implements Set<E> {

    public static final int A;

    @NullableDecl
    @RetainedWith
    public transient r_2<E> z;

    static {
        A = 0;
    }

    /**
     * The elements array is overwritten: distinct elements move to the front and the slots up to
     * nElements are nulled, so callers must pass an array they no longer need.
     */
    public static <E> w_2<E> r(int nElements, Object... elements) {
        Object obj;
        if (nElements != 0) {
            if (nElements != 1) {
                int tableSize = o(nElements);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < nElements; i++) {
                    Object element = elements[i];
                    g7.u_2.c(element, i);
                    int hash = element.hashCode();
                    // Linear probing starts at the slot given by o.a(hash) and steps to the next
                    // slot, wrapped by the mask. A free slot means a new element, and an equal
                    // entry means a duplicate.
                    for (int probe = o.a(hash); true; probe++) {
                        int index = probe & mask;
                        Object entry = table[index];
                        if (entry == null) {
                            elements[uniques] = element;
                            table[index] = element;
                            hashCode += hash;
                            uniques++;
                            break;
                        } else if (entry.equals(element)) {
                            break;
                        }
                    }
                }
                Arrays.fill(elements, uniques, nElements, null);
                if (uniques == 1) {
                    obj = elements[0];
                    return new t0_2(obj, hashCode);
                }
                // If far fewer elements survived, r rebuilds with a smaller table. For example, 6
                // inputs get a 16-slot table; if only 2 are distinct, o(2) = 4 < 8, so r reruns
                // with 2.
                if (o(uniques) < (tableSize / 2) * 1) {
                    return r(uniques, elements);
                }
                int length = elements.length;
                // The array is trimmed when the distinct elements fill under three quarters of it:
                // for length 8 the limit is 4 + 2 = 6.
                if ((uniques < (length >> 1) + (length >> 2) ? 1 : 0) != 0) {
                    elements = Arrays.copyOf(elements, uniques);
                }
                return new o0_2(elements, hashCode, table, mask, uniques);
            }
            obj = elements[0];
            return new t0_2(obj);
        }
        return (w_2<E>) o0_2.G;
    }

    /**
     * Returns a power-of-two table size that stays at most 70% full. For example, 5 gives 8 (8 ×
     * 0.7 = 5.6 ≥ 5), 6 gives 16, and 2 gives 4. Sizes from 751619276 up return 1073741824.
     */
    public static int o(int setSize) {
        int tableSize = Math.max(setSize, 2);
        boolean z = true;
        if (tableSize >= 751619276) {
            if (tableSize >= 1073741824) {
                z = false;
            }
            m8.f_2.b(z, "collection too large");
            return 1073741824;
        }
        int tableSize2 = Integer.highestOneBit(tableSize - 1) << 1;
        while (tableSize2 * 0.7d < tableSize) {
            tableSize2 <<= 1;
        }
        return tableSize2;
    }
    @Override
    public r_2<E> b() {
        r_2<E> list = this.z;
        if (list != null) {
            return list;
        }
        r_2<E> createAsList = s();
        this.z = createAsList;
        return createAsList;
    }
    public r_2<E> s() {
        Object[] array = toArray();
        r_2.b_2 ignored = r_2.z;
        return r_2.o(array, array.length);
    }
    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        // Two o0_2 sets with different hash codes cannot be equal, so this rejects them without
        // comparing elements.
        if ((object instanceof w_2) && t() && ((w_2) object).t() && hashCode() != object.hashCode()) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }
    public boolean t() {
        return this instanceof o0_2;
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Object
    public int hashCode() {
        return s0_2.a(this);
    }
    @Override
    public Iterator iterator(){
        return n_3();
    }
}
