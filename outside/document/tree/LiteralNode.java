/*
 * Node holding literal text that is set at construction and can be replaced later; toString shows
 * it as literal=text.
 */
package document.tree;

public class LiteralNode extends Node {

    private String text;

    public LiteralNode(String value) {
        text = value;
    }

    @Override
    protected String describe() {
        return "literal=" + text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
