/*
 * Array-backed list that reads element i from A at offset B, which is fixed at 0; C wraps an empty
 * array.
 */
package collect;

public final class z_2<T> extends a_2<T> {

    public static final z_2 C = new z_2(new Object[0]);

    public final T[] A;

    public final int B;

    public z_2(Object[] array) {
        super(0, 0);
        this.A = (T[]) array;
        this.B = 0;
    }
    @Override
    public final T a(int i){
        return this.A[B + i];
    }
}
