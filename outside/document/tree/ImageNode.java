/*
 * Block node describing an image by source, title, width, height and an alt character, each filled
 * in through a setter.
 */
package document.tree;

public class ImageNode extends BlockNode {

    private char altChar;
    private int height;
    private int width;
    /**
     * The title has a setter but no getter, so nothing here reads it back.
     */
    private String title;

    private String source;

    public char getAltChar() {
        return altChar;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSource() {
        return source;
    }

    public void setAltChar(char altChar) {
        this.altChar = altChar;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
