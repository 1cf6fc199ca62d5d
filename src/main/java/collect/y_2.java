/*
 * Iterator over exactly one element: hasNext stays true until next returns z and sets y, after
 * which next throws NoSuchElementException.
 */
package collect;

import java.util.NoSuchElementException;

public final class y_2 extends v0_2<Object> {
    public final Object z;

    public boolean y;

    public y_2(Object element){
        this.z = element;
    }

    @Override
    public final boolean hasNext(){
        return !this.y;
    }

    @Override
    public final Object next(){
        if (this.y) {
            throw new NoSuchElementException();
        }
        this.y = true;
        return this.z;
    }
}
