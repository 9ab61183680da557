/*
 * Item block that records a symbol character and a count, each with its own getter and setter.
 */
package document.tree;

public class ParagraphNode extends ItemBlock {

    private int count;
    private char symbol;

    public char getSymbol() {
        return symbol;
    }

    public int getCount() {
        return count;
    }

    public void setSymbol(char symbol) {
        this.symbol = symbol;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
