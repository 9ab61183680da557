/*
 * Footnote record whose label, text and reference are set once by the constructor; no method
 * changes them afterwards, and each is read through its getter.
 */
package document.tree;

public class FootnoteNode extends Node {

    private String label;
    private String text;
    private String reference;

    public FootnoteNode(String label, String text, String reference) {
        this.label = label;
        this.text = text;
        this.reference = reference;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public String getReference() {
        return reference;
    }
}
