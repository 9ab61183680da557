/*
 * List iterator that returns its one stored element from both next and previous; the bounds checks
 * and index bookkeeping come from the superclass.
 */
package realm.collections;

public final class ListIteratorImpl extends AbstractListIterator {

    private final Object element;

    public ListIteratorImpl(Object element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public Object next() {
        checkNext();
        setIndex(getIndex() + 1);
        return element;
    }

    @Override
    public Object previous() {
        checkPrevious();
        setIndex(getIndex() - 1);
        return element;
    }
}
