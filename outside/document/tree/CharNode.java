/*
 * Item block holding a single character, read and written through plain accessors.
 */
package document.tree;

public class CharNode extends ItemBlock {

    private char character;

    public char getChar() {
        return character;
    }

    public void setChar(char character) {
        this.character = character;
    }
}
